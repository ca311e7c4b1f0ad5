package com.zendetor.api.service

import android.text.TextUtils

import androidx.annotation.Keep

import com.zendetor.api.UuidGenerator
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.EvmRpcApi
import com.zendetor.api.infrastructure.net.data.AbiEncodeFunction
import com.zendetor.api.infrastructure.net.data.EvmReqBodyMethod
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.BlockByHashInfo
import com.zendetor.api.infrastructure.net.data.resp.BridgeApproveResult
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.infrastructure.net.data.resp.EvmTransResult
import com.zendetor.api.infrastructure.net.data.resp.ParticleGetSwapResp
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoEVM
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.SplTokenList
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.infrastructure.net.data.resp.TransactionByHashInfo
import com.zendetor.api.logic.TokenNFTListLogic
import com.zendetor.api.logic.TransactionCreator
import com.zendetor.api.service.data.ContractParams
import com.zendetor.api.service.data.TokenNFTResult
import com.zendetor.api.service.data.TransGasFeeMode
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.model.ITxData
import com.zendetor.base.model.TxAction
import com.zendetor.base.utils.prefixedHexToBigInteger
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.ResponseBody

import java.math.BigInteger
import java.util.Locale

import network.particle.chains.ChainInfo

import org.json.JSONException

/**
 * Evm Service
 */
