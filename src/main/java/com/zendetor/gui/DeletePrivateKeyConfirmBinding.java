package com.zendetor.gui;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_fragment_delete_private_key_confirm binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class DeletePrivateKeyConfirmBinding extends ViewDataBinding {
    public final AppCompatButton cancel;
    public final AppCompatButton btDelete;
    public final AppCompatImageView close;

    public DeletePrivateKeyConfirmBinding(Object _bindingComponent, View _root, AppCompatButton cancel, AppCompatButton btDelete, AppCompatImageView close) {
        super(_bindingComponent, _root, 0);
        this.cancel = cancel;
        this.btDelete = btDelete;
        this.close = close;
    }

    /** The confirming button: btDelete in the layout. */
    public AppCompatButton getConfirm() {
        return btDelete;
    }
}
