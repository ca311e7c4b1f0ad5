package com.zendetor.gui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Companion of ViewModelStoreUtils for the factory side of activity-scoped view models.
 */
object ViewModelProviderFactoryHelpers {
    /**
     * Uses the activity's default factory, so view models made for the fragment match the ones the
     * activity makes; requireActivity throws if the fragment is detached. The description names
     * the factory in the null check.
     */
    @JvmStatic
    fun getActivityViewModelFactory(fragment: Fragment, description: String): ViewModelProvider.Factory =
        checkNotNull(fragment.requireActivity().defaultViewModelProviderFactory) { description }
}
