/*
 * Gson type token that reads V1 typed-data params as a list of strings.
 */
package com.zendetor.network

import com.google.gson.reflect.TypeToken

class SignTypedDataV1ParamsType : TypeToken<List<String>>()
