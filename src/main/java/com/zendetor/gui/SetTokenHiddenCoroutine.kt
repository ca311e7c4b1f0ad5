package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block for a row of the hidden-token list: flips the token between shown and hidden for
 * the current wallet and chain.
 */
class SetTokenHiddenCoroutine(
    private val token: SplTokenJoinTokenInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        toggleStatusHidden(token)
    }
}
