/*
 * Abstract data binding holder for a token row that keeps direct references to its icon image and
 * its title and subtitle text views. TokenChoiceAdapter casts each row's binding to this type to
 * fill those three views.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BridgeTokenItemBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    /**
     * Passes 0 for the local field count, so the binding observes no fields.
     */
    public BridgeTokenItemBinding(Object _bindingComponent, View _root, ImageView icon,
                                  TextView title, TextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
