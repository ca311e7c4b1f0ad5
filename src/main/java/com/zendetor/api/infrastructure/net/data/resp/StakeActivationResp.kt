/*
 * Pairs active and inactive BigInteger amounts with a state string.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class StakeActivationResp(val active: BigInteger, val inactive: BigInteger, val state: String)
