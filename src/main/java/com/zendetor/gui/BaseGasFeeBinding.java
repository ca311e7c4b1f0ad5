/*
 * Gathers the gas-fee editor's views into final fields and leaves setting the view model to the
 * concrete subclass. Going by the field types, the views fall into three editable fields with add
 * and subtract icons, three speed rows with icons, expandable cards, and text views for totals,
 * estimates and errors. Every view field is fixed at construction. mViewModel is the only field
 * that is not final and can change afterwards.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_activity_set_gas binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BaseGasFeeBinding extends ViewDataBinding {
    public final AppCompatButton btSave;
    public final AppCompatImageView close;
    public final EditText etLimit;
    public final EditText etMaxTipGwei;
    public final EditText etTipGwei;
    /**
     * The three speed icons pair by name with the llFastest, llStandard and llSlow rows.
     */
    public final AppCompatImageView ivFastest;
    public final AppCompatImageView ivSlow;
    public final AppCompatImageView ivStandard;
    public final AppCompatImageView ivLimitAdd;
    public final AppCompatImageView ivLimitSub;
    public final AppCompatImageView ivMaxTipAdd;
    public final AppCompatImageView ivMaxTipSub;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivTipAdd;
    public final AppCompatImageView ivTipSub;
    public final LinearLayout waitTimeInfo;
    public final LinearLayout llOpt;
    public final MaterialCardView feeInfo;
    public final MaterialCardView maxFeeInfo;
    public final LinearLayout llTipGwei;
    public final LinearLayout llMaxTipGwei;
    public final LinearLayout llStandard;
    public final LinearLayout llSlow;
    public final RelativeLayout llTipSection;
    public final MaterialCardView expandLayout;
    public final LinearLayout llFastest;
    public final TextView tvTitle;
    public final TextView tvMaxFee;
    public final TextView tvFee;
    public final TextView tvFeeSymbol;
    public final TextView tvGasLimitError;
    public final TextView tvMaxTipTotal;
    public final TextView tvWaitTime;
    public final TextView tvTipEstimate;
    public final TextView tvMaxTipEstimate;
    public final TextView tvTipTotal;
    public final TextView tvTipError;
    public final TextView tipSectionLine;
    /**
     * The constructor never assigns this field, so it stays null until a value is stored. Any code
     * that reads it has to handle null, as the Nullable mark requires.
     */
    public @Nullable GasFeeViewModel mViewModel;

    /**
     * The parameter order differs from the field order. For example, llFastest arrives before
     * llOpt but is declared last, and feeInfo, waitTimeInfo, expandLayout and maxFeeInfo are
     * interleaved differently. Assignment goes by name, so the fields come out right, but a
     * subclass must follow this signature and not the field list.
     */
    public BaseGasFeeBinding(Object _bindingComponent, View _root, AppCompatButton btSave, AppCompatImageView close, EditText etLimit, EditText etMaxTipGwei, EditText etTipGwei, AppCompatImageView ivFastest, AppCompatImageView ivSlow, AppCompatImageView ivStandard, AppCompatImageView ivLimitAdd, AppCompatImageView ivLimitSub, AppCompatImageView ivMaxTipAdd, AppCompatImageView ivMaxTipSub, AppCompatImageView ivArrow, AppCompatImageView ivTipAdd, AppCompatImageView ivTipSub, LinearLayout llFastest, LinearLayout llOpt, LinearLayout llSlow, LinearLayout llStandard, LinearLayout llTipGwei, LinearLayout llMaxTipGwei, MaterialCardView feeInfo, LinearLayout waitTimeInfo, RelativeLayout llTipSection, MaterialCardView expandLayout, MaterialCardView maxFeeInfo, TextView tvTitle, TextView tvMaxFee, TextView tvFee, TextView tvFeeSymbol, TextView tvGasLimitError, TextView tvMaxTipTotal, TextView tvWaitTime, TextView tvTipEstimate, TextView tvMaxTipEstimate, TextView tvTipTotal, TextView tvTipError, TextView tipSectionLine) {
        // Zero observable local fields, so this base class does not watch changes inside the view
        // model.
        super(_bindingComponent, _root, 0);
        this.btSave = btSave;
        this.close = close;
        this.etLimit = etLimit;
        this.etMaxTipGwei = etMaxTipGwei;
        this.etTipGwei = etTipGwei;
        this.ivFastest = ivFastest;
        this.ivSlow = ivSlow;
        this.ivStandard = ivStandard;
        this.ivLimitAdd = ivLimitAdd;
        this.ivLimitSub = ivLimitSub;
        this.ivMaxTipAdd = ivMaxTipAdd;
        this.ivMaxTipSub = ivMaxTipSub;
        this.ivArrow = ivArrow;
        this.ivTipAdd = ivTipAdd;
        this.ivTipSub = ivTipSub;
        this.waitTimeInfo = waitTimeInfo;
        this.llOpt = llOpt;
        this.feeInfo = feeInfo;
        this.maxFeeInfo = maxFeeInfo;
        this.llTipGwei = llTipGwei;
        this.llMaxTipGwei = llMaxTipGwei;
        this.llStandard = llStandard;
        this.llSlow = llSlow;
        this.llTipSection = llTipSection;
        this.expandLayout = expandLayout;
        this.llFastest = llFastest;
        this.tvTitle = tvTitle;
        this.tvMaxFee = tvMaxFee;
        this.tvFee = tvFee;
        this.tvFeeSymbol = tvFeeSymbol;
        this.tvGasLimitError = tvGasLimitError;
        this.tvMaxTipTotal = tvMaxTipTotal;
        this.tvWaitTime = tvWaitTime;
        this.tvTipEstimate = tvTipEstimate;
        this.tvMaxTipEstimate = tvMaxTipEstimate;
        this.tvTipTotal = tvTipTotal;
        this.tvTipError = tvTipError;
        this.tipSectionLine = tipSectionLine;
    }

    /**
     * The concrete subclass implements this. It accepts null, in line with the nullable mViewModel
     * field.
     */
    public abstract void setViewModel(@Nullable GasFeeViewModel ViewModel);
}
