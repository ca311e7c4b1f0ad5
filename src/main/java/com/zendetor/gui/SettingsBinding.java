/*
 * Concrete data binding for a settings layout with 43 mapped views and no included layouts,
 * variables or observed fields. The constructor maps views by id through viewIdMap, passes the
 * stored icons, cards and text views to the superclass, and requests a first binding pass.
 * executeBindings only clears dirtyFlags, so the binding makes no view updates of its own. Its
 * pending state is just the flag that invalidateAll sets and executeBindings clears.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class SettingsBinding extends ActivitySettingBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, so every field change is reported as not handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public SettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 43 slots: index 0 is the root and indices 1 to 42 come from viewIdMap. The include table
        // is null because the layout includes nothing.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 43, (IncludedLayouts) null, viewIdMap));
    }

    public SettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments are picked by slot number from viewIdMap, so slot 3 is ivClose and slot 42 is
        // tv_version. Views such as toolbar at 2 or the inner rl rows at 13 and 17 are mapped but
        // not passed on.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[3], (ImageView) objArr[6], (ImageView) objArr[15], (MaterialCardView) objArr[36], (MaterialCardView) objArr[16], (MaterialCardView) objArr[10], (MaterialCardView) objArr[32], (MaterialCardView) objArr[19], (MaterialCardView) objArr[5], (MaterialCardView) objArr[28], (MaterialCardView) objArr[21], (MaterialCardView) objArr[24], (MaterialCardView) objArr[38], (MaterialCardView) objArr[12], (MaterialCardView) objArr[40], (TextView) objArr[34], (TextView) objArr[30], (TextView) objArr[26], (TextView) objArr[42], (TextView) objArr[8], (TextView) objArr[7]);
        Object obj = objArr[1];
        // Slot 1 is optional. ViewUtils.bindView runs only when that view is present, and no field
        // keeps it.
        if (obj != null) {
            ViewUtils.bindView((View) obj);
        }
        // -1 marks everything dirty, but invalidateAll below overwrites it with 1.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The single flag value 1 means a pass is pending, and requestRebind schedules the
            // executeBindings call that clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings reports false until the
            // next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Maps each layout id to its slot in the array that mapBindings fills. Slot numbers must
        // match the casts in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.powerby, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.ivClose, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.rlCurrWallet, 5);
        sparseIntArray.put(R.id.ivCurrWallet, 6);
        sparseIntArray.put(R.id.tvWalletName, 7);
        sparseIntArray.put(R.id.tvWalletAddress, 8);
        sparseIntArray.put(R.id.tvManage, 9);
        sparseIntArray.put(R.id.rlAddressBook, 10);
        sparseIntArray.put(R.id.ivAddressBook, 11);
        sparseIntArray.put(R.id.rlSecurity, 12);
        sparseIntArray.put(R.id.rlSecurityManager, 13);
        sparseIntArray.put(R.id.ivSecurityManager, 14);
        sparseIntArray.put(R.id.ivSecurityDot, 15);
        sparseIntArray.put(R.id.mcvMasterPassword, 16);
        sparseIntArray.put(R.id.rlMasterPassword, 17);
        sparseIntArray.put(R.id.ivMasterPassword, 18);
        sparseIntArray.put(R.id.rlConnectedSite, 19);
        sparseIntArray.put(R.id.ivConnectedSite, 20);
        sparseIntArray.put(R.id.rlExperimental, 21);
        sparseIntArray.put(R.id.ivExperimental, 22);
        sparseIntArray.put(R.id.ivSettingForward, 23);
        sparseIntArray.put(R.id.rlLanguage, 24);
        sparseIntArray.put(R.id.ivLanguage, 25);
        sparseIntArray.put(R.id.tvLanguage, 26);
        sparseIntArray.put(R.id.ivForwardLan, 27);
        sparseIntArray.put(R.id.rlCurrency, 28);
        sparseIntArray.put(R.id.ivCurrency, 29);
        sparseIntArray.put(R.id.tvCurrency, 30);
        sparseIntArray.put(R.id.ivForward, 31);
        sparseIntArray.put(R.id.rlAppearance, 32);
        sparseIntArray.put(R.id.ivAppearance, 33);
        sparseIntArray.put(R.id.tvAppearance, 34);
        sparseIntArray.put(R.id.ivAppearanceForward, 35);
        sparseIntArray.put(R.id.mcvContactUs, 36);
        sparseIntArray.put(R.id.ivContactUs, 37);
        sparseIntArray.put(R.id.rlPrivacy, 38);
        sparseIntArray.put(R.id.ivPrivacy, 39);
        sparseIntArray.put(R.id.rlTerms, 40);
        sparseIntArray.put(R.id.ivTerms, 41);
        sparseIntArray.put(R.id.tv_version, 42);
    }
}
