/*
 * Binds one transaction card: transInfo drives the token icon and the time, amount, counterparty
 * and action texts, and a tap on the card forwards transInfo to viewModel. Each setter marks its
 * own dirty bit and requests a rebind. executeBindings then clears the flags and redraws only what
 * those bits cover. Bit 4 stands for transInfo, bit 8 for viewModel and bit 16 for a full
 * invalidate, and only bit 16 attaches the click listener.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionItemBinding extends WalletTokenTransBinding implements IndexedClickListener.ItemClickCallback {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final MaterialCardView mboundView0;
    /**
     * Created once in the constructor and reused as the card's click listener; it calls back into
     * onItemClick.
     */
    public final IndexedClickListener mutliClickCallback3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textView, 6);
    }

    public TransactionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    public TransactionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) objArr[6];
        ((AppCompatImageView) objArr[1]).setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        ((TextView) objArr[3]).setTag(null);
        ((TextView) objArr[4]).setTag(null);
        ((TextView) objArr[5]).setTag(null);
        ((TextView) objArr[2]).setTag(null);
        setRootTag(view);
        // Callback id 1 comes back in onItemClick, which ignores it because there
        // is only one clickable view.
        this.mutliClickCallback3 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        TransInfo transInfo = this.transInfo;
        TransInfoViewModel transInfoViewModel = this.viewModel;
        // Without a viewModel the tap does nothing. With one, a null transInfo fails the null
        // check before anything is posted.
        if ((transInfoViewModel != null ? 1 : 0) != 0) {
            transInfoViewModel.getClass();
            Intrinsics.checkNotNullParameter(transInfo, "tokenTrans");
            // Posting the tapped transaction lets observers of transInfos react; this
            // uses setValue, so it must run on the main thread.
            transInfoViewModel.transInfos.setValue(transInfo);
        }
    }

    @Override
    public final void setTransInfo(TransInfo transInfo) {
        this.transInfo = transInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Bit 4 makes the next executeBindings redraw the icon and every text, and property id 24
        // matches the id that setVariable routes here.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setViewModel(TransInfoViewModel transInfoViewModel) {
        this.viewModel = transInfoViewModel;
        synchronized (this) {
            // Bit 8 falls outside both masks in executeBindings, so a new viewModel redraws
            // nothing; onItemClick reads the field at tap time instead.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = null;
        TransInfo transInfo = this.transInfo;
        // Mask 20 covers bits 4 and 16. For example, setTransInfo alone leaves flags at 4, so 4 &
        // 20 = 4 and the row redraws, while 4 & 16 = 0 so the listener is not attached again.
        long j2 = j & 20;
        if (j2 != 0) {
            // A null transInfo is formatted as block time 0.
            str = TimeFormatter.formatTimestamp(transInfo != null ? transInfo.getBlockTime() : 0L);
        }
        if (j2 != 0) {
            TransactionViewHelper.setTokenIcon(this.ivTokenIcon, transInfo);
            TextViewBindingAdapter.setText(this.tvTime, str);
            TransactionViewHelper.setAmountText(this.tvAmount, transInfo);
            TransactionViewHelper.setCounterpartyText(this.tvCounterparty, transInfo);
            TransactionViewHelper.setActionLabel(this.tvAction, transInfo);
        }
        if ((16 & j) != 0) {
            this.mboundView0.setOnClickListener(this.mutliClickCallback3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 16 replaces any earlier bits, so executeBindings both redraws the row and
            // attaches the click listener.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 18 and 25 are accepted as Integer values and then dropped. Ids 24 and 27 go to the
        // setters, and any other id is refused.
        if (18 == i) {
            Integer num = (Integer) obj;
        } else if (25 == i) {
            Integer num2 = (Integer) obj;
        } else if (24 == i) {
            setTransInfo((TransInfo) obj);
        } else {
            if (27 != i) {
                return false;
            }
            setViewModel((TransInfoViewModel) obj);
        }
        return true;
    }
}
