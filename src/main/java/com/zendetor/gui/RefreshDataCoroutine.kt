package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.gui.utils.Constants

class RefreshDataCoroutine(
    val viewModel: TokenSeparateInitializer
) {
    suspend operator fun invoke() {
        // Update display status
        DBService.getTokenInfoDao().updateDisplayStatus1()
        // Both status updates finish before the separators are ensured, because the separation
        // depends on the updated display state.
        DBService.getTokenInfoDao().updateDisplayStatus2()

        // Separate tokens
        viewModel.ensureSeparateToken(Constants.separateTitleAdded)
        // The Added separator is ensured before the NotAdded one.
        viewModel.ensureSeparateToken(Constants.separateTitleNotAdded)
    }
}

/** Runs the refresh in the calling coroutine, the form the token search screen calls. */
suspend fun refreshDataCoroutine(viewModel: TokenSeparateInitializer) = RefreshDataCoroutine(viewModel)()
