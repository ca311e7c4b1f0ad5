package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.walletconnect.sx1;
import com.walletconnect.ue5;

public final class ViewModelStoreUtils {
    /**
     * Uses the activity's store so view models are shared across fragments; requireActivity throws
     * if the fragment is detached.
     */
    public static ue5 getActivityViewModelStore(Fragment fragment, String str) {
        ue5 viewModelStore = fragment.requireActivity().getViewModelStore();
        // Null check naming the store by the given string.
        sx1.f(viewModelStore, str);
        return viewModelStore;
    }
}
