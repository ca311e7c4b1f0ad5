/*
 * Gson type token that reads V3 typed-data params as a list of strings.
 */
package com.zendetor.network

import com.google.gson.reflect.TypeToken

class SignTypedDataV3ParamsType : TypeToken<List<String>>()
