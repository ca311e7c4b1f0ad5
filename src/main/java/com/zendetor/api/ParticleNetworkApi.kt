/*
 * Declares an empty class that the Keep annotation holds through code shrinking.
 */
package com.zendetor.api

import androidx.annotation.Keep

@Keep
class ParticleNetworkApi {
}
