/*
 * Abstract data binding for a row with a RelativeLayout container, an icon and a PnSwitch. The
 * views are kept as public final fields, and no local fields are observed.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zendetor.gui.view.PnSwitch;

public abstract class SwitchRowBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final AppCompatImageView icon;
    public final PnSwitch switchView;

    public SwitchRowBinding(Object component, View root, RelativeLayout relativeLayout,
                            AppCompatImageView imageView,  PnSwitch pnSwitch) {
        super(component, root, 0);
        this.container = relativeLayout;
        this.icon = imageView;
        this.switchView = pnSwitch;
    }

}
