/*
 * Binds one EVM transaction row. setTransInfo stores the record and marks it dirty, and
 * executeBindings reads its timestamp and status to fill the texts, icons and status title. Status
 * 0 or 1 hides the view that gets the formatted time and shows the symbol view; any other status
 * does the reverse. Two further integer variables are accepted but not drawn.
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

public final class WalletActivityEvmItemBinding extends PnItemWalletActivityEvmBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 8 comes from invalidateAll and bit 2 from setTransInfo. executeBindings acts when either
     * bit is set (mask 10).
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rlIcon, 8);
    }

    public WalletActivityEvmItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are nine slots: 0 is the card root, 1 to 7 hold tagged views, and 8 is the icon
        // container listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public WalletActivityEvmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order.
        super(bindingComponent, root, (ImageView) bindings[2], (AppCompatImageView) bindings[1], (MaterialCardView) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        this.ivIcon.setTag(null);
        this.ivStatus.setTag(null);
        this.cardView.setTag(null);
        this.tvAmount.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTime.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
        // Id 24 sets the record, ids 18 and 25 fall through to the Integer cast, and any other id
        // returns false.
        if (18 != variableId) {
            if (24 == variableId) {
                setTransInfo((TransInfoEvm) variable);
                return true;
            }
            if (25 != variableId) {
                return false;
            }
        }
        // variables 18 and 25 have to be Integers
        Integer value = (Integer) variable;
        // For ids 18 and 25, a value of the wrong type fails at the cast; a correct one is
        // accepted but not stored.
        return true;
    }

    @Override
    public final void setTransInfo(TransInfoEvm TransInfo) {
        this.transInfo = TransInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners of property 24 before scheduling the rebind that redraws the row.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long newFlags;
        long visibilityFlags;
        long totalValue;
        int status;
        int i;
        String tvTimeTimestampToTime;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during this pass
            // schedules a new pass instead of being lost.
            totalValue = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransInfoEvm transInfo = this.transInfo;
        Integer tvStatusGetStatus = null;
        if ((totalValue & 10) != 0) {
            // A null record gives timestamp 0 and a null status. safeUnbox turns the null status
            // into 0.
            long tvTimeGetTimestamp = transInfo != null ? transInfo.getTimestamp() : 0;
            tvTimeTimestampToTime = TimeFormatter.formatTimestamp(tvTimeGetTimestamp);
            if (transInfo != null) {
                tvStatusGetStatus = transInfo.getStatus();
            }
            status = ViewDataBinding.safeUnbox(tvStatusGetStatus);
            // i is 1 when the status is 0, and 0 otherwise.
            i = status == 0 ? 1 : 0;
            if ((totalValue & 10) != 0) {
                if (i != 0) {
                    totalValue |= 512;
                } else {
                    totalValue |= 256;
                }
            }
        } else {
            i = 0;
            tvTimeTimestampToTime = null;
            status = 0;
        }
        long dirtyFlags = totalValue;
        // For status 1 this is already true, and for status 0 it is set true below. Status 2, for
        // example, leaves it false.
        boolean tvTypeColorColor = (totalValue & 256) != 0 && status == 1;
        if ((totalValue & 10) != 0) {
            if (i != 0) {
                tvTypeColorColor = true;
            }
            if ((totalValue & 10) != 0) {
                if (tvTypeColorColor) {
                    // Bits 16 to 512 only record which branch was taken, in the local copy of the
                    // flags. The views use the visibility values computed below.
                    newFlags = totalValue | 32;
                    visibilityFlags = 128;
                } else {
                    newFlags = dirtyFlags | 16;
                    visibilityFlags = 64;
                }
                dirtyFlags = newFlags | visibilityFlags;
            }
            // 4 is View.INVISIBLE and 0 is View.VISIBLE. Status 0 or 1 gives tvAmount 4 and
            // tvSymbol 0; status 2 gives tvAmount 0 and tvSymbol 4.
            i = tvTypeColorColor ? 4 : 0;
            status = tvTypeColorColor ? 0 : 4;
        } else {
            // With neither dirty bit set, both values stay 0, but the view updates below are
            // skipped anyway.
            i = 0;
            status = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            TransactionViewBinder.loadTokenIcon(this.ivIcon, transInfo);
            TransactionViewBinder.setTypeIcon(this.ivStatus, transInfo);
            // tvAmount receives the formatted time here, while tvTime receives the amount text
            // further down.
            TextViewBindingAdapter.setText(this.tvAmount, (CharSequence) tvTimeTimestampToTime);
            this.tvAmount.setVisibility(i);
            this.tvSymbol.setVisibility(status);
            TransactionViewBinder.setCounterpartyText(this.tvAddress, transInfo);
            TransactionViewBinder.setAmountText(this.tvTime, transInfo);
            TextView statusView = this.tvStatus;
            Context context = statusView.getContext();
            // The title is rebuilt with the status view's own context on every pass.
            statusView.setText(TransactionUtils.getTransactionTitle(context, transInfo));
        }
    }
}
