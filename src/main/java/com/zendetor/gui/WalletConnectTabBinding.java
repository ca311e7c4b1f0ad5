/*
 * Holds the view references of the wallet-connect tab layout for a generated subclass to fill. The
 * class has no variables or setters, so fragments drive every view directly through the public
 * final fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of the pn_fragment_wallet_connect_tab binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class WalletConnectTabBinding extends ViewDataBinding {
    /**
     * Fields are final and set only in the constructor, so each keeps one view for the binding's
     * life.
     */
    public final MaterialCardView btQR;
    public final AppCompatImageView close;
    public final MaterialCardView desk;
    public final FrameLayout container;
    public final ShapeableImageView ivPoint1;
    public final ShapeableImageView ivPoint2;
    public final ImageView ivQr;
    public final LinearLayout llQR;
    public final LottieAnimationView lottieLoading;
    public final MaterialCardView mcvQr;
    public final RelativeLayout rlPointContainer;
    public final ViewPager viewPager;

    public WalletConnectTabBinding(Object _bindingComponent, View _root, MaterialCardView btQR, AppCompatImageView close, MaterialCardView desk, FrameLayout container, ShapeableImageView ivPoint1, ShapeableImageView ivPoint2, ImageView ivQr, LinearLayout llQR, LottieAnimationView lottieLoading, MaterialCardView mcvQr, RelativeLayout rlPointContainer, ViewPager viewPager) {
        // The 0 tells ViewDataBinding to track no observable fields; with no variables either,
        // nothing here rebinds on its own.
        super(_bindingComponent, _root, 0);
        // Each argument goes to the field of the same name. Several fields share a type, such as
        // the three MaterialCardViews and the two ShapeableImageViews. A view passed in the wrong
        // position would therefore sit under the wrong name with no error.
        this.btQR = btQR;
        this.close = close;
        this.desk = desk;
        this.container = container;
        this.ivPoint1 = ivPoint1;
        this.ivPoint2 = ivPoint2;
        this.ivQr = ivQr;
        this.llQR = llQR;
        this.lottieLoading = lottieLoading;
        this.mcvQr = mcvQr;
        this.rlPointContainer = rlPointContainer;
        this.viewPager = viewPager;
    }
}
