package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams;
import com.walletconnect.yz2;

/**
 * Holds the transaction-record parameters, which start as null and must be assigned before use.
 */
public final class TokenRecordsViewModel extends BaseViewModel {
    public final yz2<TokenInfoJoinSplTokenRates> records = new yz2<>();
    public TokenTransactionRecordsParams params;
}
