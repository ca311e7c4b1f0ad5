/*
 * View model exposing NFT records as paged LiveData, plus a single-event holder of NftInfo values.
 */
package com.zendetor.gui;

import androidx.lifecycle.LiveData;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

public final class NftInfoPagingViewModel extends BaseViewModel {

    @org.jetbrains.annotations.NotNull
    public final SingleEventLiveData<NftInfo> nftInfos = new SingleEventLiveData<>();

    @org.jetbrains.annotations.NotNull
    public final LiveData<PagingData<NftInfo>> getPagedNftInfos() {
        // Each call builds a new Pager with pages of 20, prefetch distance 20, no placeholders and
        // no initial key. It uses WalletNftRemoteMediator as its remote mediator and draws sources
        // from the shared factory, so callers keep the returned LiveData.
        return PagingLiveData.getLiveData(new Pager<>(new PagingConfig(20, 20, false), null, new WalletNftRemoteMediator(), NftPagingSourceProvider.SOURCES));
    }
}
