/*
 * Abstract data binding for a card layout with an edit field, an image view and a title text. A
 * subclass passes in the views it has already found, and they are kept as public final fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardEditBinding extends ViewDataBinding {

    public final MaterialCardView cardRoot;

    public final AppCompatEditText inputField;

    public final AppCompatImageView clearIcon;

    public final AppCompatTextView titleText;

    public CardEditBinding(Object component, View root,
                           MaterialCardView cardView,
                           AppCompatEditText editText,
                           AppCompatImageView imageView,
                           AppCompatTextView textView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(component, root, 0);
        this.cardRoot = cardView;
        this.inputField = editText;
        this.clearIcon = imageView;
        this.titleText = textView;
    }

    /** The name field, under its layout id. */
    public final AppCompatEditText getEtName() {
        // Returns the same view as inputField, so both names refer to one edit text.
        return inputField;
    }
}
