/*
 * Binds an empty-state layout made of a fixed image, a title text and a message text, driven by
 * two string variables. Each setter stores its value, sets one bit in dirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears the flags in one step and
 * updates only the views whose bits are set. Bit 1 is the title, bit 2 the subtitle, and bit 4
 * stands for every view. An empty or null subtitle is shown as the pn_no_record string.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EmptyRecordBinding extends NoRecordCenterBinding {
    public long dirtyFlags;
    public final ImageView ivEmpty;
    public final TextView tvEmptyRecord;
    public final TextView tvTitle;

    public EmptyRecordBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 4-slot array that the second constructor reads by index: root at 0,
        // image at 1, message at 2 and title at 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    public EmptyRecordBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.ivEmpty = (ImageView) bindings[1];
        this.ivEmpty.setTag(null);
        this.tvEmptyRecord = (TextView) bindings[2];
        this.tvEmptyRecord.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 from above with bit 4, so the first executeBindings pass
        // fills every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 15 and 16 select title and subtitle; any other id returns false to report it was not
        // handled, and a non-String value fails the cast.
        if (15 == variableId) {
            setTitle((String) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override // com.zendetor.gui.NoRecordCenterBinding
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 1 is tested through mask 5 in executeBindings, so a title change refreshes only
            // tvTitle.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // com.zendetor.gui.NoRecordCenterBinding
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags inside one lock means a setter that runs during the
            // bind sets a fresh bit for the next pass instead of having it wiped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean subtitleEmpty = false;
        String title = this.title;
        String subtitle = this.subtitle;
        // Mask 6 is subtitle (2) or all (4); after only setSubtitle, j is 2, so j & 6 is 2 and the
        // message updates while j & 5 is 0 and the title is left alone.
        long dirtySubtitle = j & 6;
        if (dirtySubtitle != 0) {
            subtitleEmpty = TextUtils.isEmpty(subtitle);
            if (dirtySubtitle != 0) {
                if (subtitleEmpty) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
        }
        long dirtyRecordText = j & 6;
        if (dirtyRecordText != 0) {
            if (subtitleEmpty) {
                // TextUtils.isEmpty covers both null and "", so the message view never ends up
                // blank after a subtitle change.
                subtitle = this.tvEmptyRecord.getResources().getString(R.string.pn_no_record);
            }
        } else {
            subtitle = null;
        }
        // The image depends on no variable, so it is loaded only on a full invalidation (bit 4).
        if ((j & 4) != 0) {
            ImageView iv = this.ivEmpty;
            ImageBindingAdapter.loadDrawableWithRadius(iv, androidx.appcompat.content.res.AppCompatResources.getDrawable(iv.getContext(), R.drawable.pn_gf_empty), null);
        }
        if (dirtyRecordText != 0) {
            TextViewBindingAdapter.setText(this.tvEmptyRecord, subtitle);
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
