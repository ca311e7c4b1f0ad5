/*
 * Fetches the ViewModelStore of a fragment's host activity, so view models kept there are shared
 * with that activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreUtils {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached; str is the
     * message used if the store is null.
     */
    public static ViewModelStore getActivityViewModelStore(Fragment fragment, String str) {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, str);
        return viewModelStore;
    }
}
