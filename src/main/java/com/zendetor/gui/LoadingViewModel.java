/*
 * Holds one observable loading flag, which starts as false.
 */
package com.zendetor.gui;

import androidx.databinding.ObservableField;

public final class LoadingViewModel extends BaseViewModel {

	public final ObservableField<Boolean> loading = new ObservableField<>(Boolean.FALSE);
}
