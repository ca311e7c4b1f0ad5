/*
 * Gives the export private key sheet typed references to its close icon, root frame, chain icon,
 * address row and text, private key text and name text. The generated subclass inflates the layout
 * and passes the views in constructor order. No bound variables are declared here.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.zendetor.gui.view.customview.ShapeRelativeLayout;
import com.zendetor.gui.view.customview.ShapeTextView;

/**
 * Base of the pn_fragment_export_private_key binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ImportWalletBindingBase extends ViewDataBinding {
    public final AppCompatImageView close;
    public final FrameLayout flRoot;
    public final ImageView ivChainIcon;
    public final ShapeRelativeLayout rlAddress;
    public final ShapeTextView tvAddress;
    public final TextView tvPrivateKey;
    public final TextView tvName;

    /**
     * tvPrivateKey and tvName are both TextView, so a swapped pair would compile and show the key
     * where the name belongs.
     */
    public ImportWalletBindingBase(Object _bindingComponent, View _root, AppCompatImageView close, FrameLayout flRoot, ImageView ivChainIcon, ShapeRelativeLayout rlAddress, ShapeTextView tvAddress, TextView tvPrivateKey, TextView tvName) {
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.flRoot = flRoot;
        this.ivChainIcon = ivChainIcon;
        this.rlAddress = rlAddress;
        this.tvAddress = tvAddress;
        this.tvPrivateKey = tvPrivateKey;
        this.tvName = tvName;
    }
}
