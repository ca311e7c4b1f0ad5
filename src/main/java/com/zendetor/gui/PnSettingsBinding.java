/*
 * Abstract data binding for a settings layout holding a switch, an arrow icon and a list, with no
 * observed fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.view.PnSwitch;

public abstract class PnSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PnSwitch switchView;

    /**
     * The parameter order is switch, arrow, list, which differs from the field declarations.
     */
    public PnSettingsBinding(Object bindingComponent, View root, PnSwitch switchView, AppCompatImageView ivArrow, RecyclerView recyclerView) {
        super(bindingComponent,root,0);
        this.switchView = switchView;
        this.ivArrow = ivArrow;
        this.recyclerView = recyclerView;
    }
}
