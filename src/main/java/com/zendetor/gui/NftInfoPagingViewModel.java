package com.zendetor.gui;

import androidx.lifecycle.LiveData;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.walletconnect.ee3;
import com.walletconnect.ge3;
import com.walletconnect.he3;
import com.walletconnect.ke3;

/**
 * Exposes a single-event stream of NFT rows and a factory for a paged stream backed by the
 * database.
 */
public final class NftInfoPagingViewModel extends BaseViewModel {

    @org.jetbrains.annotations.NotNull
    public final SingleEventLiveData<NftInfo> nftInfos = new SingleEventLiveData<>();

    @org.jetbrains.annotations.NotNull
    public final LiveData<he3<NftInfo>> getPagedNftInfos() {
        // Page size is 20; the paging source factory runs each time the pager needs a fresh
        // source, so settings changes take effect on reload.
        return ke3.a(new ee3<>(new ge3(20, 0, false, 0, 0, 0, 58, null), null, new WalletNftRemoteMediator(), NftPagingSourceProvider.INSTANCE, 2, null));
    }
}
