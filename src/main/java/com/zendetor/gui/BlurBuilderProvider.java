package com.zendetor.gui;

import android.content.Context;

import com.walletconnect.bg2;
import com.walletconnect.qt2;
import com.walletconnect.zd1;

/**
 * Builds a qt2 with 0.25 as its parameter, made fresh for each invoke.
 */
public final class BlurBuilderProvider extends bg2 implements zd1 {

    public final Context context;

    public BlurBuilderProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new qt2.a(context)
                    .b(0.25)
                    .a();
    }
}
