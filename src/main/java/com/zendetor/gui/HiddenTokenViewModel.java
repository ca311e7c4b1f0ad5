package com.zendetor.gui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;

/**
 * View model of the hidden-token list.
 */
public final class HiddenTokenViewModel extends BaseViewModel {

    /** The hidden tokens of the current wallet and chain, paged from the local token table. */
    public LiveData<PagingData<SplTokenJoinTokenInfo>> getHiddenTokens() {
        Pager<Integer, SplTokenJoinTokenInfo> pager = new Pager<>(new PagingConfig(50), null, HiddenTokenPagingFactory.INSTANCE);
        return PagingLiveData.cachedIn(PagingLiveData.getLiveData(pager), ViewModelKt.getViewModelScope(this));
    }
}
