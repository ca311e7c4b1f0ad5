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
    public final MaterialCardView a;
    public final AppCompatImageView b;
    public final MaterialCardView c;
    public final FrameLayout container;
    public final ShapeableImageView e;
    public final ShapeableImageView f;
    public final ImageView g;
    public final LinearLayout h;
    public final LottieAnimationView i;
    public final MaterialCardView j;
    public final RelativeLayout k;
    public final ViewPager l;

    public WalletConnectTabBinding(Object _bindingComponent, View _root, MaterialCardView a, AppCompatImageView b, MaterialCardView c, FrameLayout container, ShapeableImageView e, ShapeableImageView f, ImageView g, LinearLayout h, LottieAnimationView i, MaterialCardView j, RelativeLayout k, ViewPager l) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.container = container;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
