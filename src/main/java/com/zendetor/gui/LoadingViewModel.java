package com.zendetor.gui;

import com.walletconnect.m73;

public final class LoadingViewModel extends BaseViewModel {

	/**
	 * Starts out false, so screens that observe it begin in the not-loading state.
	 */
	public final m73<Boolean> loading = new m73<>(Boolean.FALSE);
}
