/*
 * Suspends until every deferred string completes, returning results in list order.
 */
package com.zendetor.gui

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

suspend fun awaitDeferreds(deferreds: List<Deferred<String>>): List<String> {
    return deferreds.awaitAll()
}
