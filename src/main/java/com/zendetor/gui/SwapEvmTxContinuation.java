/*
 * Continuation state for SwapActivity's suspend call. It keeps the suspension label, the last
 * resumed result, a SwapViewModel field and the activity. On resume it records the result and
 * re-enters activity.requestSwap with itself as the continuation.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

/**
 * Debug metadata linking this continuation to its suspend function in coroutine stack traces.
 */
@DebugMetadata(
        c = "com.zendetor.gui.ui.swap.SwapActivity",
        f = "SwapActivity.kt",
        l = { 794 },
        m = "getEvmTx"
)
public final class SwapEvmTxContinuation
        extends ContinuationImpl {
    public int label;
    public Object result;
    public SwapViewModel stateHolder;
    public final SwapActivity activity;

    public SwapEvmTxContinuation(SwapActivity activity,
                                 Continuation<? super SwapEvmTxContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed call can read the value the suspension produced.
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        return activity.requestSwap(null, null, this);
    }
}
