package com.zendetor.gui;

import android.content.Intent;

import com.walletconnect.ContinuationCallback;
import com.walletconnect.CoroutineIntrinsicsKt;
import com.walletconnect.DebugMetadataAnnotation;
import com.walletconnect.Function2Callback;
import com.walletconnect.ResultKt;
import com.walletconnect.SuspendLambdaBase;
import com.walletconnect.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import network.particle.chains.ChainInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadataAnnotation(
   f = "ChainChangeFragment.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.zendetor.gui.ui.dialog.chain_change.ChainChangeFragment$setListeners$2$onItemClick$1"
)
public final class SelectChainCoroutine extends SuspendLambdaBase implements Function2Callback {
    public final ChainInfo chainInfo;
    public final ChainChangeFragment fragment;

    public SelectChainCoroutine(ChainChangeFragment fragment, ChainInfo chainInfo, ContinuationCallback<? super SelectChainCoroutine> continuation) {
        super(2, (ContinuationCallback) continuation);
        this.fragment = fragment;
        this.chainInfo = chainInfo;
    }

    @NotNull
    @Override
    public final ContinuationCallback<UnitValue> create(@Nullable Object value, @NotNull ContinuationCallback<?> continuation) {
        // Each launch gets a fresh instance carrying the same fragment and chain.
        return (ContinuationCallback<UnitValue>) (ContinuationCallback) (new SelectChainCoroutine(this.fragment, this.chainInfo, (ContinuationCallback) continuation));
    }

    @Nullable
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectChainCoroutine) (Object) this.create((CoroutineScope) scope, (ContinuationCallback) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineIntrinsicsKt.coroutineSuspended();
        ResultKt.throwOnFailure(result);
        Intent intent = new Intent();
        ChainInfo info = this.chainInfo;
        intent.putExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT", info.getName());
        intent.putExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", info.getId());
        // Result code 400 and the two extra keys are what the receiving side reads, so change them
        // together with it. requireActivity throws if the fragment is detached.
        this.fragment.requireActivity().setResult(400, intent);
        this.fragment.requireActivity().finish();
        return UnitValue.INSTANCE;
    }
}
