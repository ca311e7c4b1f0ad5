package com.zendetor.gui;

import com.walletconnect.a90;
import com.walletconnect.wg0;
import com.walletconnect.y80;

/**
 * Continuation that saves state for the suspending checkSeparateAddress.
 */
@wg0(c = "com.zendetor.gui.ui.token_search.viewmodel.WalletSearchTokensViewModel", f = "WalletSearchTokensViewModel.kt", l = {140, 147}, m = "checkSeparateAddress")
public final class CheckSeparateAddressContinuation extends a90 {
    public TokenSeparateInitializer savedViewModel;
    public int savedIndex;
    public Object result;
    public int state;
    public final TokenSeparateInitializer viewModel;

    public CheckSeparateAddressContinuation(TokenSeparateInitializer initializer, y80<? super CheckSeparateAddressContinuation> continuation) {
        super((y80) continuation);
        this.viewModel = initializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so ensureSeparateToken continues from
        // the saved state instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return TokenSeparateInitializer.ensureSeparateToken(this.viewModel, 0, this);
    }
}
