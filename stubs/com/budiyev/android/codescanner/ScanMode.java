// Stand-in for code-scanner's ScanMode (com.budiyev.android.codescanner, JitPack only).
package com.budiyev.android.codescanner;

public enum ScanMode {
    /** Stops decoding after the first result; startPreview() scans again. */
    SINGLE,
    /** Keeps decoding and reports every result. */
    CONTINUOUS
}
