package com.zendetor.gui

import android.graphics.Bitmap

/**
 * Runs the QR body of [GenerateQrCodeContinuation] for [qrContent] and returns its bitmap; the
 * callers call it from Dispatchers.Default, as the coroutine body did.
 */
fun GenerateQrCodeContinuation(qrContent: String): Bitmap =
    GenerateQrCodeContinuation(qrContent, null).invokeSuspend(Unit) as Bitmap
