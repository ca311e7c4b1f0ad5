/*
 * Supplies, when invoked, the factory used to create an activity-scoped view model, so the
 * fragment's activity is looked up only at creation.
 */
package com.zendetor.gui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryGetter(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelProviderFactoryHelpers.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
}