@Keep
class EvmService internal constructor(
    private val evmApi: EvmRpcApi,
    private val commonApi: CommonApi,
) : ChainService {

    /**
     * Returns the network id as a plain string, not hex-decoded.
     */
    suspend fun netVersion(): String {
        return evmApi.particleRespStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId,
                UuidGenerator.generateUuid("randomUUID().toString()"),
                "2.0",
                EvmReqBodyMethod.netVersion.value,
                emptyList(),
            )
        ).result
    }

    /**
     * Get the wallet evm address's balance.
     *
     * @param address: The evm address you want to query
     */
    suspend fun getBalance(address: String): BigInteger {
        // The balance arrives as a 0x-prefixed hex string and is parsed to a BigInteger, e.g.
        // "0x1bc16d674ec80000" becomes 2000000000000000000 wei.
        return prefixedHexToBigInteger(ethGetBalance(address))
    }

    /**
     * Get price of tokens.
     *
     * @param addresses: Token addresses, if zero address, current chain's native token
     * @param currencies: [usd]/[eur]/[cny]/[inr]/[cad]/[gbp]
     */
    suspend fun getPrice(
        addresses: List<String>,
        currencies: List<String>,
        chainInfo: ChainInfo? = null,
    ): RpcOutput<List<RateResult>> {
        // Native-token addresses are sent as the literal "native"; every other address is passed
        // through unchanged, keeping the list order and length so results line up with the input.
        val getPrices = addresses.map { address ->
            if (isEvmNativeAddress(address)) {
                "native"
            } else {
                address
            }
        }
        // An explicit chainInfo overrides the globally selected chain only for this request.
        val chainId = chainInfo?.id ?: ParticleNetwork.chainId
        return evmApi.enhancedGetPrice(
            ReqBody(
                chainId,
                UuidGenerator.generateUuid("randomUUID().toString()"),
                "2.0",
                EvmReqBodyMethod.particleGetPrice.value,
                arrayListOf(
                    getPrices,
                    currencies,
                ),
            ),
        )
    }

    /**
     * Get balance of all EVM blockchain tokens.
     *
     * @param address: Wallet evm public address
     */
    override suspend fun getTokensAndNFTs(address: String): TokenNFTResult {
        return getTokensAndNFTsWithTokenAddress(address, emptyList())
    }

    /**
     * Reads only the cached tables with no network call, so the result may be stale or empty
     * before the first sync.
     */
    override suspend fun getTokensAndNFTsFromDB(address: String): TokenNFTResult {
        val tokens = DBService.tokenInfoDao.getAllTokenInfo(
            address,
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
        )
        val nfts = DBService.nftInfoDao.getAll(
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
        )
        return TokenNFTResult(tokens, nfts)
    }

    /**
     * The chain id from chainInfo is used when given; otherwise the globally selected chain is
     * used.
     */
    internal suspend fun getTokensAndNFTsFromServer(
        address: String,
        tokenAddresses: List<String> = emptyList(),
        chainInfo: ChainInfo? = null,
    ): RpcOutput<TokenResult> {
        val chainId = chainInfo?.id ?: ParticleNetwork.chainId
        val req = ReqBody(
            chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleGetTokensAndNFTs.value,
            arrayListOf(
                address,
                tokenAddresses,
            ),
        )
        val res = this.evmApi.particleGetTokensAndNFTs(req)
        return res
    }

    suspend fun getTokensAndNFTsWithTokenAddress(
        address: String,
        tokenAddresses: List<String> = emptyList(),
        chainInfo: ChainInfo? = null,
    ): TokenNFTResult {
        // The token and NFT data is refreshed before the database is read, so the returned result
        // reflects the update just made; tokenAddresses and chainInfo are forwarded to the
        // refresh.
        TokenNFTListLogic.updateTokenNFTInfo(address, true, tokenAddresses, chainInfo)
        // The tokens and NFTs are read back with the global chain name and id, even when a
        // chainInfo for another chain was passed.
        val tokens = DBService.tokenInfoDao.getAllTokenInfo(
            address,
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
        )
        val nfts = DBService.nftInfoDao.getAll(
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
        )
        return TokenNFTResult(tokens, nfts)
    }

    suspend fun getTokensWithAddress(address: String, chainInfo: ChainInfo?): TokenNFTResult {
        // The tokens are read with the chain given by chainInfo, matching the sync step, but the
        // NFTs still come from the globally selected chain.
        TokenNFTListLogic.syncTokenInfo(address, chainInfo)
        // The chain name is lower-cased to match the key used when the token data was stored.
        val tokens = DBService.tokenInfoDao.getAllTokenInfo(
            address,
            chainInfo?.name?.lowercase() ?: ParticleNetwork.chainName,
            chainInfo?.id ?: ParticleNetwork.chainId,
        )
        val nfts = DBService.nftInfoDao.getAll(
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
        )
        return TokenNFTResult(tokens, nfts)
    }

    /**
     * Get tokens by token addresses
     *
     * @param address: Wallet public address
     * @param tokenAddresses: List of token addresses
     */
    suspend fun getTokensByTokenAddresses(
        address: String,
        tokenAddresses: List<String>,
    ): RpcOutput<List<CustomTokenResult>> {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleGetTokensByTokenAddresses.value,
            arrayListOf(
                address,
                tokenAddresses,
            ),
        )
        val res = this.evmApi.particleGetTokensByTokenAddresses(req)
        return res
    }

    /**
     * Get the quote price of two tokens.
     *
     * @param fromTokenAddress: The input token address (zero address indicates native)
     * @param toTokenAddress: The output token address (zero address indicates native)
     * @param amount: The amount of input token (before decimal points)
     * @param provider pass value "1inch" or "lifi"
     */
    suspend fun getQuote(
        address: String,
        fromTokenAddress: String,
        toTokenAddress: String,
        amount: BigInteger,
        provider: String = "1inch",
    ): RpcOutput<QuoteInfoEVM> {
        // The version field pins the server to the v2 swap API; the same value is sent by the
        // other swap requests.
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleSwapGetQuote.value,
            arrayListOf(
                address,
                mapOf(
                    "fromTokenAddress" to fromTokenAddress,
                    "toTokenAddress" to toTokenAddress,
                    "amount" to amount.toString(),
                    "provider" to provider,
                    "version" to "v2",
                ),
            ),
        )
        val res = this.evmApi.particleGetQuote(req)
        return res
    }

    /**
     * Return the current block number.
     */
    suspend fun ethBlockNumber(): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethBlockNumber.value,
            emptyList(),
        )
        val res = this.evmApi.particleRespHexStringFunctionCall(req).result
        return res
    }

    /**
     * Get evm transactions by address.
     */
    suspend fun getTransactionsByAddress(address: String): List<TransInfoEvm> {
        // The server fetch runs first so the database read below returns the refreshed list; if
        // the fetch throws, nothing is read.
        fetchTransData2Db(address)
        return DBService.evmTransDao.getAllEvmTrans(
            address,
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
        )
    }

    /**
     * Reads only the cached transactions; nothing is fetched from the server.
     */
    suspend fun getTransactionsByAddressFromDB(address: String): List<TransInfoEvm> {
        return DBService.evmTransDao.getAllEvmTrans(
            address,
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
        )
    }

    /**
     * Get contract abi encode function.
     *
     * @param contractAddress: The contract address you want to call
     * @param method: The contract method you want to call
     * @param params: List of method's params
     */
    suspend fun abiEncodeFunctionCall(
        contractAddress: String,
        method: String,
        params: List<Any?>,
        json: String = "",
    ): String {
        val args = mutableListOf<Any?>(contractAddress, method, params)
        // The ABI json is appended only when non-empty, so the server receives three params for
        // known methods and four when a custom ABI is supplied.
        if (TextUtils.isEmpty(json).not()) {
            args.add(json)
        }
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleAbiEncodeFunctionCall.value,
            args,
        )
        val res = this.evmApi.particleAbiEncodeFunctionCall(req).result
        return res
    }

    /**
     * Get contract abi encode function.
     * @param params: List of method's params
     */
    suspend fun abiEncodeFunctionCall(
        params: List<Any?>,
    ): String {
        // Params are sent as given; callers must order them as contract address, method name, then
        // the method's argument list.
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleAbiEncodeFunctionCall.value,
            params,
        )
        val res = this.evmApi.particleAbiEncodeFunctionCall(req).result
        return res
    }

    /**
     * ERC721 safe transfer from contract.
     *
     * @param contractAddress: ERC721 contract address
     * @param from: The address you want to transfer from
     * @param to: The address to receive erc721
     * @param tokenId: Erc721 token id
     */
    suspend fun erc721SafeTransferFrom(
        contractAddress: String,
        from: String,
        to: String,
        tokenId: String,
    ): String {
        // Addresses and token id are passed as strings in the order the contract method takes
        // them.
        val params = arrayListOf(from, to, tokenId)
        return abiEncodeFunctionCall(
            arrayListOf(
                contractAddress,
                AbiEncodeFunction.erc721SafeTransferFrom.value,
                params,
            ),
        )
    }

    /**
     * ERC20 approve contract.
     *
     * @param contractAddress: ERC20 contract address
     * @param sender: The address you want to spend your token
     * @param amount: The amount of ERC20 token
     */
    suspend fun erc20Approve(
        contractAddress: String,
        sender: String,
        amount: BigInteger,
    ): String {
        // The amount is sent as a decimal string so values beyond the range of Long survive
        // serialization.
        val params = arrayListOf(sender, amount.toString())
        return abiEncodeFunctionCall(
            arrayListOf(
                contractAddress,
                AbiEncodeFunction.erc20Approve.value,
                params,
            ),
        )
    }

    /**
     * ERC20 transfer contract.
     *
     * @param contractAddress: ERC20 contract address
     * @param to: The address you want to transfer to
     * @param amount: The amount of ERC20 token
     */
    suspend fun erc20Transfer(
        contractAddress: String,
        to: String,
        amount: BigInteger,
    ): String {
        val params = arrayListOf(to, amount.toString())
        return abiEncodeFunctionCall(
            arrayListOf(
                contractAddress,
                AbiEncodeFunction.erc20Transfer.value,
                params,
            ),
        )
    }

    /**
     * ERC20 transfer from contract.
     *
     * @param contractAddress: ERC20 contract address
     * @param from: The address you want to transfer from
     * @param to: The address you want to transfer to
     * @param amount: The amount of ERC20 token
     */
    suspend fun erc20TransferFrom(
        contractAddress: String,
        from: String,
        to: String,
        amount: BigInteger,
    ): String {
        val params = arrayListOf(from, to, amount.toString())
        return abiEncodeFunctionCall(
            arrayListOf(
                contractAddress,
                AbiEncodeFunction.erc20TransferFrom.value,
                params,
            ),
        )
    }

    /**
     * ERC1155 safe transfer from contract.
     *
     * @param contractAddress: ERC1155 contract address
     * @param from: The address you want to transfer from
     * @param to: The address you want to transfer to
     * @param id: ERC1155 token id
     * @param amount: The amount of ERC1155 token
     * @param data: Transfer data
     */
    suspend fun erc1155SafeTransferFrom(
        contractAddress: String,
        from: String,
        to: String,
        id: String,
        amount: BigInteger,
        data: String,
    ): String {
        val params = arrayListOf(from, to, id, amount.toString(), data)
        return abiEncodeFunctionCall(
            arrayListOf(
                contractAddress,
                AbiEncodeFunction.erc1155SafeTransferFrom.value,
                params,
            ),
        )
    }

    /**
     * Check it means approved or not for the given token address and from which platform.
     *
     * @param address: The address of this wallet user
     * @param tokenAddress: The address of the token
     * @param amount: The amount of the token
     * @param provider pass value 1inch or lifi
     */
    suspend fun swapCheckApprove(
        address: String,
        tokenAddress: String,
        amount: BigInteger,
        provider: String,
    ): ApprovedInfo {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleSwapCheckApprove.value,
            listOf(
                address,
                mapOf(
                    "tokenAddress" to tokenAddress,
                    "amount" to amount.toString(),
                    "provider" to provider,
                    "version" to "v2",
                ),
            ),
        )
        val res = this.evmApi.swapCheckApprove(req).result
        return res
    }

    /**
     * Get swap data for the given token addresses and from which platform.
     *
     * @param address: The address of this wallet user
     * @param inputMint: The address of the input token
     * @param outMint: The address of the output token
     * @param amount: The amount of the input token
     * @param slippage: The preset slippage
     * @param provider: pass valus 1inch or lifi
     */
    suspend fun particleSwapGetSwap(
        address: String,
        inputMint: String,
        outMint: String,
        amount: BigInteger,
        slippage: Float,
        provider: String = "1inch",
    ): ParticleGetSwapResp {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleSwapGetSwap.value,
            arrayListOf(
                address,
                mapOf(
                    "fromTokenAddress" to inputMint,
                    "toTokenAddress" to outMint,
                    "amount" to amount.toString(),
                    "slippage" to slippage,
                    "provider" to provider,
                    "version" to "v2",
                ),
            ),
        )
        val res = this.evmApi.particleSwapGetSwap(req).result
        return res
    }

    /**
     *  Create/build a swap order (transaction).
     *
     * @param address: The address of this wallet user
     * @param fromTokenAddress: The address of the input token
     * @param toTokenAddress: The address of the output token
     * @param amount: The amount of the input token
     */
    suspend fun particleSwapCreateOrder(
        address: String,
        fromTokenAddress: String,
        toTokenAddress: String,
        amount: BigInteger,
    ): RpcOutput<JsonObject> {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleSwapCreateOrder.value,
            arrayListOf(
                address,
                mapOf(
                    "fromTokenAddress" to fromTokenAddress,
                    "toTokenAddress" to toTokenAddress,
                    "amount" to amount.toString(),
                    "version" to "v2",
                ),
            ),
        )
        val res = this.evmApi.particleSwapCreateOrder(req)
        return res
    }

    /**
     * Submit a specific swap transaction.
     *
     * @param address: The address of this wallet user
     * @param jobj: Swap transaction info
     */
    suspend fun particleSwapSubmitOrder(address: String, jobj: JsonObject): RpcOutput<JsonElement> {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleSwapSubmitOrder.value,
            arrayListOf(
                address,
                jobj,
            ),
        )
        val res = this.evmApi.particleSwapSubmitOrder(req)
        return res
    }

    /**
     *  Returns the list of token symbols and names in ERC-20 standard.
     */
    override suspend fun getTokenList(chainInfo: ChainInfo?): List<SplToken> {
        // The chain name is lower-cased because it is used both in the token list path and as the
        // database key; both must match the names stored by other callers.
        val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.chainName
        val chainId = chainInfo?.id ?: ParticleNetwork.chainId
        try {
            val tokenListUrl =
                com.zendetor.api.ServerSettings.tokenListUrl + chainName + ".json"
            val splTokenList: SplTokenList = commonApi.getTokenList(tokenListUrl)
            // The old rows for this chain name are deleted only after the remote list was fetched,
            // so a network failure skips the delete and the catch branch still finds the previous
            // list.
            SplTokenService.replaceTokenList(chainName, chainId, splTokenList, chainInfo)
            return DBService.splTokenDao.getTokenList(
                chainName,
                chainId,
            )
        } catch (e: Exception) {
            // Any exception, including a failure while deleting or inserting, falls through to
            // reading whatever the table holds for this chain, which may be empty.
            e.printStackTrace()
            // Fall back to the locally stored token list
            return DBService.splTokenDao.getTokenList(
                chainName,
                chainId,
            )
        }
    }

    /**
     * Returns the code at a given address.
     *
     * @param address: Address
     * @param block: block number
     */
    suspend fun ethGetCode(address: String, block: String): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetCode.value,
            listOf(
                address,
                block,
            ),
        )
        val res = this.evmApi.particleRespHexStringFunctionCall(req).result
        return res
    }

    /**
     * Returns the value from a storage position at a given address.
     *
     * @param address: Address
     * @param position: Position
     * @param block: Block number
     */
    suspend fun ethGetStorageAt(
        address: String,
        position: String,
        block: String = "latest",
    ): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetStorageAt.value,
            listOf(
                address,
                position,
                block,
            ),
        )
        val res = this.evmApi.particleRespHexStringFunctionCall(req).result
        return res
    }

    /**
     * Executes a new message call immediately without creating a transaction on the blockchain.
     * Often used for executing read-only smart contract functions, for example the balanceOf for an ERC-20 contract.
     *
     * @param contractAddress: Contract Address
     * @param data: Data
     */
    suspend fun ethCall(contractAddress: String, data: String): String {
        // Only to and data are sent, so the call runs with the node's default sender and gas.
        val map = hashMapOf(
            "to" to contractAddress,
            "data" to data,
        )
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethCall.value,
            listOf(
                map,
                "latest",
            ),
        )
        val res = this.evmApi.ethCall(req).result
        return res
    }

    /**
     * Returns the current price per gas in wei.
     */
    suspend fun ethGasPrice(): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGasPrice.value,
            emptyList(),
        )
        val res = this.evmApi.particleRespHexStringFunctionCall(req).result
        return res
    }

    /**
     * Returns the current ethereum protocol version.
     */
    suspend fun ethProtocolVersion(): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethProtocolVersion.value,
            emptyList(),
        )
        val res = this.evmApi.particleRespStringFunctionCall(req).result
        return res
    }

    /**
     * Returns an object with data about the sync status or false, when not syncing.
     */
    suspend fun ethSyncing(): Any {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethSyncing.value,
            emptyList(),
        )
        val res = this.evmApi.particleRespAnyFunctionCall(req).result
        return res
    }

    /**
     * Returns true if client is actively mining new blocks.
     */
    suspend fun ethMining(): Boolean {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethMining.value,
            emptyList(),
        )
        val res = this.evmApi.particleRespBoolFunctionCall(req).result
        return res
    }

    /**
     * Returns the number of transactions sent from an address.
     *
     * @param address: Address
     * @param block: Block number
     */
    suspend fun ethGetTransactionCount(address: String, block: String = "latest"): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetTransactionCount.value,
            listOf(
                address,
                block,
            ),
        )
        val res = this.evmApi.particleRespHexStringFunctionCall(req).result
        return res
    }

    /**
     * Returns the number of transactions in a block matching the given block number.
     *
     * @param block: Block
     */
    suspend fun ethGetBlockTransactionCountByNumber(block: String): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetBlockTransactionCountByNumber.value,
            listOf(
                block,
            ),
        )
        val res = this.evmApi.particleRespHexStringFunctionCall(req).result
        return res
    }

    /**
     * Returns information about a transaction by block number and transaction index position.
     * @param blockHash: Block number
     * @param transactionIndex: Transaction index
     */
    suspend fun ethGetTransactionByBlockNumberAndIndex(
        blockHash: String,
        transactionIndex: String,
    ): TransactionByHashInfo {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetTransactionByBlockNumberAndIndex.value,
            listOf(
                blockHash,
                transactionIndex,
            ),
        )
        val res = this.evmApi.ethGetTransaction(req).result
        return res
    }

    /**
     * Returns number of uncles in a block from a block matching the given block hash.
     * @param hashBlock: Hash block
     */
    suspend fun ethGetUncleCountByBlockHash(hashBlock: String): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetUncleCountByBlockHash.value,
            listOf(
                hashBlock,
            ),
        )
        val res = this.evmApi.particleRespHexStringFunctionCall(req).result
        return res
    }

    /**
     * Returns number of uncles in a block from a block matching the given block number.
     * @param block: Block
     */
    suspend fun ethGetUncleCountByBlockNumber(block: String): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetUncleCountByBlockNumber.value,
            listOf(
                block,
            ),
        )
        val res = this.evmApi.particleRespHexStringFunctionCall(req).result
        return res
    }

    /**
     * Returns the hash of the current block, the seedHash, and the boundary condition to be met (“target”).
     */
    suspend fun ethGetWork(): List<String> {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetWork.value,
            emptyList(),
        )
        val res = this.evmApi.particleRespListStringFunctionCall(req).result
        return res
    }

    /**
     * Returns information about a uncles by block hash and uncle index position.
     * @param blockHash: Block hash
     * @param uncleIndex: Uncle index position
     */
    suspend fun ethGetUncleByBlockHashAndIndex(
        blockHash: String,
        uncleIndex: String,
    ): BlockByHashInfo {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetUncleByBlockHashAndIndex.value,
            listOf(
                blockHash,
                uncleIndex,
            ),
        )
        val res = this.evmApi.ethGetBlockByHash(req).result
        return res
    }

    /**
     * Returns information about an uncle by block and uncle index position.
     * @param block: Block
     * @param uncleIndex: Uncle index position
     */
    suspend fun ethGetUncleByBlockNumberAndIndex(
        block: String,
        uncleIndex: String,
    ): BlockByHashInfo {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetUncleByBlockNumberAndIndex.value,
            listOf(
                block,
                uncleIndex,
            ),
        )
        val res = this.evmApi.ethGetBlockByHash(req).result
        return res
    }

    /**
     * Returns information about a block by block number.
     * @param block: Block number
     * @param fullTransactionObjects: If true it returns the full transaction objects, if false only the hashes of the transactions.
     */
    suspend fun ethGetBlockByNumber(
        block: String,
        fullTransactionObjects: Boolean,
    ): BlockByHashInfo {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetBlockByNumber.value,
            listOf(
                block,
                fullTransactionObjects,
            ),
        )
        val res = this.evmApi.ethGetBlockByHash(req).result
        return res
    }

    /**
     * Returns information about a block by hash.
     * @param blockhash: Block hash
     * @param fullTransactionObjects: If true it returns the full transaction objects, if false only the hashes of the transactions.
     */
    suspend fun ethGetBlockByHash(
        blockhash: String,
        fullTransactionObjects: Boolean,
    ): BlockByHashInfo {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetBlockByHash.value,
            listOf(
                blockhash,
                fullTransactionObjects,
            ),
        )
        val res = this.evmApi.ethGetBlockByHash(req).result
        return res
    }

    /**
     * Returns information about a block by block number.
     * @param params: Request params
     */
    suspend fun ethGetBlockByNumber(params: List<Any?>): BlockByHashInfo {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetBlockByNumber.value,
            params,
        )
        val res = this.evmApi.ethGetBlockByHash(req).result
        return res
    }

    /**
     * Returns the number of transactions in a block from a block matching the given block hash.
     * @param hashBlock: Hash of a block
     */
    suspend fun ethGetBlockTransactionCountByHash(hashBlock: String): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetBlockTransactionCountByHash.value,
            listOf(
                hashBlock,
            ),
        )
        val res = this.evmApi.particleRespHexStringFunctionCall(req).result
        return res
    }

    /**
     * Returns the information about a transaction requested by transaction hash.
     * @param transactionHash: Transaction hash
     */
    suspend fun ethGetTransactionByHash(transactionHash: String): TransactionByHashInfo {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetTransactionByHash.value,
            listOf(
                transactionHash,
            ),
        )
        val res = this.evmApi.ethGetTransaction(req).result
        return res
    }

    /**
     * Returns information about a transaction by block hash and transaction index position.
     * @param blockHash: Block hash
     * @param transactionIndex: Transaction index
     */
    suspend fun ethGetTransactionByBlockHashAndIndex(
        blockHash: String,
        transactionIndex: String,
    ): TransactionByHashInfo {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetTransactionByBlockHashAndIndex.value,
            listOf(
                blockHash,
                transactionIndex,
            ),
        )
        val res = this.evmApi.ethGetTransaction(req).result
        return res
    }

    /**
     * Returns the receipt of a transaction by transaction hash.
     * @param transactionHash: Transaction hash
     */
    suspend fun ethGetTransactionReceipt(transactionHash: String): Any {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetTransactionReceipt.value,
            listOf(
                transactionHash,
            ),
        )
        val res = this.evmApi.getTransactionReceipt(req).result
        return res
    }

    /**
     * A JSONException may propagate from the transaction builder; callers of this method and
     * writeContract must handle it.
     */
    @Throws(JSONException::class)
    suspend fun createTransaction(
        from: String,
        to: String? = null,
        value: String? = null,
        contractParams: ContractParams? = null,
        type: String = "0x2",
        nonce: String = "0x0",
        gasFeeLevel: TransGasFeeMode = TransGasFeeMode.medium,
        action: String = TxAction.normal.toString(),
        abiEncodeData: String? = null,
    ): ITxData? {
        // A null value becomes "0x0", so a call with no value transfers nothing.
        return TransactionCreator.createTrans(
            from, to, value ?: "0x0", contractParams, type, nonce, gasFeeLevel, action,
            abiEncodeData,
        )
    }

    /**
     * Get the supported bridge tokens.
     */
    suspend fun particleBridgeGetTokens(chainId: Long): List<BridgeSupportedToken>? {
        val req = ReqBody(
            chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleBridgeGetTokens.value,
            emptyList(),
        )
        return this.evmApi.particleBridgeGetTokens(req).result
    }

    /**
     * Get the transaction history for the wallets of this particular user
     *
     * @param pubAddress: The address of this wallet user
     */
    suspend fun particleBridgeHistory(
        pubAddress: String,
        chainId: Long,
    ): RpcOutput<List<BridgeHistory>> {
        val req = ReqBody(
            chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleBridgeHistory.value,
            listOf(
                pubAddress,
            ),
        )
        return this.evmApi.particleBridgeHistory(req)
    }

    /**
     * Check the status of a cross-chain transaction.
     *
     * @param signature: The signature of this transaction
     */
    suspend fun particleBridgeStatus(signature: String, chainId: Long): RpcOutput<JsonElement> {
        val req = ReqBody(
            chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleBridgeStatus.value,
            listOf(
                signature,
            ),
        )
        return this.evmApi.particleBridgeStatus(req)
    }

    suspend fun particleDidGetDID(pubAddress: String, chainId: Long): RpcOutput<List<String>> {
        val req = ReqBody(
            chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleDidGetDID.value,
            listOf(
                pubAddress,
            ),
        )
        return evmApi.particleDidGetDID(req)
    }

    suspend fun particleDidGetAddress(pubAddress: String, chainId: Long): RpcOutput<String> {
        val req = ReqBody(
            chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleDidGetAddress.value,
            listOf(
                pubAddress,
            ),
        )
        return evmApi.particleDidGetAddress(req)
    }

    /**
     * Check if a token is approved for the wallet user.
     *
     * @param pubAddress: The address of this wallet user
     * @param tokenAddress: The address of the specific token
     * @param amount: The amount of the specific token
     */
    suspend fun particleBridgeCheckApprove(
        pubAddress: String,
        chainId: Long,
        tokenAddress: String,
        amount: BigInteger,
    ): RpcOutput<BridgeApproveResult> {
        val req = ReqBody(
            chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleBridgeCheckApprove.value,
            listOf(
                pubAddress,
                mapOf(
                    "tokenAddress" to tokenAddress,
                    "amount" to amount.toString(),
                    "provider" to "lifi",
                ),
            ),
        )
        return this.evmApi.particleBridgeCheckApprove(req)
    }

    /**
     * Get the quote of a transaction.
     * @param pubAddress: The address of this wallet user
     * @param fromChainId: The id of the base chain
     * @param fromTokenAddress: The token address of the base chain
     * @param toChainId: The id of the new chain
     * @param toTokenAddress: The token address of the new chain
     * @param amount: The amount of the base chain token
     * @param slippage: The slippage of the transaction
     */
    suspend fun particleBridgeGetQuote(
        pubAddress: String,
        fromChainId: Long,
        fromTokenAddress: String,
        toChainId: Long,
        toTokenAddress: String,
        amount: BigInteger,
        slippage: Float,
    ): RpcOutput<BridgeGetQuoteResp> {
        // The request is routed by the source chain id; the destination chain goes inside the
        // params map as toChainId.
        val req = ReqBody(
            fromChainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleBridgeGetQuote.value,
            listOf(
                pubAddress,
                mapOf(
                    "toChainId" to toChainId,
                    "fromTokenAddress" to if (isEvmNativeAddress(fromTokenAddress)) {
                        "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
                    } else {
                        fromTokenAddress
                    },
                    "toTokenAddress" to if (isEvmNativeAddress(toTokenAddress)) {
                        "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
                    } else {
                        toTokenAddress
                    },
                    "amount" to amount.toString(),
                    "slippage" to slippage,
                ),
            ),
        )
        return this.evmApi.particleBridgeGetQuote(req)
    }

    private suspend fun getTransactionsByAddressFromServer(address: String):
        RpcOutput<List<EvmTransResult>> {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleGetTransactionsByAddress.value,
            arrayListOf(
                address,
            ),
        )
        return this.evmApi.particleGetTransactionsByAddress(req)
    }

    /**
     * Delegates entirely to the token logic; the returned list comes from there.
     */
    suspend fun addCustomTokens(address: String, tokenAddresses: List<String>): List<String> {
        return TokenNFTListLogic.addCustomToken(address, tokenAddresses)
    }

    private suspend fun fetchTransData2Db(address: String) {
        val locale = Locale.ROOT
        val transactionsResult = getTransactionsByAddressFromServer(address)
        val list = transactionsResult.result
        val array = ArrayList<TransInfoEvm>()
        list.forEach {
            val temp = TransInfoEvm(
                address.uppercase(locale),
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                it.from,
                it.to,
                it.hash.uppercase(locale),
                it.value,
                it.data,
                it.gasLimit,
                it.gasSpent,
                it.gasPrice,
                it.fees,
                it.type,
                it.nonce,
                it.maxPriorityFeePerGas,
                it.maxFeePerGas,
                it.timestamp,
                it.status,
                it.deserializedData,
            )
            array.add(temp)
        }
        // An empty server result returns before the delete, so a failed or empty fetch leaves the
        // previously stored transactions in place instead of wiping them.
        if (array.isEmpty()) return
        // Stored rows are cleared before the fresh list is inserted, so the table holds only the
        // latest server snapshot and no duplicates from earlier fetches.
        DBService.evmTransDao.deleteAllTempTrans()
        DBService.evmTransDao.insertAll(array)
    }

    /**
     * Submit an RPC request to the EVM compatible blockchain.
     *
     * @param method: The method name
     * @param params: The params of this call
     */
    override suspend fun rpc(method: String, params: List<Any?>?): ResponseBody {
        // The method name and params are sent without checks; the request always targets the
        // globally selected chain.
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            method,
            params,
        )
        return this.evmApi.rpc(req)
    }

    suspend fun suggestedGasFees(): RpcOutput<EvmGasResult> {
        // No params are passed here, so the request body uses its default params value.
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.particleSuggestedGasFees.value,
        )
        val res = this.evmApi.particleSuggestedGasFees(req)
        return res
    }

    /**
     * http request web3_clientVersion
     */
    suspend fun web3ClientVersion(): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.web3ClientVersion.value,
            emptyList(),
        )
        val res = this.evmApi.particleRespStringFunctionCall(req).result
        return res
    }

    /**
     * http request web3_sha3 for the given data.
     *
     * @param data: The data to request
     */
    suspend fun web3Sha3(data: String): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.web3Sha3.value,
            listOf(
                data,
            ),
        )
        val res = this.evmApi.particleRespStringFunctionCall(req).result
        return res
    }

    /**
     * Encodes a custom contract method call and executes it with eth_call.
     */
    suspend fun readContract(
        contractAddress: String,
        method: String,
        params: List<Any?>,
        json: String = "",
    ): String {
        // The "custom_" prefix is added here only; writeContract passes the method name unchanged,
        // so the caller of that path must supply any prefix itself.
        val m = "custom_$method"
        val abiEncodeData = abiEncodeFunctionCall(
            contractAddress,
            m,
            params,
            json,
        )
        // The call runs against the same contract whose address was used for encoding, at block
        // "latest".
        val res = ethCall(contractAddress, abiEncodeData)
        return res
    }

    /**
     * Encodes a contract method call and builds a transaction for it.
     */
    @Throws(JSONException::class)
    suspend fun writeContract(
        from: String,
        contractParams: ContractParams,
    ): ITxData? {
        val contractAddress = contractParams.contractAddress
        val method = contractParams.method
        val params = contractParams.params
        // A null ABI string becomes empty, which leaves the json argument out of the encode
        // request entirely.
        val json = contractParams.abiJsonString ?: ""
        val abiEncodeData = abiEncodeFunctionCall(
            contractAddress,
            method,
            params,
            json,
        )

        // Chains that support EIP-1559 get a type 0x2 transaction; all others get legacy type 0x0,
        // since a 0x2 transaction would be rejected there.
        val txType = if (ParticleNetwork.chainInfo.isEIP1559Supported()) "0x2" else "0x0"
        // The nonce is left at its default of 0x0 here, and the fee level is fixed to high rather
        // than taken from the caller.
        return createTransaction(
            from = from,
            to = contractAddress,
            value = "0x0",
            contractParams = contractParams,
            type = txType,
            gasFeeLevel = TransGasFeeMode.high,
            abiEncodeData = abiEncodeData,
        )
    }

    /**
     * Defaults to "latest"; pass a block number in hex or a tag such as "pending" to query another
     * state.
     */
    suspend fun ethGetBalance(address: String, blockParams: String = "latest"): String {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetBalance.value,
            listOf(
                address,
                blockParams,
            ),
        )
        val res = this.evmApi.particleGetBalance(req).result
        return res
    }

    suspend fun checkTransactionConfirmed(transaction: String): Boolean {
        val req = ReqBody(
            ParticleNetwork.chainId,
            UuidGenerator.generateUuid("randomUUID().toString()"),
            "2.0",
            EvmReqBodyMethod.ethGetTransactionReceipt.value,
            listOf(
                transaction,
            ),
        )
        val res = this.evmApi.getTransactionReceipt(req).result
        // Confirmation means only that the node returned a non-null receipt; a receipt for a
        // failed transaction still counts as confirmed here.
        return res != null
    }
}
