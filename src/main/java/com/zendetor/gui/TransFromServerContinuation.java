package com.zendetor.gui;

import com.walletconnect.a90;
import com.walletconnect.wg0;
import com.walletconnect.y80;

/**
 * Continuation state for the suspending getTransFromServer call.
 */
@wg0(c = "com.zendetor.gui.data.network.TokenTransEvmRemoteMediator", f = "TokenTransEvmRemoteMediator.kt", l = 78, m = "getTransFromServer")
public final class TransFromServerContinuation extends a90 {

    public int label;
    public Object result;
    public final TokenTransEvmRemoteMediator mediator;

    public TransFromServerContinuation(TokenTransEvmRemoteMediator tokenTransEvmRemoteMediator, y80<? super TransFromServerContinuation> continuation) {
        super(continuation);
        this.mediator = tokenTransEvmRemoteMediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumed call, so getTransFromServer continues from
        // the saved state instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.mediator.getTransFromServer(this);
    }
}
