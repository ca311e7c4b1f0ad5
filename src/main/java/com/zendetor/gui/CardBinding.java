/*
 * Abstract data-binding base that holds one MaterialCardView reference, set once in the
 * constructor, with no observed local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public CardBinding(Object obj, View view, MaterialCardView cardView) {
        super(obj, view, 0);
        this.cardView = cardView;
    }
}
