package com.zendetor.network

import com.google.gson.reflect.TypeToken as v65
import com.google.gson.JsonArray as y32

/**
 * Type token for reading V4 params as a raw JSON array.
 */
class SignTypedDataV4ParamsType : v65<y32>()
