/*
 * Holds the suspended state of a coroutine running in SwapActivity: the saved activity and erc20
 * values, the last result, and the label that records where execution paused. Each resume stores
 * the incoming result, sets the sign bit of label, and calls swapActivity.loadSwapData with this
 * same object.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zendetor.gui.ui.swap.SwapActivity", f = "SwapActivity.kt", l = {220, 224, 225, 233, 234, 239}, m = "initNativeTokenInfo")
public final class InitNativeTokenInfoContinuation extends ContinuationImpl {
    public SwapActivity activity;
    public Object erc20;
    public Object result;
    public int label;
    public final SwapActivity swapActivity;

    public InitNativeTokenInfoContinuation(SwapActivity swapActivity, Continuation<? super InitNativeTokenInfoContinuation> completion) {
        super((Continuation) completion);
        this.swapActivity = swapActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as being resumed, while the lower bits keep the
        // resume point.
        this.label = this.label | Integer.MIN_VALUE;
        return this.swapActivity.loadSwapData(this);
    }
}
