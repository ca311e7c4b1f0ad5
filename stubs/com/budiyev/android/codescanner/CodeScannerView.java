// Stand-in for code-scanner's CodeScannerView (com.budiyev.android.codescanner, JitPack only): the
// view that holds the camera preview surface.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    private final SurfaceView mPreview;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreview = new SurfaceView(context);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    SurfaceView getPreviewView() {
        return mPreview;
    }
}
