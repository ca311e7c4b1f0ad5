/*
 * Holds the resumable state of a suspended checkApprove call from SwapActivity as a Kotlin
 * coroutine continuation. When it is resumed, it records the result and calls back into
 * SwapActivity.fetchApprovedInfo with itself as the continuation.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zendetor.gui.ui.swap.SwapActivity", f = "SwapActivity.kt", l = 815, m = "checkApprove")
public final class CheckApproveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwapActivity swapActivity;

    public CheckApproveContinuation(SwapActivity swapActivity, Continuation<? super CheckApproveContinuation> continuation) {
        super((Continuation) continuation);
        this.swapActivity = swapActivity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and leaves its lower bits as they were, which marks this
        // object as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.swapActivity.fetchApprovedInfo(null, null, null, this);
    }
}
