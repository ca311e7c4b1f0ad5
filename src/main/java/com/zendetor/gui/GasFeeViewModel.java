package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import androidx.databinding.ObservableField;

/**
 * Holds the chosen gas fee mode, which defaults to standard, and whether the user has changed it.
 */
public final class GasFeeViewModel extends BaseViewModel {
    public boolean gasFeeTouched;
    public final ObservableField<GasFeeMode> gasFeeMode = new ObservableField<>(GasFeeMode.standard);
    /**
     * Carries one-off mode change events, separate from the persistent mode value.
     */
    public final SingleEventLiveData<GasFeeMode> gasFeeEvent = new SingleEventLiveData<>();

    public final boolean isGasFeeTouched() {
        return this.gasFeeTouched;
    }

    /**
     * Set only here and never reset within this class.
     */
    public final void markGasFeeTouched() {
        this.gasFeeTouched = true;
    }

    /** Sets the mode and tells the observers of gasFeeEvent. */
    public final void setGasFeeMode(GasFeeMode mode) {
        this.gasFeeMode.set(mode);
        this.gasFeeEvent.setValue(mode);
    }

    /** The mode the user picked on the gas sheet. */
    public final void setGasFee(GasFeeMode mode) {
        markGasFeeTouched();
        setGasFeeMode(mode);
    }
}
