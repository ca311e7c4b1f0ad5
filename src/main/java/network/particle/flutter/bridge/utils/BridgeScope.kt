/*
 * Provides a shared main-thread coroutine scope whose children fail independently, never
 * cancelling one another.
 */
package network.particle.flutter.bridge.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object BridgeScope : kotlinx.coroutines.CoroutineScope {
    override val coroutineContext: kotlin.coroutines.CoroutineContext =
        SupervisorJob() + Dispatchers.Main
}
