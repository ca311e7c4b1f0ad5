package com.zendetor.gui;

import android.view.View;

import com.walletconnect.be1;
import com.walletconnect.bg2;
import com.walletconnect.i95;
import com.walletconnect.sx1;
import com.walletconnect.zd1;

/**
 * Adapts a no-argument callback to a one-argument view-click function.
 */
public final class ViewClickHandler
        extends bg2
        implements be1 {

    public final zd1<i95> onClick;

    public ViewClickHandler(CallbackFunction callback) {
        // Arity 1: takes the clicked view.
        super(1);
        this.onClick = callback;
    }

    @Override
    public Object invoke(Object view) {
        // The view must be non-null, although only the callback is used.
        sx1.g((View) view, "it");
        onClick.invoke();
        return i95.a;
    }
}
