/*
 * Abstract binding for a card row that exposes its icon, card and label views to subclasses; the 0
 * passed up means no observable fields are tracked.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final MaterialCardView cardView;
    public final TextView textView;

    public CardItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, TextView textView) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.cardView = materialCardView;
        this.textView = textView;
    }
}
