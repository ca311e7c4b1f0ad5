/*
 * View model that holds three single-event LiveData slots for a token detail screen: the joined
 * token info and rate row, its symbol and its address. No logic runs here.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

public final class TokenDetailViewModel extends com.zendetor.gui.BaseViewModel {
    public final SingleEventLiveData<TokenInfoJoinSplTokenRates> tokenInfo;
    public final SingleEventLiveData<String> symbol = new SingleEventLiveData<>();
    public final SingleEventLiveData<String> address = new SingleEventLiveData<>();

    public TokenDetailViewModel() {
        super();
        tokenInfo = new SingleEventLiveData<TokenInfoJoinSplTokenRates>();
    }
}
