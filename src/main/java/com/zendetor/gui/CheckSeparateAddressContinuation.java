/*
 * Holds the saved locals and the resume state of a suspended ensureSeparateToken call, so that
 * resuming re-enters that function with this same object.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zendetor.gui.ui.token_search.viewmodel.WalletSearchTokensViewModel", f = "WalletSearchTokensViewModel.kt", l = {140, 147}, m = "checkSeparateAddress")
public final class CheckSeparateAddressContinuation extends ContinuationImpl {
    public TokenSeparateInitializer savedViewModel;
    public int savedIndex;
    public Object result;
    public int state;
    public final TokenSeparateInitializer viewModel;

    public CheckSeparateAddressContinuation(TokenSeparateInitializer initializer, Continuation<? super CheckSeparateAddressContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = initializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits that record the step already reached, then
        // passes this object back in as the continuation.
        this.state |= Integer.MIN_VALUE;
        return TokenSeparateInitializer.ensureSeparateToken(this.viewModel, 0, this);
    }
}
