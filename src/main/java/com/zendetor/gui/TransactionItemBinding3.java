/*
 * Binds a transaction list card to a TransInfo record. setTransInfo stores the record, sets dirty
 * bit 4 and requests a rebind. executeBindings formats the block time for the title and passes the
 * record to TransactionViewHelper for the icon and the other three texts. invalidateAll sets bit
 * 8, which the same mask 12 covers, so a full refresh redraws every view from the stored record.
 * Variables 18 and 25 are accepted without changing any view.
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

public final class TransactionItemBinding3 extends WalletActivityItemBinding {
    /**
     * Only textView needs an id lookup and lands in slot 6; slots 0 to 5 go to the base binding.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX.put(R.id.textView, 6);
    }

    public TransactionItemBinding3(DataBindingComponent component, View view) {
        // Seven slots, 0 to 6, matching the indexes read by the next constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_ID_INDEX));
    }

    public TransactionItemBinding3(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
              (AppCompatImageView)bindings[1], 
              (MaterialCardView)bindings[0], 
              (TextView)bindings[3], 
              (TextView)bindings[4], 
              (TextView)bindings[5], 
              (TextView)bindings[2]);
        
        // All bits set, so everything is pending until the first executeBindings.
        this.dirtyFlags = -1L;
        
        // 设置各个视图的tag
        this.icon.setTag(null);
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Values for ids 18 and 25 must be Integer or the cast throws ClassCastException; they are
        // read but not stored.
        if (18 == variableId || 25 == variableId) {
            Integer number = (Integer) value;
        } else if (24 == variableId) {
            this.setTransInfo((TransInfo) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyBits;
        synchronized(this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String formattedTime = null;
        // The record is read after the flags are cleared, and a null record still binds.
        TransInfo transInfo = this.mTransInfo;
        
        // Mask 12 covers bit 4 from setTransInfo and bit 8 from invalidateAll; e.g. setTransInfo
        // alone leaves 4, and 4 & 12 = 4, so the card is rebuilt.
        if ((dirtyBits & 12L) != 0L) {
            // 格式化时间
            long blockTime = 0;
            if (transInfo != null) {
                blockTime = transInfo.getBlockTime();
            }
            // With no record, the time is formatted from 0.
            formattedTime = TimeFormatter.formatTimestamp(blockTime);
        }

        if ((dirtyBits & 12L) != 0L) {
            TransactionViewHelper.setTokenIcon(this.icon, transInfo);
            
            // 设置时间
            TextViewBindingAdapter.setText(this.titleText, formattedTime);
            
            // Each helper receives the record itself, which may be null.
            TransactionViewHelper.setAmountText(this.subtitleText, transInfo);
            
            TransactionViewHelper.setCounterpartyText(this.amountText, transInfo);
            
            TransactionViewHelper.setActionLabel(this.statusText, transInfo);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void setTransInfo(TransInfo transInfo) {
        this.mTransInfo = transInfo;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        // Property 24 is the same id that setVariable routes to setTransInfo.
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
