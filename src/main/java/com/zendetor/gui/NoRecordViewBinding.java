/*
 * Binds an empty-state row with an image loaded from one fixed drawable and a text label supplied
 * through setLabel or variable id 15. mDirtyFlags carries two bits: 1 for a changed label and 2
 * for a full refresh. executeBindings reads and clears them under the lock. It then loads the
 * image only on a full refresh and sets the text whenever either bit is set.
 */
package com.zendetor.gui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coil.Coil;
import coil.request.ImageRequest;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NoRecordViewBinding extends LabelRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView ivEmpty;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_no_record_title, 3);
    }

    public NoRecordViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots are mapped: 0 root layout, 1 empty image, 2 label text, 3 title text. Only
        // the title is mapped through sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    public NoRecordViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RelativeLayout) objArr[0], (TextView) objArr[2]);

        // The invalidateAll call at the end of the constructor replaces this value with 2.
        this.mDirtyFlags = -1;
        TextView textView = (TextView) objArr[3];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.ivEmpty = appCompatImageView;
        appCompatImageView.setTag(null);
        this.containerLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLabel(String str) {
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 15 is the same id that setVariable routes here, so observers of that property are told
        // about the new label.
        notifyPropertyChanged(15);
        requestRebind();
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.text;
        // Mask 3 covers both bits. For example, after setLabel alone the flags are 1. Then 1 & 2
        // is 0, so the image is not reloaded, while 1 & 3 is 1, so the text is set.
        long textDirty = dirtyFlags & 3;
        if ((dirtyFlags & 2) != 0) {
            // Load the empty-state image into the image view
            AppCompatImageView ivEmpty = this.ivEmpty;
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivEmpty.getContext(), R.drawable.pn_gf_empty);

            Intrinsics.checkNotNullParameter(ivEmpty, "imageView");
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            Coil.imageLoader(ivEmpty.getContext()).enqueue(new ImageRequest.Builder(ivEmpty.getContext()).data(drawable).target(ivEmpty).build());
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.labelText, text);
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every input, so field-change callbacks never mark this binding dirty.
        return false;
    }

    public final boolean setVariable(int i, Object obj) {
        if (15 == i) {
            setLabel((String) obj);
            return true;
        }
        return false;
    }
}
