package com.zendetor.network

import com.google.gson.reflect.TypeToken as v65

/**
 * Type token for reading typed-data V3 params as a list of strings.
 */
class SignTypedDataV3ParamsType : v65<List<String>>()
