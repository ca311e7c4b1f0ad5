/*
 * Binds a tabbed-pager screen layout. The constructor maps the inflated view tree into an array of
 * slots by id, hands the close button, tab indicator and pager to the base binding, and then marks
 * everything dirty. No variables or observable fields feed it, so a rebind pass only clears the
 * dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AddressBookActivityBinding extends PnTabPagerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * pass. invalidateAll then narrows it to bit 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public AddressBookActivityBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots: index 0 is the root, 1 is the included title view, and 2 to 5 are
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public AddressBookActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (MagicIndicator) bindings[4], (ViewPager) bindings[5]);
        Object includedView = bindings[1];
        if (includedView != null) {
            // When the layout has no included view at slot 1, this step is skipped.
            ViewUtils.bind((View) includedView);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
