package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for the batch-send confirmation layout; each field holds one view passed in by the
 * constructor, and none is ever reassigned.
 */
public abstract class BatchSendConfirmBinding extends ViewDataBinding {
    public final RecyclerView chainRecycler;
    public final ConstraintLayout container;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClear;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivSearch;
    public final LinearLayout llContent;
    public final RecyclerView listRecycler;
    public final Group group;
    public final EditText searchEdit;
    public final MaterialCardView cardView;
    public final RelativeLayout rlRoot;
    public final TextView tvHint;
    public final TextView tvLabel;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvValue;

    /**
     * Parameter order does not follow field order: the four image views map in the order back,
     * clear, search, close, and the five text views in the order title, subtitle, label, value,
     * hint. Subclasses must pass views in exactly this order or fields will point at the wrong
     * views.
     */
    public BatchSendConfirmBinding(Object obj, View view, Group group, ConstraintLayout constraintLayout, RecyclerView recyclerView, EditText editText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayout linearLayout, MaterialCardView materialCardView, RecyclerView recyclerView2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The last argument is zero, so this binding observes no local fields.
        super(obj, view, 0);
        this.group = group;
        this.container = constraintLayout;
        this.chainRecycler = recyclerView;
        this.searchEdit = editText;
        this.ivBack = appCompatImageView;
        this.ivClear = appCompatImageView2;
        this.ivSearch = appCompatImageView3;
        this.ivClose = appCompatImageView4;
        this.llContent = linearLayout;
        this.cardView = materialCardView;
        this.listRecycler = recyclerView2;
        this.rlRoot = relativeLayout;
        this.tvTitle = textView;
        this.tvSubtitle = textView2;
        this.tvLabel = textView3;
        this.tvValue = textView4;
        this.tvHint = textView5;
    }
}
