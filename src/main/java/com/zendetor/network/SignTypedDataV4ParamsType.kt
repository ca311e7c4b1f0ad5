/*
 * Gson type token that keeps V4 params as a JsonArray, since element 1 may be an object.
 */
package com.zendetor.network

import com.google.gson.reflect.TypeToken
import com.google.gson.JsonArray

class SignTypedDataV4ParamsType : TypeToken<JsonArray>()
