/*
 * Gson type token used to read one transaction object from send-transaction params.
 */
package com.zendetor.network

import com.zendetor.network.service.model.jsonrpc.WCEthereumTransaction
import com.google.gson.reflect.TypeToken

class EthereumTransactionType : TypeToken<WCEthereumTransaction>()
