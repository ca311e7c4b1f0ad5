/*
 * Holds the suspended state of the mediator's getTransFromServer call, where label and result
 * record the resume point and the value it resumed with. On resumption, invokeSuspend stores the
 * result and sets the sign bit of label. It then calls getTransFromServer again and passes this
 * object back in.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zendetor.gui.data.network.TokenTransEvmRemoteMediator", f = "TokenTransEvmRemoteMediator.kt", l = 78, m = "getTransFromServer")
public final class TransFromServerContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final TransRecordsRemoteMediator mediator;

    public TransFromServerContinuation(TransRecordsRemoteMediator tokenTransEvmRemoteMediator, Continuation<? super TransFromServerContinuation> continuation) {
        super((Continuation) continuation);
        this.mediator = tokenTransEvmRemoteMediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mediator.getTransFromServer(this);
    }
}
