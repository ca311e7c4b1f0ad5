/*
 * Returns, when invoked, the host activity's view model store, so view models created with it are
 * shared across that activity's fragments.
 */
package com.zendetor.gui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ViewModelStoreUtils.getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
}
