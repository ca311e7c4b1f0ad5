package com.zendetor.gui

import com.zendetor.api.service.DBService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Used as a launch block. The scope argument is not used.
 */
internal class RefreshSearchSettingsCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DBService.getTokenInfoDao().updateHiddenStatus()
    }
}

/** Runs the block in the calling coroutine, the form the token search screen calls. */
internal suspend fun refreshSearchSettingsCoroutine() = coroutineScope { RefreshSearchSettingsCoroutine().invoke(this) }
