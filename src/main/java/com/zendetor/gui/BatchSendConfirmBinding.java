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
    public final RecyclerView didRecyclerView;
    public final ConstraintLayout container;
    public final AppCompatImageView ivAddressBook;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivScan;
    public final AppCompatImageView ivOpt;
    public final LinearLayout llTo;
    public final RecyclerView listRecycler;
    public final Group group;
    public final EditText etAddress;
    public final MaterialCardView mcvSend;
    public final RelativeLayout llExpand;
    public final TextView tvTotal;
    public final TextView tvRecent;
    public final TextView tvClickToAdd;
    public final TextView tvTotalCount;
    public final TextView tvTitle;

    /**
     * Parameter order does not follow field order: the four image views map in the order address
     * book, close, opt, scan, and the five text views in the order total count, click to add,
     * recent, title, total. Subclasses must pass views in exactly this order or fields will point
     * at the wrong views.
     */
    public BatchSendConfirmBinding(Object obj, View view, Group group, ConstraintLayout constraintLayout, RecyclerView recyclerView, EditText editText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayout linearLayout, MaterialCardView materialCardView, RecyclerView recyclerView2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The last argument is zero, so this binding observes no local fields.
        super(obj, view, 0);
        this.group = group;
        this.container = constraintLayout;
        this.didRecyclerView = recyclerView;
        this.etAddress = editText;
        this.ivAddressBook = appCompatImageView;
        this.ivClose = appCompatImageView2;
        this.ivOpt = appCompatImageView3;
        this.ivScan = appCompatImageView4;
        this.llTo = linearLayout;
        this.mcvSend = materialCardView;
        this.listRecycler = recyclerView2;
        this.llExpand = relativeLayout;
        this.tvTotalCount = textView;
        this.tvClickToAdd = textView2;
        this.tvRecent = textView3;
        this.tvTitle = textView4;
        this.tvTotal = textView5;
    }
}
