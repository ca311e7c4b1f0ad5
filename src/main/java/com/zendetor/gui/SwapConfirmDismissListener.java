/*
 * Calls the SwapActivity's countDown when toggled to true; a false toggle is ignored.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;

public final class SwapConfirmDismissListener implements BooleanCallback {
    public final SwapActivity $activity;

    public SwapConfirmDismissListener(SwapActivity swapActivity) {
        this.$activity = swapActivity;
    }

    @Override // com.zendetor.gui.BooleanCallback
    public final void onToggle(boolean on) {
        if (on) {
            this.$activity.countDown();
        }
    }
}
