/*
 * Coroutine body that encodes a string as a QR code by calling QrCodeEncoder with QR_CODE format
 * and two colours read through the ParticleNetwork context. The coroutine machinery calls invoke,
 * which builds a fresh instance through create and runs invokeSuspend once. The body has no
 * suspension point, so it finishes in that single call and returns the encoder's result.
 */
package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.core.content.ContextCompat;
import com.google.zxing.BarcodeFormat;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zendetor.gui.ui.qr.interactor.QrCodeInteractor$generateQrCode$2", f = "QrCodeInteractor.kt", l = {}, m = "invokeSuspend")
public final class GenerateQrCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $qrContent;

    public GenerateQrCodeContinuation(String str, Continuation<? super GenerateQrCodeContinuation> continuationCallback) {
        super(2, (Continuation) continuationCallback);
        this.$qrContent = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuationCallback) {
        return (Continuation<Unit>) (Continuation) new GenerateQrCodeContinuation(this.$qrContent, (Continuation) continuationCallback);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuationCallback) {
        // Each call works on a new copy made by create, so starting the lambda again shares no
        // state with earlier runs.
        return ((GenerateQrCodeContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value is a failure; on the normal path the value is Unit and
        // passes through.
        ResultKt.throwOnFailure(obj);
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // Both colours are resolved on each call: pn_black from this module's resources and
        // pn_white from the theme package.
        return QrCodeEncoder.encode(this.$qrContent, BarcodeFormat.QR_CODE, new QrParams(ContextCompat.getColor(particleNetwork.getContext(), R.color.pn_black), ContextCompat.getColor(particleNetwork.getContext(), network.particle.theme.R.color.pn_white)));
    }
}
