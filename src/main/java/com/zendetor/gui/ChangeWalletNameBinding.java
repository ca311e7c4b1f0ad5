/*
 * Holds the views of the wallet-rename dialog: a name edit text, cancel and close buttons, a
 * confirm card and a FrameLayout named lay. The constructor stores each once in a final field.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_fragment_change_wallet_name_edit binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ChangeWalletNameBinding extends ViewDataBinding {
    public final AppCompatButton btnCancel;
    public final AppCompatImageView close;
    public final AppCompatEditText etWalletName;
    public final FrameLayout lay;
    public final MaterialCardView mcvConfirm;

    /**
     * Every parameter has a different view type, so a call that swaps any two of them fails to
     * compile.
     */
    public ChangeWalletNameBinding(Object _bindingComponent, View _root, AppCompatButton btnCancel, AppCompatImageView close, AppCompatEditText etWalletName, FrameLayout lay, MaterialCardView mcvConfirm) {
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.close = close;
        this.etWalletName = etWalletName;
        this.lay = lay;
        this.mcvConfirm = mcvConfirm;
    }
}
