// Stand-in for code-scanner's DecodeCallback (com.budiyev.android.codescanner, JitPack only).
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    /** Called on a background thread with each decoded code. */
    void onDecoded(Result result);
}
