/*
 * Function object that returns the activity's ViewModelStore, reading it from the activity on each
 * call.
 */
package com.zendetor.gui.ui.swap

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
