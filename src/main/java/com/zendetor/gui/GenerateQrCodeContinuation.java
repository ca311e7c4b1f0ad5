package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;
import com.walletconnect.cw4;
import com.walletconnect.i95;
import com.walletconnect.pe1;
import com.walletconnect.r80;
import com.walletconnect.tl;
import com.walletconnect.ux1;
import com.walletconnect.wg0;
import com.walletconnect.y80;
import com.walletconnect.z24;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that builds the QR code image for the given content off the calling scope.
 */
@wg0(c = "com.zendetor.gui.ui.qr.interactor.QrCodeInteractor$generateQrCode$2", f = "QrCodeInteractor.kt", l = {}, m = "invokeSuspend")
public final class GenerateQrCodeContinuation extends cw4 implements pe1 {
    public final String $qrContent;

    public GenerateQrCodeContinuation(String str, y80<? super GenerateQrCodeContinuation> continuationCallback) {
        // The arity 2 matches invoke taking a scope and a continuation.
        super(2, (y80) continuationCallback);
        this.$qrContent = str;
    }

    @Override
    public final y80<i95> create(Object obj, y80<?> continuationCallback) {
        // A fresh instance per start, carrying the same content, so each run has its own state.
        return (y80<i95>) (y80) new GenerateQrCodeContinuation(this.$qrContent, (y80) continuationCallback);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuationCallback) {
        return ((GenerateQrCodeContinuation) (Object) create((CoroutineScope) coroutineScope, (y80) continuationCallback)).invokeSuspend(i95.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ux1.d();
        // Rethrows if the coroutine resumed with a failure before any work is done.
        z24.b(obj);
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // Black modules on a white background, both colours read from the app context's resources.
        return QrCodeEncoder.encode(this.$qrContent, tl.QR_CODE, new QrParams(r80.c(particleNetwork.getContext(), R.color.pn_black), r80.c(particleNetwork.getContext(), network.particle.theme.R.color.pn_white)));
    }
}
