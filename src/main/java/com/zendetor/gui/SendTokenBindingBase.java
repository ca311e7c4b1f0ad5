/*
 * Keeps the token send screen's views in public final fields that its constructor fills once from
 * the concrete binding's arguments. It adds a mutable address variable whose setter each concrete
 * subclass must supply.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_fragment_wallet_sol_send binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class SendTokenBindingBase extends ViewDataBinding {
    /**
     * Every view field is final and assigned only in the constructor, so the set of views is fixed
     * for the binding's lifetime.
     */
    public final AppCompatEditText etAddress;
    public final EditText etSendAmount;
    public final AppCompatImageView ivAddressBook;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivScan;
    public final ImageView ivTokenLogo;
    public final LottieAnimationView lavLoading;
    public final MaterialCardView mcvAmount;
    public final MaterialCardView mcvSend;
    public final MaterialCardView mcvAddress;
    public final RelativeLayout rlToken;
    public final TextView tvFiatAmount;
    public final TextView tvClickToAdd;
    public final TextView tvNote;
    public final TextView tvRecent;
    public final TextView tvSendCoinMax;
    public final TextView tokenSymbol;
    /**
     * Not final and never written by this base class, so it stays null until the concrete binding
     * assigns it.
     */
    public String address;

    /**
     * Stores each argument unchanged in the field of the same name with no null check, so a null
     * argument leaves that field null.
     */
    public SendTokenBindingBase(Object _bindingComponent, View _root, AppCompatEditText etAddress, EditText etSendAmount, AppCompatImageView ivAddressBook, AppCompatImageView ivClose, AppCompatImageView ivScan, ImageView ivTokenLogo, LottieAnimationView lavLoading, MaterialCardView mcvAmount, MaterialCardView mcvSend, MaterialCardView mcvAddress, RelativeLayout rlToken, TextView tvFiatAmount, TextView tvClickToAdd, TextView tvNote, TextView tvRecent, TextView tvSendCoinMax, TextView tokenSymbol) {
        // The 0 is ViewDataBinding's count of observable fields, so this base registers no
        // field-change listeners.
        super(_bindingComponent, _root, 0);
        this.etAddress = etAddress;
        this.etSendAmount = etSendAmount;
        this.ivAddressBook = ivAddressBook;
        this.ivClose = ivClose;
        this.ivScan = ivScan;
        this.ivTokenLogo = ivTokenLogo;
        this.lavLoading = lavLoading;
        this.mcvAmount = mcvAmount;
        this.mcvSend = mcvSend;
        this.mcvAddress = mcvAddress;
        this.rlToken = rlToken;
        this.tvFiatAmount = tvFiatAmount;
        this.tvClickToAdd = tvClickToAdd;
        this.tvNote = tvNote;
        this.tvRecent = tvRecent;
        this.tvSendCoinMax = tvSendCoinMax;
        this.tokenSymbol = tokenSymbol;
    }

    /**
     * Abstract: the concrete binding decides how a new address is stored and pushed to the views.
     */
    public abstract void setAddress(String Address);
}
