/*
 * Binding base that exposes the amount and fee cards of a layout; the 0 passed up means it
 * observes no fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardPairBinding extends ViewDataBinding {
    public final MaterialCardView amountCard;
    public final MaterialCardView feeCard;

    public CardPairBinding(Object obj, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        super(obj, view, 0);
        this.amountCard = materialCardView;
        this.feeCard = materialCardView2;
    }
}
