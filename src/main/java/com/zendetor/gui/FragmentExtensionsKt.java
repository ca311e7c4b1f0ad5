/*
 * Returns the hosting activity's default ViewModel factory, checked non-null with the caller's
 * message; requireActivity throws IllegalStateException when the fragment is not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentExtensionsKt {
	public static  androidx.lifecycle.ViewModelProvider.Factory getActivityViewModelFactory(Fragment thisGetActivityViewModelFactory, String message) {
		 androidx.lifecycle.ViewModelProvider.Factory factory = thisGetActivityViewModelFactory.requireActivity().getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(factory, message);
		return factory;
	}
}
