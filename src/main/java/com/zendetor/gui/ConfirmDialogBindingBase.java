/*
 * Holds the views of a plain dialog: title and message text, confirm and cancel cards and a close
 * icon. The constructor stores each once in a final field.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_dialog_normal binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
    public final MaterialCardView btnConfirm;
    public final MaterialCardView btnCancel;
    public final TextView tvMessage;
    public final AppCompatImageView btnClose;
    public final TextView tvTitle;

    /**
     * Confirm comes before cancel. Both are MaterialCardViews, so swapping them compiles but
     * reverses the two on screen.
     */
    public ConfirmDialogBindingBase(Object _bindingComponent, View _root, MaterialCardView btnConfirm, MaterialCardView btnCancel, TextView tvMessage, AppCompatImageView btnClose, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.tvMessage = tvMessage;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }
}
