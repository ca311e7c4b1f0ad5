/*
 * Wraps a single identity string, the only field of this response.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class IdentityResp(val identity: String)
