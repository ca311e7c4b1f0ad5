/*
 * Holds the views of the chain-switching sheet: a close icon, a testnet PnSwitch with its row, a
 * recycler view, an rl4337Mode row and a NestedScrollView. The constructor stores each passed view
 * once in a final field.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendetor.gui.view.PnSwitch;

/**
 * Base of the pn_fragment_chain_change binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ChainChangeBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    public final PnSwitch testnetSwitch;
    public final RecyclerView recyclerView;
    public final RelativeLayout rl4337Mode;
    public final RelativeLayout testnetLayout;
    public final NestedScrollView scrollView;

    /**
     * Views must be passed in this order. rl4337Mode and testnetLayout are both RelativeLayouts,
     * so swapping them still compiles.
     */
    public ChainChangeBinding(Object _bindingComponent, View _root, AppCompatImageView close, PnSwitch testnetSwitch, RecyclerView recyclerView, RelativeLayout rl4337Mode, RelativeLayout testnetLayout, NestedScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.testnetSwitch = testnetSwitch;
        this.recyclerView = recyclerView;
        this.rl4337Mode = rl4337Mode;
        this.testnetLayout = testnetLayout;
        this.scrollView = scrollView;
    }
}
