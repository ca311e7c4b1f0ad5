package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

/**
 * Holds the picked token rates, each event delivered once, and the chain to list; -1 means the current chain.
 */
public final class TokenRateViewModel extends BaseViewModel {

    public final SingleEventLiveData<TokenInfoJoinSplTokenRates> tokenRates = new SingleEventLiveData<>();
    public final SingleEventLiveData<SplTokenJoinTokenInfoRate> splTokenRates = new SingleEventLiveData<>();
    public long chainId = -1L;

}
