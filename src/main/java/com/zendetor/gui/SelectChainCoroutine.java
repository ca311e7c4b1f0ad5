/*
 * Coroutine body run when a chain is picked. It puts the chain's name and id into an Intent, sets
 * that as the activity result with code 400, and finishes the activity. It follows the Kotlin
 * suspend-lambda protocol: create makes a fresh copy bound to a new continuation, and invoke calls
 * create and then runs invokeSuspend.
 */
package com.zendetor.gui;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import network.particle.chains.ChainInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "ChainChangeFragment.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.zendetor.gui.ui.dialog.chain_change.ChainChangeFragment$setListeners$2$onItemClick$1"
)
public final class SelectChainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChainInfo chainInfo;
    public final ChainChangeFragment fragment;

    public SelectChainCoroutine(ChainChangeFragment fragment, ChainInfo chainInfo, Continuation<? super SelectChainCoroutine> continuation) {
        // Arity 2 matches Function2, taking the scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.chainInfo = chainInfo;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        // Each launch gets its own instance carrying the same fragment and chain.
        return (Continuation<Unit>) (Continuation) (new SelectChainCoroutine(this.fragment, this.chainInfo, (Continuation) continuation));
    }

    @Nullable
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectChainCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // The return value is unused because the body has no suspension points and runs straight
        // through.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Intent intent = new Intent();
        ChainInfo info = this.chainInfo;
        intent.putExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT", info.getName());
        intent.putExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", info.getId());
        // Receivers must read result code 400 and the two extra keys above; requireActivity throws
        // if the fragment is detached when this runs.
        this.fragment.requireActivity().setResult(400, intent);
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
