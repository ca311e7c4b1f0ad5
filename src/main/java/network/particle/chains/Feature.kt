package network.particle.chains

import androidx.annotation.Keep

/** A chain capability named by the chain list, e.g. "EIP1559". */
@Keep
data class Feature(val name: String)
