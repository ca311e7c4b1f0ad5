package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

/**
 * Holds loaded token rates. Each event is delivered once. lastLoadTime is -1 until the first load.
 */
public final class TokenRateViewModel extends BaseViewModel {

    public final SingleEventLiveData<TokenInfoJoinSplTokenRates> tokenRates = new SingleEventLiveData<>();
    public final SingleEventLiveData<SplTokenJoinTokenInfoRate> splTokenRates = new SingleEventLiveData<>();
    public long lastLoadTime = -1L;

}
