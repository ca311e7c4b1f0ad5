/*
 * Holds one field of type Any, named Ok with a capital letter.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Status(val Ok: Any)
