// Stand-in for code-scanner's AutoFocusMode (com.budiyev.android.codescanner, JitPack only).
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    /** Focus is requested again at a fixed interval. */
    SAFE,
    /** The camera focuses continuously by itself. */
    CONTINUOUS
}
