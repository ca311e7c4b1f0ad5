/*
 * Abstract data binding for a tabbed pager layout with a close icon, a MagicIndicator tab strip
 * and a ViewPager, with no observed fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PnTabPagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are stored as given, so subclasses must pass the views in the order close,
     * indicator, pager.
     */
    public PnTabPagerBinding(Object bindingComponent, View root, ImageView close, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(bindingComponent,root,0);
        this.close = close;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
