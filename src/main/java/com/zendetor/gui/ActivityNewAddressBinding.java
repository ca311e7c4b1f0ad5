/*
 * Holds the twelve identified views of the new-address screen as public final fields that a screen
 * reads directly. The constructor is the only place they are set, so each reference stays fixed
 * for the binding's life.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_activity_new_address binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ActivityNewAddressBinding extends ViewDataBinding {
    public final AppCompatButton btnDelete;
    public final EditText etAddress;
    public final EditText etName;
    public final AppCompatImageView btnBack;
    public final ImageView ivIcon;
    public final AppCompatImageView btnScan;
    public final MaterialCardView cardAddress;
    public final MaterialCardView cardName;
    public final MaterialCardView btnSave;
    public final TextView tvAddressError;
    public final TextView tvAddressInfo;
    public final TextView tvTitle;

    /**
     * Each argument is stored in the field of the same name, so only position links a view to its
     * field. Swapping two same-typed arguments, such as etAddress and etName or cardAddress and
     * cardName, still compiles and binds the wrong views.
     */
    public ActivityNewAddressBinding(Object _bindingComponent, View _root, AppCompatButton btnDelete, EditText etAddress, EditText etName, AppCompatImageView btnBack, ImageView ivIcon, AppCompatImageView btnScan, MaterialCardView cardAddress, MaterialCardView cardName, MaterialCardView btnSave, TextView tvAddressError, TextView tvAddressInfo, TextView tvTitle) {
        // The 0 is the count of observable local fields, so the base class registers no change
        // listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.btnDelete = btnDelete;
        this.etAddress = etAddress;
        this.etName = etName;
        this.btnBack = btnBack;
        this.ivIcon = ivIcon;
        this.btnScan = btnScan;
        this.cardAddress = cardAddress;
        this.cardName = cardName;
        this.btnSave = btnSave;
        this.tvAddressError = tvAddressError;
        this.tvAddressInfo = tvAddressInfo;
        this.tvTitle = tvTitle;
    }
}
