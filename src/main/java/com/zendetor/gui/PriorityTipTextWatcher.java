/*
 * Validates the priority tip field of a gas settings screen each time its text changes, and keeps
 * the tip total, error label, save button and fee mode in step. On chains without EIP-1559 only
 * the tip total is refreshed; the rest is skipped.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import kotlin.jvm.internal.Intrinsics;

public final class PriorityTipTextWatcher implements TextWatcher {
    public final FeatureBinding fragment;

    public PriorityTipTextWatcher(FeatureBinding featureBinding) {
        this.fragment = featureBinding;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs before the EIP-1559 check, so the total updates on every chain.
        this.fragment.updateTipTotal();
        if (ParticleNetwork.INSTANCE.getChainInfo().isEIP1559Supported()) {
            EditText editText = this.fragment.getBinding().etTipGwei;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.etTipGwei");
            // An empty field counts as "0". Input that does not parse as a number also
            // counts as 0.
            double parseDouble = this.fragment.gasFieldValue(editText);
            // Below the host's low tip the minimum message shows and the error flag is set; e.g.
            // with a low tip of 1, an input of 0.5 takes this branch.
            if (parseDouble < this.fragment.getLowTip()) {
                this.fragment.getBinding().tvTipError.setText(this.fragment.getContext().getString(R.string.pn_tip_normal_error_min));
                this.fragment.getBinding().tvTipError.setVisibility(0);
                this.fragment.setHasTipError(true);
            } else if (parseDouble > this.fragment.getMaxTip()) {
                this.fragment.getBinding().tvTipError.setText(this.fragment.getContext().getString(R.string.pn_tip_normal_error_max));
                this.fragment.getBinding().tvTipError.setVisibility(0);
                this.fragment.setHasTipError(false);
            } else {
                // 4 is View.INVISIBLE, which hides the message but keeps its space so the layout
                // does not shift.
                this.fragment.getBinding().tvTipError.setVisibility(4);
                this.fragment.setHasTipError(false);
            }
            // Called after the flag is set, so the button reflects this input.
            this.fragment.updateSaveButton();
            if (parseDouble < 0.0d) {
                // Setting text here fires this watcher again, and the new value 0 is then
                // validated like any other input.
                this.fragment.getBinding().etTipGwei.setText("0");
            }
            GasFeeViewModel gasFeeViewModel = this.fragment.getGasSettingViewModel();
            // An edit switches both the host and the view model to customize mode only once the
            // user has touched the fee settings.
            if (gasFeeViewModel.gasFeeTouched) {
                GasFeeMode customize = GasFeeMode.customize;
                this.fragment.setSelectedMode(customize);
                Intrinsics.checkNotNullParameter(customize, "gasFeeMode");
                gasFeeViewModel.gasFeeMode.set(customize);
            }
        }
    }
}
