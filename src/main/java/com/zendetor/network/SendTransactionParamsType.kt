/*
 * Gson type token that keeps send-transaction params as a raw JsonArray, so element 0 can be
 * parsed separately.
 */
package com.zendetor.network

import com.google.gson.reflect.TypeToken
import com.google.gson.JsonArray

class SendTransactionParamsType : TypeToken<JsonArray>()
