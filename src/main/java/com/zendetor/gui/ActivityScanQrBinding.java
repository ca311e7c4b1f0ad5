/*
 * Keeps the seven identified views of the QR scan screen in public final fields, filled once by
 * the constructor. scannerView is the view type from the code-scanner library rather than a
 * platform widget.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_activity_scan_qr binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ActivityScanQrBinding extends ViewDataBinding {
    public final MaterialCardView btConnectedSite;
    public final AppCompatButton btScanPic;
    public final AppCompatImageView ivClose;
    public final RelativeLayout rootLayout;
    public final ImageView ivBackground;
    public final CodeScannerView scannerView;
    public final TextView tvTips;

    /**
     * Arguments map to fields by position alone. ivClose could be passed as ivBackground without a
     * compile error, because AppCompatImageView is a subclass of ImageView.
     */
    public ActivityScanQrBinding(Object _bindingComponent, View _root, MaterialCardView btConnectedSite, AppCompatButton btScanPic, AppCompatImageView ivClose, RelativeLayout rootLayout, ImageView ivBackground, CodeScannerView scannerView, TextView tvTips) {
        // There are 0 observable local fields, so no change listeners are set up.
        super(_bindingComponent, _root, 0);
        this.btConnectedSite = btConnectedSite;
        this.btScanPic = btScanPic;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.ivBackground = ivBackground;
        this.scannerView = scannerView;
        this.tvTips = tvTips;
    }
}
