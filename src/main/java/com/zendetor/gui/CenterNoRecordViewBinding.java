/*
 * Binds an empty-state view with an image and a text label. The label comes from variable id 15,
 * which is stored in currentValue. Bit 1 of the dirty flags marks a new label and bit 2 marks a
 * full rebind. executeBindings loads the bundled empty picture through Coil only on a full rebind
 * and sets the label on either bit.
 */
package com.zendetor.gui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coil.Coil;
import coil.request.ImageRequest;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;

public final class CenterNoRecordViewBinding extends RowLabelBinding {
    /**
     * Only the title view is found by id, at slot 3; slots 0 to 2 are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imageView;
    /**
     * -1 sets every bit, so nothing is treated as clean before the first invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_no_record_title, 3);
    }

    public CenterNoRecordViewBinding(DataBindingComponent dataBindingComponent, View root) {
        // Four slots are mapped and there are no included layouts.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }

    public CenterNoRecordViewBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass receives the root layout (slot 0), the label text (slot 2) and the title
        // (slot 3).
        super(dataBindingComponent, root, (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // The image at slot 1 is kept here because the superclass does not receive it.
        ImageView emptyView = (ImageView) bindings[1];
        this.imageView = emptyView;
        // The tags that mapBindings used to locate these views are cleared once the views have
        // been captured.
        emptyView.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that triggers the image load in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // A value that is not a String fails the cast with a ClassCastException before any flag is
        // set.
        if (15 == variableId) {
            this.currentValue = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Property 15 is announced before the rebind is scheduled, so observers of this
            // binding see the new label right away.
            notifyPropertyChanged(15);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so field notifications never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared inside one lock, so a setVariable that runs at the
            // same time either lands in this pass or leaves its bit set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String val = this.currentValue;
        // The image loads only on a full rebind. For example, after setVariable alone the flags
        // are 1, 1 & 2 is 0, and the image is skipped.
        if ((dirtyFlags & 2) != 0) {
            ImageView emptyView = this.imageView;
            // The checks below throw if the view or the resolved drawable is null, before anything
            // is queued.
            Drawable drawableBox = AppCompatResources.getDrawable(emptyView.getContext(), R.drawable.pn_gf_empty);
            Intrinsics.checkNotNullParameter(emptyView, "imageView");
            Intrinsics.checkNotNullParameter(drawableBox, "drawable");
            // Coil loads the drawable asynchronously into the view.
            Coil.imageLoader(emptyView.getContext()).enqueue(new ImageRequest.Builder(emptyView.getContext()).data(drawableBox).target(emptyView).build());
        }
        // Mask 3 covers both bits: flags 1 give 1 & 3 = 1 and flags 2 give 2 & 3 = 2, so the label
        // is set after a new value or a full rebind.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelText, val);
        }
    }
}
