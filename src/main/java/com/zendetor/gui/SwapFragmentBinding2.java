/*
 * Creates the swap screen's binding by having mapBindings collect up to forty-two views into slots
 * keyed by the id table. It then casts them to check their types, wraps the id-less child and tags
 * the root. With no variables, the dirty flag is the only state: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the swap screen; it keeps no variables, so every view is only looked up by id.
 */
public final class SwapFragmentBinding2 extends SimpleBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Forty ids take slots 2
     * through 41, and slots 0 and 1 are reached without an id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write of it happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Slot numbers must stay unique and below 42, the array size the inflating constructor
        // asks for, or the view has no slot to land in.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.back, 3);
        sparseIntArray.put(R.id.llChainChange, 4);
        sparseIntArray.put(R.id.iv_icon, 5);
        sparseIntArray.put(R.id.chain_name, 6);
        sparseIntArray.put(R.id.ivChainArrow, 7);
        sparseIntArray.put(R.id.rlNativeSwap, 8);
        sparseIntArray.put(R.id.tvYouPay, 9);
        sparseIntArray.put(R.id.llMax, 10);
        sparseIntArray.put(R.id.textView3, 11);
        sparseIntArray.put(R.id.tvUIAmount, 12);
        sparseIntArray.put(R.id.etAmount, 13);
        sparseIntArray.put(R.id.tvTotalCurrency, 14);
        sparseIntArray.put(R.id.tvAmountErrorInfo, 15);
        sparseIntArray.put(R.id.llTopToken, 16);
        sparseIntArray.put(R.id.ivTopTokenIcon, 17);
        sparseIntArray.put(R.id.tvTopTokenName, 18);
        sparseIntArray.put(R.id.view3, 19);
        sparseIntArray.put(R.id.ivSwapFromTo, 20);
        sparseIntArray.put(R.id.tvYouReceive, 21);
        sparseIntArray.put(R.id.tvReceiveAmount, 22);
        sparseIntArray.put(R.id.llBottomToken, 23);
        sparseIntArray.put(R.id.ivBottomTokenIcon, 24);
        sparseIntArray.put(R.id.tvBottomTokenName, 25);
        sparseIntArray.put(R.id.tvRate, 26);
        sparseIntArray.put(R.id.tvRateValue, 27);
        sparseIntArray.put(R.id.tvSlippage, 28);
        sparseIntArray.put(R.id.ivSlippageTip, 29);
        sparseIntArray.put(R.id.llSlippageChoice, 30);
        sparseIntArray.put(R.id.tvSlippageValue, 31);
        sparseIntArray.put(R.id.imageView, 32);
        sparseIntArray.put(R.id.tvNetworkFee, 33);
        sparseIntArray.put(R.id.tvNetworkFeeValue, 34);
        sparseIntArray.put(R.id.tvPriceImpact, 35);
        sparseIntArray.put(R.id.ivPriceTip, 36);
        sparseIntArray.put(R.id.tvPriceImpactValue, 37);
        sparseIntArray.put(R.id.rlCountDown, 38);
        sparseIntArray.put(R.id.tvCountDown, 39);
        sparseIntArray.put(R.id.btApprove, 40);
        sparseIntArray.put(R.id.btSwapToken, 41);
    }

    /**
     * Inflation entry point: it finds the views once, then hands the filled array to the second
     * constructor.
     */
    public SwapFragmentBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Forty-two slots: root 0, an untagged child at 1, and ids 2 through 41 from the table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 42, null, sViewsWithIds));
    }

    /**
     * Reads views by slot from objArr; each index matches the id table above, so changing one
     * without the other casts the wrong view.
     */
    public SwapFragmentBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        // -1 is nonzero, so the binding already reports pending work before invalidateAll narrows
        // the flags to 1.
        this.mDirtyFlags = -1;
        // These casts only check view types at inflation; the locals are not stored on the
        // binding.
        ImageView imageView = (ImageView) objArr[3];
        AppCompatButton appCompatButton = (AppCompatButton) objArr[40];
        AppCompatButton appCompatButton2 = (AppCompatButton) objArr[41];
        TextView textView = (TextView) objArr[6];
        EditText editText = (EditText) objArr[13];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[32];
        ImageView imageView2 = (ImageView) objArr[24];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[7];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) objArr[5];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) objArr[36];
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) objArr[29];
        ImageView imageView3 = (ImageView) objArr[20];
        ImageView imageView4 = (ImageView) objArr[17];
        LinearLayout linearLayout = (LinearLayout) objArr[23];
        LinearLayout linearLayout2 = (LinearLayout) objArr[4];
        LinearLayout linearLayout3 = (LinearLayout) objArr[10];
        LinearLayout linearLayout4 = (LinearLayout) objArr[30];
        LinearLayout linearLayout5 = (LinearLayout) objArr[16];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[38];
        RelativeLayout relativeLayout2 = (RelativeLayout) objArr[8];
        TextView textView2 = (TextView) objArr[11];
        Toolbar toolbar = (Toolbar) objArr[2];
        TextView textView3 = (TextView) objArr[15];
        TextView textView4 = (TextView) objArr[25];
        TextView textView5 = (TextView) objArr[39];
        TextView textView6 = (TextView) objArr[33];
        TextView textView7 = (TextView) objArr[34];
        TextView textView8 = (TextView) objArr[35];
        TextView textView9 = (TextView) objArr[37];
        TextView textView10 = (TextView) objArr[26];
        TextView textView11 = (TextView) objArr[27];
        TextView textView12 = (TextView) objArr[22];
        TextView textView13 = (TextView) objArr[28];
        TextView textView14 = (TextView) objArr[31];
        TextView textView15 = (TextView) objArr[18];
        TextView textView16 = (TextView) objArr[14];
        TextView textView17 = (TextView) objArr[12];
        TextView textView18 = (TextView) objArr[9];
        TextView textView19 = (TextView) objArr[21];
        // Slot 19 is read as a plain View, so any view type with that id passes the cast.
        View view2 = (View) objArr[19];
        // Slot 1 has no id, and it is wrapped in a ViewUtils binding only when present.
        Object obj = objArr[1];
        if (obj != null) {
            ViewUtils.bind((View) obj);
        }
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Sets the flags to 1 so the first frame runs executeBindings once.
        invalidateAll();
    }

    /**
     * Nothing is bound from variables, so executing just clears the flags.
     */
    public final void executeBindings() {
        // Locked like invalidateAll, so a concurrent invalidate is either cleared by this pass or
        // survives after it.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * True from construction until executeBindings runs, and true again after each invalidateAll.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag under the lock first, so hasPendingBindings is already true when the rebind
     * request goes out.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the synchronized block, so the scheduling work is not done while holding
        // the lock.
        requestRebind();
    }

    /**
     * Always false: with no observable fields, no change can mark this binding dirty.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Accepts every variable id and value, stores nothing and reports true.
     */
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
