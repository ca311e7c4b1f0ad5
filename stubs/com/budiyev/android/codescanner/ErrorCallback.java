// Stand-in for code-scanner's ErrorCallback (com.budiyev.android.codescanner, JitPack only).
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable thrown);
}
