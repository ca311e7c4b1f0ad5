/*
 * Abstract data-binding base for a transaction row with a card, an icon, a query row and amount
 * text, plus a transInfo variable that a concrete subclass sets through setTransInfo.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;

public abstract class TransactionItemBinding2 extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final AppCompatImageView ivIcon;

    public final RelativeLayout rlQuery;

    public TransInfo transInfo;

    public final TextView tvUiamount;

    public TransactionItemBinding2(Object obj, View view, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, RelativeLayout relativeLayout, TextView textView) {
        // 0 means the binding tracks no observable local fields; the constructor leaves transInfo
        // null.
        super(obj, view, 0);
        this.ivIcon = appCompatImageView;
        this.cardView = materialCardView;
        this.rlQuery = relativeLayout;
        this.tvUiamount = textView;
    }

    public abstract void setTransInfo(TransInfo transInfo);
}
