/*
 * Gives the AA fee choice sheet typed references to its close icon, the send card, the fee row
 * list and the scroll view around it. The generated subclass inflates the layout and passes the
 * views in constructor order. No bound variables are declared here.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_fragment_aafee_choice binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class FragmentAafeeChoiceBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    public final MaterialCardView mcvSend;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;

    public FragmentAafeeChoiceBinding(Object _bindingComponent, View _root, AppCompatImageView close, MaterialCardView mcvSend, RecyclerView recyclerView, NestedScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.mcvSend = mcvSend;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
}
