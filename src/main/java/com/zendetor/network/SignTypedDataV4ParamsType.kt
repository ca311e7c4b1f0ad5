package com.zendetor.network

import com.walletconnect.v65
import com.walletconnect.y32

/**
 * Type token for reading V4 params as a raw JSON array.
 */
class SignTypedDataV4ParamsType : v65<y32>()
