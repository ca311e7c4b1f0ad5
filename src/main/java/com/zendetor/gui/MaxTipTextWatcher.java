/*
 * Validates the max tip field after each edit and keeps the fee screen in step with it. After the
 * owning FeatureBinding refreshes its total, the parsed value is checked against getLowMaxFee and
 * getMaxMaxFee. The error text and hasMaxTipError flag are then set, the save button is refreshed,
 * and a touched fee switches the mode to customize.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import kotlin.jvm.internal.Intrinsics;

public final class MaxTipTextWatcher implements TextWatcher {
    public final FeatureBinding fragment;

    public MaxTipTextWatcher(FeatureBinding featureBinding) {
        this.fragment = featureBinding;
    }

    public void afterTextChanged(Editable editable) {
        FeatureBinding featureBinding = this.fragment;
        featureBinding.updateMaxTipTotal();
        EditText etMaxTipGwei = this.fragment.getBinding().etMaxTipGwei;
        Intrinsics.checkNotNullExpressionValue(etMaxTipGwei, "binding.etMaxTipGwei");
        // An empty field parses as 0, so clearing it shows the below-minimum error whenever
        // minTipGwei is positive. Text that is not numeric is treated the same way as 0.
        double parseDouble = this.fragment.gasFieldValue(etMaxTipGwei);
        // Below getLowMaxFee, for example 0.5 against a limit of 1, the minimum message is shown
        // and the error flag is set.
        if (parseDouble < this.fragment.getLowMaxFee()) {
            this.fragment.getBinding().tvTipError.setText(this.fragment.getContext().getString(R.string.pn_tip_max_error_min));
            this.fragment.getBinding().tvTipError.setVisibility(0);
            this.fragment.setHasMaxTipError(true);
        } else {
            double maxTip = this.fragment.getMaxMaxFee();
            TextView textView = this.fragment.getBinding().tvTipError;
            // Above the maximum only a message is shown; the flag is still cleared below, so this
            // case leaves hasMaxTipError false.
            if (parseDouble > maxTip) {
                textView.setText(this.fragment.getContext().getString(R.string.pn_tip_max_error_max));
                this.fragment.getBinding().tvTipError.setVisibility(0);
            } else {
                // Visibility 4 hides the message but keeps its space, so the layout does not
                // shift.
                textView.setVisibility(4);
            }
            this.fragment.setHasMaxTipError(false);
        }
        // Runs after the flag is set so the button reflects this edit's result.
        this.fragment.updateSaveButton();
        if (parseDouble < 0.0d) {
            // Setting the text fires this watcher again with 0, which is then revalidated.
            this.fragment.getBinding().etMaxTipGwei.setText("0");
        }
        GasFeeViewModel gasFeeViewModel = featureBinding.getGasSettingViewModel();
        // Only when gasFeeTouched is set does an edit switch both the fragment's selection and the
        // view model's observable mode to customize.
        if (gasFeeViewModel.gasFeeTouched) {
            GasFeeMode gasFeeMode = GasFeeMode.customize;
            featureBinding.setSelectedMode(gasFeeMode);
            Intrinsics.checkNotNullParameter(gasFeeMode, "gasFeeMode");
            gasFeeViewModel.gasFeeMode.set(gasFeeMode);
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
