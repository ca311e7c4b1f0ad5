package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the transaction-record parameters, which start as null and must be assigned before use.
 */
public final class TokenRecordsViewModel extends BaseViewModel {
    public final MutableLiveData<TokenInfoJoinSplTokenRates> records = new MutableLiveData<>();
    public TokenTransactionRecordsParams params;
}
