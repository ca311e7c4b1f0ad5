package com.zendetor.gui

import com.zendetor.api.service.DBService
import kotlinx.coroutines.CoroutineScope

/**
 * Used as a launch block. The scope argument is not used.
 */
internal class RefreshSearchSettingsCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DBService.getTokenInfoDao().updateHiddenStatus()
    }
}
