/*
 * Starts a ChainStandIn server, points ServerSettings at its auth-sessions path and checks that
 * fetched keys are 64 lowercase hex digits, repeat for one session id and differ between ids; a
 * path without a key must throw.
 */
package com.zendetor.network

import com.zendetor.api.ServerSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.ChainStandIn

class AuthSessionClientTest {

    @Test
    fun fetchesOneSessionKeyPerData() {
        val server = ChainStandIn(0).start()
        try {
            // ServerSettings holds this URL globally, so every fetch below uses whichever value
            // was set last.
            ServerSettings.authSessionsUrl = server.url() + "/auth-sessions"
            val key = AuthSessionClient.fetchSessionKey("session-a")
            assertTrue(key.matches(Regex("[0-9a-f]{64}")))
            assertEquals(key, AuthSessionClient.fetchSessionKey("session-a"))
            assertNotEquals(key, AuthSessionClient.fetchSessionKey("session-b"))
            // A reply without a key is refused.
            ServerSettings.authSessionsUrl = server.url() + "/nowhere"
            assertThrows(NullPointerException::class.java) { AuthSessionClient.fetchSessionKey("session-a") }
        } finally {
            // Runs even when an assertion fails, so the server is always stopped.
            server.stop()
        }
    }
}
