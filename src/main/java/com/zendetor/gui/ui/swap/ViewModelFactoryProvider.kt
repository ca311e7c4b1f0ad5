/*
 * Function object that returns the activity's default view model factory, reading it from the
 * activity on each call.
 */
package com.zendetor.gui.ui.swap

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
