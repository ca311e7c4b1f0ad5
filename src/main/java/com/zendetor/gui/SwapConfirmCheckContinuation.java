/*
 * Holds the paused state of the swap dialog's transaction check while it waits, and resumes that
 * check through invokeSuspend.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.zendetor.gui.ui.swap.dialog.SwapConfirmDialog", f = "SwapConfirmDialog.kt", l = {185, 186}, m = "checkTransIsConfirm")
public final class SwapConfirmCheckContinuation extends ContinuationImpl {
    public String savedString;
    public Object result;
    public int resultState;
    public final SwapConfirmDialog this$0;

    public SwapConfirmCheckContinuation(SwapConfirmDialog swapConfirmDialog, Continuation<? super SwapConfirmCheckContinuation> continuationCallback) {
        super((Continuation) continuationCallback);
        this.this$0 = swapConfirmDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of resultState tells checkSolanaTransaction it is being resumed with
        // this state object, with result holding the value to continue from, rather than started
        // anew.
        this.resultState |= -2147483648;
        return this.this$0.checkSolanaTransaction(null, this);
    }
}
