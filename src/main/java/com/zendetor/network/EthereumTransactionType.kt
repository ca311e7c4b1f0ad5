package com.zendetor.network

import com.zendetor.network.service.model.jsonrpc.WCEthereumTransaction
import com.google.gson.reflect.TypeToken as v65

/**
 * Type token for reading one transaction object.
 */
class EthereumTransactionType : v65<WCEthereumTransaction>()
