package network.particle.chains

import androidx.annotation.Keep

/** The coin a chain pays its fees in; decimals is the number of places of its smallest unit. */
@Keep
data class NativeCurrency(val name: String, val symbol: String, val decimals: Int)
