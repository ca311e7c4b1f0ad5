package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import com.walletconnect.a90;
import com.walletconnect.wg0;
import com.walletconnect.y80;

/**
 * Continuation state for the getEvmTx suspend call in SwapActivity.
 */
@wg0(
        c = "com.zendetor.gui.ui.swap.SwapActivity",
        f = "SwapActivity.kt",
        l = { 794 },
        m = "getEvmTx"
)
public final class SwapEvmTxContinuation
        extends a90 {
    // Suspension state; the high bit set below flags a resumed run.
    public int label;
    public Object result;
    public SwapViewModel stateHolder;
    public final SwapActivity activity;

    public SwapEvmTxContinuation(SwapActivity activity,
                                 y80<? super SwapEvmTxContinuation> continuation) {
        super((y80) continuation);
        this.activity = activity;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        // Nulls are passed because the continuation carries the real state.
        return SwapActivity.fetchSwapRoute(activity, null, null, this);
    }
}
