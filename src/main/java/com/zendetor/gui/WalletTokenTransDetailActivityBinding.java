/*
 * Binds one transaction's details into the detail screen: status with its icon, block time with
 * the device's GMT offset, the fee in SOL, the addresses and the signature. setTransInfo stores
 * the record, marks it dirty and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the lock and writes only the views those bits cover. Bit 1 means the record
 * changed and bit 2 means a full refresh; only a full refresh also turns on tap-to-copy for the
 * addresses and signature.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class WalletTokenTransDetailActivityBinding extends TransactionItemBinding2 {
    /**
     * Maps view ids to their slots 10 to 15 in the array that mapBindings fills; slots 0 to 9 hold
     * the views the constructor reads directly.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Pending-change bits: 1 for a new transInfo and 2 for a full refresh; zero means nothing is
     * pending.
     */
    public long dirtyFlags;
    public final AppCompatImageView ivDirectionIcon;
    public final AppCompatImageView ivTransStatusIcon;
    public final TextView tvAmount;
    public final TextView tvFromAddress;
    public final TextView tvSignature;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTimezone;
    public final TextView tvToAddress;

    static {
        viewIdIndexes.put(R.id.ivBottom, 10);
        viewIdIndexes.put(R.id.toolbar, 11);
        viewIdIndexes.put(R.id.ivClose, 12);
        viewIdIndexes.put(R.id.mcvUiAmount, 13);
        viewIdIndexes.put(R.id.tvUiamount, 14);
        viewIdIndexes.put(R.id.rlQuery, 15);
    }

    public WalletTokenTransDetailActivityBinding(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 16, null, viewIdIndexes));
    }

    public WalletTokenTransDetailActivityBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slots 12, 13, 15 and 14 go to the superclass in the order its constructor takes them.
        super(component, view, (AppCompatImageView) objArr[12],
                (MaterialCardView) objArr[13], (RelativeLayout) objArr[15],
                (TextView) objArr[14]);
        this.dirtyFlags = -1;
        Object baseView = objArr[10];
        // Slot 10 may be absent in some layout variants, so it is bound only when the view
        // exists.
        if (baseView != null) {
            ViewUtils.bind((View) baseView);
        }
        Toolbar toolbar = (Toolbar) objArr[11];
        ((RelativeLayout) objArr[0]).setTag(null);
        this.ivTransStatusIcon = (AppCompatImageView) objArr[1];
        this.ivTransStatusIcon.setTag(null);
        this.ivDirectionIcon = (AppCompatImageView) objArr[2];
        this.ivDirectionIcon.setTag(null);
        this.tvStatus = (TextView) objArr[3];
        this.tvStatus.setTag(null);
        this.tvTime = (TextView) objArr[4];
        this.tvTime.setTag(null);
        this.tvTimezone = (TextView) objArr[5];
        this.tvTimezone.setTag(null);
        this.tvAmount = (TextView) objArr[6];
        this.tvAmount.setTag(null);
        this.tvFromAddress = (TextView) objArr[7];
        this.tvFromAddress.setTag(null);
        this.tvToAddress = (TextView) objArr[8];
        this.tvToAddress.setTag(null);
        this.tvSignature = (TextView) objArr[9];
        this.tvSignature.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 set above with 2, so the first pass binds every view and
        // installs the copy handlers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is dropped. Nothing is lost,
            // because bit 2 also passes the flags & 3 test in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // 26 is the id of the transInfo variable, the same id setTransInfo notifies; any other id
        // is reported as not handled by returning false.
        if (26 == variableId) {
            setTransInfo((TransInfo) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTransInfo(TransInfo transInfo) {
        this.transInfo = transInfo;
        synchronized (this) {
            // The OR keeps a pending full-refresh bit, so a record set before the first pass still
            // gets the copy handlers.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int visibilityStatus;
        String formattedSignature;
        int visibleStatus;
        long flags2;
        String formattedStatus;
        String formattedToAddress;
        long flags3;
        String timeInfo;
        String timezoneText;
        String formattedFromAddress;
        synchronized (this) {
            // Bits are read and cleared in one locked step. A change that arrives while the views
            // are being written sets new bits and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransInfo transInfo = this.transInfo;
        long flag = flags & 3;
        if (flag != 0) {
            if (transInfo != null) {
                formattedSignature = transInfo.getSignature();
                flags3 = transInfo.getBlockTime();
                formattedStatus = transInfo.getStatus();
                formattedToAddress = transInfo.getTo();
                formattedFromAddress = transInfo.getFrom();
            } else {
                // With no record, the time is taken as 0 seconds and every text falls back to
                // null.
                flags3 = 0;
                formattedSignature = null;
                formattedToAddress = null;
                formattedFromAddress = null;
                formattedStatus = null;
            }
            String millis = new SimpleDateFormat("Z", Locale.getDefault())
                    .format(new Date(flags3 * 1000));
            Intrinsics.checkNotNullExpressionValue(millis, "SimpleDateFormat(\"Z\", Lo\u2026rmat(Date(second * 1000))");
            String timeInfo2 = TimeFormatter.formatTimestamp(flags3);
            // Only the exact string success counts; a null or any other status is shown as failed.
            boolean isSuccess = "success".equals(formattedStatus);
            if (flag != 0) {
                if (isSuccess) {
                    flags |= 8 | 32;
                    flags2 = 128;
                } else {
                    flags |= 4 | 16;
                    flags2 = 64;
                }
                flags |= flags2;
            }
            // For example, offset +0800 becomes "(GMT+0800)" once the closing parenthesis is added
            // below.
            String formattedTimezone = "(GMT" + millis;
            // 0 is VISIBLE and 8 is GONE: success shows the status icon and hides the direction
            // icon, and failure does the reverse.
            visibilityStatus = isSuccess ? 0 : 8;
            formattedStatus = this.tvStatus.getResources().getString(isSuccess ? R.string.pn_success : R.string.pn_failed);
            visibleStatus = isSuccess ? 8 : 0;
            timezoneText = formattedTimezone + ")";
            timeInfo = timeInfo2;
        } else {
            visibilityStatus = 0;
            visibleStatus = 0;
            formattedSignature = null;
            formattedStatus = null;
            timeInfo = null;
            timezoneText = null;
            formattedToAddress = null;
            formattedFromAddress = null;
        }
        if ((flags & 3) != 0) {
            this.ivTransStatusIcon.setVisibility(visibilityStatus);
            this.ivDirectionIcon.setVisibility(visibleStatus);
            TextViewBindingAdapter.setText(this.tvStatus, formattedStatus);
            TextViewBindingAdapter.setText(this.tvTime, timeInfo);
            TextViewBindingAdapter.setText(this.tvTimezone, timezoneText);
            TextView amountView = this.tvAmount;
            Intrinsics.checkNotNullParameter(amountView, "textView");
            // The fee line needs a record; Intrinsics throws if transInfo is null here.
            Intrinsics.checkNotNullParameter(transInfo, "transInfo");
            DecimalFormat amountFormat = TokenBalanceFormatter.formatter;
            BigInteger lamportsFee = BigInteger.valueOf(transInfo.getLamportsFee());
            Intrinsics.checkNotNullExpressionValue(lamportsFee, "valueOf(transInfo.lamportsFee)");
            // The fee in lamports is shown with SOL's decimals and a " SOL" suffix.
            amountView.setText(TokenBalanceFormatter.formatAmount(lamportsFee, Constants.INSTANCE.getSolDecimals(), "", " SOL", 9));
            TextViewBindingAdapter.setText(this.tvFromAddress, formattedFromAddress);
            TextViewBindingAdapter.setText(this.tvToAddress, formattedToAddress);
            TextViewBindingAdapter.setText(this.tvSignature, formattedSignature);
        }
        // Copy handlers are set only on a full refresh, not on each record change.
        if ((flags & 2) != 0) {
            ClipboardKt.enableCopyOnClick(this.tvFromAddress);
            ClipboardKt.enableCopyOnClick(this.tvToAddress);
            ClipboardKt.enableCopyOnClick(this.tvSignature);
        }
    }
}
