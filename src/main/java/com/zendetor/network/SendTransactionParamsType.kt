package com.zendetor.network

import com.walletconnect.v65
import com.walletconnect.y32

/**
 * Type token for reading send-transaction params as a JSON array.
 */
class SendTransactionParamsType : v65<y32>()
