/*
 * Holds the views of the EVM transaction detail screen and the hooks a generated subclass
 * implements to show one transaction. The generated subclass calls the constructor with every
 * view. Screen code then reads the public fields and calls bind with a transaction, which forwards
 * to the abstract setTransInfo. It uses getRootLayout as the container for its button-state
 * animations.
 */
package com.zendetor.gui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;

/**
 * Base of the pn_activity_wallet_token_trans_detail_evm binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class TransactionDetailBindingBase extends ViewDataBinding {
    /**
     * All view fields are final and set once in the constructor.
     */
    public final AppCompatImageView btnClose;
    public final AppCompatImageView ivQueryDetail;
    public final LinearLayout llActions;
    public final LottieAnimationView cancelAnimation;
    public final LottieAnimationView speedUpAnimation;
    public final MaterialCardView mcvCancel;
    public final MaterialCardView fromNameLayout;
    public final MaterialCardView mcvSpeedUp;
    public final MaterialCardView toNameLayout;
    public final RelativeLayout nonceLayout;
    public final RecyclerView recyclerView;
    public final TextView fromLabel;
    public final TextView tvFromAddress;
    public final TextView fromName;
    public final TextView tvFee;
    public final TextView tvNonce;
    public final TextView toLabel;
    public final TextView tvToAddress;
    public final TextView toName;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * The transaction the layout's expressions read; it is nullable, so the layout must cope with
     * no transaction.
     */
    public @Nullable TransInfoEvm mTransInfo;

    public TransactionDetailBindingBase(Object _bindingComponent, View _root, AppCompatImageView btnClose, AppCompatImageView ivQueryDetail, LinearLayout llActions, LottieAnimationView cancelAnimation, LottieAnimationView speedUpAnimation, MaterialCardView mcvCancel, MaterialCardView fromNameLayout, MaterialCardView mcvSpeedUp, MaterialCardView toNameLayout, RelativeLayout nonceLayout, RecyclerView recyclerView, TextView fromLabel, TextView tvFromAddress, TextView fromName, TextView tvFee, TextView tvNonce, TextView toLabel, TextView tvToAddress, TextView toName, TextView tvStatus, TextView tvTime, TextView tvTitle) {
        // The 0 tells ViewDataBinding to observe no fields, so the views change only when a setter
        // is called.
        super(_bindingComponent, _root, 0);
        // Each view argument lands in the field of the same name. The argument order, not the
        // order of these assignments, decides which view is which. A swap between arguments of the
        // same type, such as the text views, would still compile.
        this.btnClose = btnClose;
        this.ivQueryDetail = ivQueryDetail;
        this.llActions = llActions;
        this.cancelAnimation = cancelAnimation;
        this.speedUpAnimation = speedUpAnimation;
        this.mcvCancel = mcvCancel;
        this.fromName = fromName;
        this.mcvSpeedUp = mcvSpeedUp;
        this.toName = toName;
        this.nonceLayout = nonceLayout;
        this.recyclerView = recyclerView;
        this.fromLabel = fromLabel;
        this.tvFromAddress = tvFromAddress;
        this.fromNameLayout = fromNameLayout;
        this.tvFee = tvFee;
        this.tvNonce = tvNonce;
        this.toLabel = toLabel;
        this.tvToAddress = tvToAddress;
        this.toNameLayout = toNameLayout;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Left abstract so the generated subclass, which knows the layout's variables, decides how the
     * transaction reaches the views; bind is the public way in.
     */
    public abstract void setTransInfo(@Nullable TransInfoEvm TransInfo);

    /** The layout's root view, the scene that the detail screen animates its button states in. */
    public ViewGroup getRootLayout() {
        // The cast throws ClassCastException if the layout's root is not a ViewGroup, so the root
        // element must stay a container.
        return (ViewGroup) getRoot();
    }

    /** Shows one transaction on the screen. */
    public void bind(@Nullable TransInfoEvm transInfo) {
        // Keeps callers off the setter's name; null is passed through unchanged.
        setTransInfo(transInfo);
    }
}
