/*
 * Concrete data binding for a swap screen. It maps 51 view slots from the inflated layout and
 * hands 38 of them to SwapActivityBinding's constructor, in that constructor's parameter order. It
 * then binds an included layout at slot 2 and requests a first rebind. There are no variables or
 * observed fields, so the binding cycle only moves dirtyFlags between nonzero and zero, and this
 * class writes nothing into the views.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.customview.ShapeRelativeLayout;

public final class SwapFragmentBinding extends SwapActivityBinding {

    /**
     * Numbering starts at 3 because slots 0 to 2 are not looked up by id here. They hold the root
     * RelativeLayout, a RelativeLayout passed as a superclass argument, and the included layout.
     */
    public static final SparseIntArray viewIds;

    /**
     * Holds -1 while the constructor runs, 1 after invalidateAll and 0 after executeBindings.
     * Outside the constructor it is read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.back, 4);
        sparseIntArray.put(R.id.llChainChange, 5);
        sparseIntArray.put(R.id.iv_icon, 6);
        sparseIntArray.put(R.id.chainName, 7);
        sparseIntArray.put(R.id.ivChainArrow, 8);
        sparseIntArray.put(R.id.webContainer, 9);
        sparseIntArray.put(R.id.llBottom, 10);
        sparseIntArray.put(R.id.rlCountDown, 11);
        sparseIntArray.put(R.id.tvCountDown, 12);
        sparseIntArray.put(R.id.btApprove, 13);
        sparseIntArray.put(R.id.btSwapToken, 14);
        sparseIntArray.put(R.id.tvYouPay, 15);
        sparseIntArray.put(R.id.llMax, 16);
        sparseIntArray.put(R.id.textView3, 17);
        sparseIntArray.put(R.id.tvUIAmount, 18);
        sparseIntArray.put(R.id.etAmount, 19);
        sparseIntArray.put(R.id.tvTotalCurrency, 20);
        sparseIntArray.put(R.id.tvAmountErrorInfo, 21);
        sparseIntArray.put(R.id.llTopToken, 22);
        sparseIntArray.put(R.id.ivTopTokenIcon, 23);
        sparseIntArray.put(R.id.tvTopTokenName, 24);
        sparseIntArray.put(R.id.view3, 25);
        sparseIntArray.put(R.id.ivSwapFromTo, 26);
        sparseIntArray.put(R.id.tvYouReceive, 27);
        sparseIntArray.put(R.id.tvReceiveAmount, 28);
        sparseIntArray.put(R.id.llBottomToken, 29);
        sparseIntArray.put(R.id.ivBottomTokenIcon, 30);
        sparseIntArray.put(R.id.tvBottomTokenName, 31);
        sparseIntArray.put(R.id.mcvSwapInfo, 32);
        sparseIntArray.put(R.id.llSwapMode, 33);
        sparseIntArray.put(R.id.rlSwapModeNormal, 34);
        sparseIntArray.put(R.id.tvNormal, 35);
        sparseIntArray.put(R.id.rlSwapModeFusion, 36);
        sparseIntArray.put(R.id.tvFunsion, 37);
        sparseIntArray.put(R.id.tvRate, 38);
        sparseIntArray.put(R.id.tvRateValue, 39);
        sparseIntArray.put(R.id.tvSlippage, 40);
        sparseIntArray.put(R.id.ivSlippageTip, 41);
        sparseIntArray.put(R.id.llSlippageChoice, 42);
        sparseIntArray.put(R.id.tvSlippageValue, 43);
        sparseIntArray.put(R.id.imageView, 44);
        sparseIntArray.put(R.id.tvNetworkFee, 45);
        sparseIntArray.put(R.id.tvNetworkFeeValue, 46);
        sparseIntArray.put(R.id.tvPriceImpact, 47);
        sparseIntArray.put(R.id.ivPriceTip, 48);
        sparseIntArray.put(R.id.tvPriceImpactValue, 49);
        sparseIntArray.put(R.id.groupNetworkFee, 50);
    }

    public SwapFragmentBinding(DataBindingComponent component, View view) {
        // The count of 51 must exceed the highest slot index, 50 for groupNetworkFee, or
        // mapBindings would have no room for that view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 51, null, viewIds));
    }

    public SwapFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: back at slot 4 comes
        // first and webContainer at slot 9 comes last. Slot 14, btSwapToken, is cast to
        // MaterialCardView, so that id must sit on a card in the layout. Slots 3, 10, 15, 17, 25,
        // 27, 32, 38, 40, 44 and 45 are mapped but not passed on.
        super(component, view, (ImageView) bindings[4], (AppCompatButton) bindings[13], (MaterialCardView) bindings[14], (TextView) bindings[7], (EditText) bindings[19], (Group) bindings[50], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[48], (AppCompatImageView) bindings[41], (ImageView) bindings[26], (ImageView) bindings[23], (LinearLayout) bindings[29], (LinearLayout) bindings[5], (LinearLayout) bindings[16], (LinearLayout) bindings[42], (LinearLayout) bindings[33], (LinearLayout) bindings[22], (RelativeLayout) bindings[11], (RelativeLayout) bindings[1], (ShapeRelativeLayout) bindings[36], (ShapeRelativeLayout) bindings[34], (TextView) bindings[21], (TextView) bindings[31], (TextView) bindings[12], (TextView) bindings[37], (TextView) bindings[46], (TextView) bindings[35], (TextView) bindings[47], (TextView) bindings[49], (TextView) bindings[39], (TextView) bindings[28], (TextView) bindings[43], (TextView) bindings[24], (TextView) bindings[20], (TextView) bindings[18], (FrameLayout) bindings[9]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Binds the included layout at index 2, if present
        Object included = bindings[2];
        if (included != null) {
            ViewUtils.bind((View) included);
        }
        // webContainer is the superclass field filled from slot 9; its tag is reset like the
        // root's before setRootTag stores this binding on the root view.
        this.webContainer.setTag(null);
        setRootTag(view);
        // Runs after every field is assigned; it sets dirtyFlags to 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, because there are no expressions to
            // evaluate.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every id is reported as handled, and no variable is stored.
        return true;
    }
}
