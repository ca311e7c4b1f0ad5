package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_activity_setting binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final AppCompatImageView a;
    public final ImageView ivCurrWallet;
    public final ImageView c;
    public final MaterialCardView d;
    public final MaterialCardView e;
    public final MaterialCardView f;
    public final MaterialCardView g;
    public final MaterialCardView h;
    public final MaterialCardView i;
    public final MaterialCardView j;
    public final MaterialCardView k;
    public final MaterialCardView l;
    public final MaterialCardView m;
    public final MaterialCardView n;
    public final MaterialCardView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView walletAddress;
    public final TextView walletName;

    public ActivitySettingBinding(Object _bindingComponent, View _root, AppCompatImageView a, ImageView ivCurrWallet, ImageView c, MaterialCardView d, MaterialCardView e, MaterialCardView f, MaterialCardView g, MaterialCardView h, MaterialCardView i, MaterialCardView j, MaterialCardView k, MaterialCardView l, MaterialCardView m, MaterialCardView n, MaterialCardView o, TextView p, TextView q, TextView r, TextView s, TextView walletAddress, TextView walletName) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.ivCurrWallet = ivCurrWallet;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.walletAddress = walletAddress;
        this.walletName = walletName;
    }
}
