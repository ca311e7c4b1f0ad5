package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the transaction-record parameters, which start as null and must be assigned before use.
 */
public final class TokenRecordsViewModel extends BaseViewModel {
    public final MutableLiveData<TokenInfoJoinSplTokenRates> records = new MutableLiveData<>();
    public TokenTransactionRecordsParams params;

    /** The token detail screens observe the loaded token under these names. */
    public MutableLiveData<TokenInfoJoinSplTokenRates> getTokenInfo() {
        return records;
    }

    public MutableLiveData<TokenInfoJoinSplTokenRates> getTokenInfoJoinSplTokenRates() {
        return records;
    }

    /** Loads the wallet's stored balance and rate of this token on the current chain into records. */
    public void fetchTokenInfo(String address) {
        TokenInfoFetcherCoroutine fetcher = new TokenInfoFetcherCoroutine(address, this);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> fetcher.fetchTokenInfo(continuation));
    }

    public void fetchTokenInfoFromChain(String address) {
        fetchTokenInfo(address);
    }
}
