package com.zendetor.base.model

/** The WalletConnect namespace of EVM chains and the methods the wallet offers in it. */
object Eth {

    @JvmStatic
    fun getChain(): String = "eip155"
    val chain: String @JvmName("chain") get() = getChain()

    @JvmStatic
    fun getDefaultMethods(): List<String> = listOf(
        EVMRpcMethod.ETH_SEND_TRANSACTION.value,
        EVMRpcMethod.ETH_PERSONAL_SIGN.value,
        EVMRpcMethod.ETH_SIGN_TYPE_DATA.value,
        EVMRpcMethod.ETH_SIGN_TYPE_DATA_V4.value
    )
}
