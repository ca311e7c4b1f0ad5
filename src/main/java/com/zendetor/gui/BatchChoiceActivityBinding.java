/*
 * Keeps the views of the token batch-send choice screen as final fields. These include
 * loadingView, a ConstraintLayout Group that sets the visibility of all its member views together,
 * a ConstraintLayout, close and select-status icons, a send card, the token RecyclerView and a
 * title.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_batch_send_token_choice_fragment binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BatchChoiceActivityBinding extends ViewDataBinding {
    public final Group loadingView;
    /**
     * This view field named root is a separate member from the root View that ViewDataBinding
     * returns from getRoot().
     */
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivSelectStatus;
    public final LinearLayoutCompat llAll;
    public final MaterialCardView mcvSend;
    public final RecyclerView rvTokens;
    public final TextView tvTitle;

    public BatchChoiceActivityBinding(Object _bindingComponent, View _root, Group loadingView, ConstraintLayout root, AppCompatImageView ivClose, AppCompatImageView ivSelectStatus, LinearLayoutCompat llAll, MaterialCardView mcvSend, RecyclerView rvTokens, TextView tvTitle) {
        // 0 means this base tracks no observable fields, and each view argument is stored by name.
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.root = root;
        this.ivClose = ivClose;
        this.ivSelectStatus = ivSelectStatus;
        this.llAll = llAll;
        this.mcvSend = mcvSend;
        this.rvTokens = rvTokens;
        this.tvTitle = tvTitle;
    }
}
