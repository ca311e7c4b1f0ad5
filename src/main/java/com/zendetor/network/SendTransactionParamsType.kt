package com.zendetor.network

import com.google.gson.reflect.TypeToken as v65
import com.google.gson.JsonArray as y32

/**
 * Type token for reading send-transaction params as a JSON array.
 */
class SendTransactionParamsType : v65<y32>()
