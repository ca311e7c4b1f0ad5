/*
 * Binds one EVM transaction row. setTransInfo and setViewModel store values and mark dirty bits;
 * executeBindings redraws icons, time, amount, counterparty and title from the transaction; a
 * click on the card posts that transaction to the view model's transList. Bit 2 marks a new
 * transaction, 8 a new view model and 16 a full invalidate. Views redraw only under mask 18, so a
 * view model change alone draws nothing.
 */
package com.zendetor.gui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WalletTokenTransEvmItemBinding extends BaseTransEvmItemBinding implements IndexedClickListener.ItemClickCallback {
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView cardView;
    /**
     * Built with index 1 and routed back to onItemClick, which ignores the index and uses the
     * current transInfo.
     */
    public final IndexedClickListener clickListener;
    public long dirtyFlags;
    public final TextView textView;

    public WalletTokenTransEvmItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 7 are found by layout tag, and 8 and 9 by id from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public WalletTokenTransEvmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        // -1 marks all bits dirty until invalidateAll narrows them to 16.
        this.dirtyFlags = -1L;
        this.ivTokenIcon.setTag(null);
        this.ivTypeIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.textView = (TextView) bindings[5];
        this.textView.setTag(null);
        this.tvTime.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCounterparty.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass, which runs under bit 16, can
        // attach it to the card.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // com.zendetor.gui.BaseTransEvmItemBinding
    public final void setTransInfo(TransInfoEvm transInfo) {
        this.transInfo = transInfo;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 24 is the id setVariable routes to setTransInfo, so observers of that property hear
        // about the change.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // com.zendetor.gui.BaseTransEvmItemBinding
    public final void setViewModel(TransHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock, so a setter racing with this pass marks its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransInfoEvm transInfoEvm = this.transInfo;
        // 18 is 2 | 16: recompute when the transaction changed or everything was invalidated.
        long j = dirty & 18;
        Integer statusInt = null;
        boolean z2 = true;
        int textViewVisibility = 0;
        String timeText;
        int status;
        boolean z;
        if (j != 0) {
            long timestamp;
            // Without a transaction the time is formatted from 0 and the status stays null.
            if (transInfoEvm != null) {
                timestamp = transInfoEvm.getTimestamp();
                statusInt = transInfoEvm.getStatus();
            } else {
                timestamp = 0L;
            }
            timeText = TimeFormatter.formatTimestamp(timestamp);
            // safeUnbox turns a null status into 0, so a missing status is treated like status 0.
            status = ViewDataBinding.safeUnbox(statusInt);
            z = status == 0;
            if (j != 0) {
                if (z) {
                    // Bits 1024 and 512 record which side of status == 0 was taken; 512 is read
                    // just below.
                    dirty |= 1024;
                } else {
                    dirty |= 512;
                }
            }
        } else {
            timeText = null;
            status = 0;
            z = false;
        }
        boolean z5 = (512 & dirty) != 0 && status == 1;
        long j2 = dirty & 18;
        int tvTimeVisibility;
        if (j2 != 0) {
            if (!z) {
                z2 = z5;
            }
            if (j2 != 0) {
                if (z2) {
                    dirty = dirty | 64 | 256;
                } else {
                    dirty = dirty | 32 | 128;
                }
            }
            // Status 0 or 1 hides the time (4 is View.INVISIBLE) and shows textView. Any other
            // status, e.g. 2, leaves z false and sets 512, gives z5 false since 2 != 1, so the
            // time shows and textView is hidden.
            tvTimeVisibility = z2 ? 4 : 0;
            if (!z2) {
                textViewVisibility = 4;
            }
        } else {
            tvTimeVisibility = 0;
        }
        if ((18 & dirty) != 0) {
            TransactionViewBinder.loadTokenIcon(this.ivTokenIcon, transInfoEvm);
            TransactionViewBinder.setTypeIcon(this.ivTypeIcon, transInfoEvm);
            this.textView.setVisibility(textViewVisibility);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            this.tvTime.setVisibility(tvTimeVisibility);
            TransactionViewBinder.setAmountText(this.tvAmount, transInfoEvm);
            TransactionViewBinder.setCounterpartyText(this.tvCounterparty, transInfoEvm);
            TextView titleView = this.tvTitle;
            Intrinsics.checkNotNullParameter(titleView, "textView");
            // Throws when transInfo is null.
            Intrinsics.checkNotNullParameter(transInfoEvm, "transInfo");
            Context context = titleView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            titleView.setText(TransactionUtils.getTransactionTitle(context, transInfoEvm));
        }
        // The click listener is attached only on a full invalidate, since it never changes
        // afterwards.
        if ((dirty & 16) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override // com.zendetor.gui.IndexedClickListener.ItemClickCallback
    public final void onItemClick(int index) {
        // The row posts its current transaction; nothing happens before a view model is set.
        TransInfoEvm transInfoEvm = this.transInfo;
        TransHistoryViewModel transHistoryViewModel = this.viewModel;
        if (transHistoryViewModel != null) {
            Intrinsics.checkNotNullParameter(transInfoEvm, "tokenTrans");
            transHistoryViewModel.transList.setValue(transInfoEvm);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the flag that both redraws the views and reattaches the click listener.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Ids 18 and 25 are accepted and their values cast to Integer but not stored; 24 and 27 go
        // to the setters; any other id returns false.
        if (18 == variableId) {
            Integer index = (Integer) value;
            return true;
        } else if (25 == variableId) {
            Integer index = (Integer) value;
            return true;
        } else if (24 == variableId) {
            setTransInfo((TransInfoEvm) value);
            return true;
        } else if (27 != variableId) {
            return false;
        } else {
            setViewModel((TransHistoryViewModel) value);
            return true;
        }
    }

    static {
        // The ids with no layout tag get slots 8 and 9; both stay only in the array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlIcon, 8);
        sparseIntArray.put(R.id.textView, 9);
    }
}
