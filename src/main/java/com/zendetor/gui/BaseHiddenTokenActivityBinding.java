package com.zendetor.gui;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the pn_activity_hidden_token binding. HiddenTokenActivity types it as IncludedListBinding;
 * the generated class calls the included empty view noRecordLayout.
 */
public abstract class BaseHiddenTokenActivityBinding extends IncludedListBinding {
    public final NoRecordCenterBinding noRecordLayout;

    public BaseHiddenTokenActivityBinding(Object bindingComponent, View root, NoRecordCenterBinding noRecordLayout, AppCompatImageView ivIcon, RecyclerView recyclerView) {
        super(bindingComponent, root, noRecordLayout, ivIcon, recyclerView);
        this.noRecordLayout = noRecordLayout;
    }
}
