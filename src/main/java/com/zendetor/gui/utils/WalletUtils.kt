/*
 * Keeps the selected wallet and its chain in step across three places: rows in
 * DBService.walletInfoDao, a JSON copy of the selected WalletInfo in SPUtils storage, and the
 * in-memory state of ParticleWallet, ParticleConnect and ParticleNetwork. At startup
 * initWalletChain reads the JSON copy, upgrades records saved in the older format, and loads their
 * wallet and chain into memory. setWalletChain and startOrSyncAAMode change the chain and then
 * persist it through selectedWallet. The logout overloads delete rows, then either select another
 * remaining wallet or clear the stored copy and post EmptyPlaceholder. startOrSyncAAMode also
 * picks which registered AA service handles the current chain.
 */
package com.zendetor.gui.utils

import android.content.Intent
import android.text.TextUtils
import androidx.annotation.Keep
import com.connect.common.IConnectAdapter
import com.connect.common.IParticleConnectAdapter
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.isHexStr
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.EmptyPlaceholder
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.getChainByName
import com.zendetor.gui.getWalletAddress
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.GsonUtils
import network.particle.chains.ChainInfo

/**
 * Keeps the object from being removed or renamed when the code is shrunk.
 */
@Keep
object WalletUtils {

    /**
     * SPUtils key that holds the selected wallet as JSON. cleanSelectedWallet writes an empty
     * value here, and isWalletLogin and initWalletChain both read that as no selected wallet.
     */
    val KEY_WALLET_SELECTED = "wallet_selected"

    // Maps a wallet type saved by older versions to a wallet name
    private fun oldWalletType2Name(type: String): String {
        // Any type not listed falls back to the Particle name. For example, "CONNET_TRUST" gives
        // Trust.name, while any other string gives Particle.name.
        return when (type) {
            "CONNET_BITKEEP" -> MobileWCWalletName.BitKeep.name
            "CONNET_IMTOKEN" -> MobileWCWalletName.ImToken.name
            "CONNET_METAMASK" -> MobileWCWalletName.MetaMask.name
            "CONNET_PHANTOM" -> MobileWCWalletName.Phantom.name
            "CONNET_TRUST" -> MobileWCWalletName.Trust.name
            "CONNET_WALLET" -> MobileWCWalletName.WalletConnect.name
            "CONNET_RAINBOW" -> MobileWCWalletName.Rainbow.name
            "ETH_IMPORT" -> MobileWCWalletName.EVMConnect.name
            "SOL_IMPORT" -> MobileWCWalletName.SolanaConnect.name
            else -> MobileWCWalletName.Particle.name
        }
    }

    private suspend fun selectedWallet(
        wallet: WalletInfo
    ) {
        // The flag is set on the passed object before it is serialized, so both the stored JSON
        // and the added row carry isSelected = 1.
        wallet.isSelected = 1
        // The serialized wallet is also kept in key-value storage so initWalletChain can restore
        // it at startup without the database. It is stored before the database calls suspend: a
        // screen that restores it meanwhile (the home's onResume) gets the wallet just set.
        SPUtils.getInstance().put(KEY_WALLET_SELECTED, GsonUtils.toJson(wallet))
        // Runs before addWallet, so this status update cannot change the row written next.
        DBService.walletInfoDao.updateSelectedStatus()
        DBService.walletInfoDao.addWallet(wallet)
    }

    // Restores the chain id from the network name saved by older versions
    private fun setChainId(info: WalletInfo, network: JsonElement) {
        // Only the chain names listed here are looked up. An unknown chain name sets chainId to 1.
        // A known chain with an unrecognised network hits return and leaves chainId unchanged. For
        // example, ("Polygon", "Mumbai") gives 80001, ("Polygon", "Other") keeps the old id, and
        // ("Base", anything) gives 1.
        info.chainId = when (info.chainName) {
            "Ethereum" -> {
                when (network.asString) {
                    "Mainnet" -> 1L
                    "Sepolia" -> 11155111L
                    "Goerli" -> 5L
                    else -> return
                }
            }

            "BSC" -> {
                when (network.asString) {
                    "Mainnet" -> 56L
                    "Testnet" -> 97L
                    else -> return
                }
            }

            "Polygon" -> {
                when (network.asString) {
                    "Mainnet" -> 137L
                    "Mumbai" -> 80001L
                    else -> return
                }
            }

            "Avalanche" -> {
                when (network.asString) {
                    "Mainnet" -> 43114L
                    "Testnet" -> 43113L
                    else -> return
                }
            }

            "Fantom" -> {
                when (network.asString) {
                    "Mainnet" -> 250L
                    "Testnet" -> 4002L
                    else -> return
                }
            }

            "Arbitrum" -> {
                when (network.asString) {
                    "One" -> 42161L
                    "Nova" -> 42170L
                    "Goerli" -> 421613L
                    else -> return
                }
            }

            "Moonbeam" -> {
                when (network.asString) {
                    "Mainnet" -> 1284L
                    "Testnet" -> 1287L
                    else -> return
                }
            }

            "Moonriver" -> {
                when (network.asString) {
                    "Mainnet" -> 1285L
                    "Testnet" -> 1287L
                    else -> return
                }
            }

            "Heco" -> {
                when (network.asString) {
                    "Mainnet" -> 128L
                    else -> return
                }
            }

            "Aurora" -> {
                when (network.asString) {
                    "Mainnet" -> 1313161554L
                    "Testnet" -> 1313161555L
                    else -> return
                }
            }

            "Optimism" -> {
                when (network.asString) {
                    "Mainnet" -> 10L
                    "Goerli" -> 420L
                    else -> return
                }
            }

            "KCC" -> {
                when (network.asString) {
                    "Mainnet" -> 321L
                    "Testnet" -> 322L
                    else -> return
                }
            }

            "Harmony" -> {
                when (network.asString) {
                    "Mainnet" -> 1666600000L
                    "Testnet" -> 1666700000L
                    else -> return
                }
            }

            "PlatON" -> {
                when (network.asString) {
                    "Mainnet" -> 210425L
                    "Testnet" -> 2206132L
                    else -> return
                }
            }

            "Tron" -> {
                when (network.asString) {
                    "Mainnet" -> 728126428L
                    "Shasta" -> 2494104990L
                    "Nile" -> 3448148188L
                    else -> return
                }
            }

            "OKC" -> {
                when (network.asString) {
                    "Mainnet" -> 66L
                    "Testnet" -> 65L
                    else -> return
                }
            }

            "ThunderCore" -> {
                when (network.asString) {
                    "Mainnet" -> 108L
                    "Testnet" -> 18L
                    else -> return
                }
            }

            "Cronos" -> {
                when (network.asString) {
                    "Mainnet" -> 25L
                    "Testnet" -> 338L
                    else -> return
                }
            }

            "OasisEmerald" -> {
                when (network.asString) {
                    "Mainnet" -> 42262L
                    "Testnet" -> 42261L
                    else -> return
                }
            }

            "Gnosis" -> {
                when (network.asString) {
                    "Mainnet" -> 100L
                    "Testnet" -> 10200L
                    else -> return
                }
            }

            "Celo" -> {
                when (network.asString) {
                    "Mainnet" -> 42220L
                    "Testnet" -> 44787L
                    else -> return
                }
            }

            "Klaytn" -> {
                when (network.asString) {
                    "Mainnet" -> 8217L
                    "Testnet" -> 1001L
                    else -> return
                }
            }

            "Solana" -> {
                when (network.asString) {
                    "Mainnet" -> 101L
                    "Testnet" -> 102L
                    "Devnet" -> 103L
                    else -> return
                }
            }

            else -> 1L
        }
    }

    fun cleanSelectedWallet() {
        // Writes an empty string rather than removing the key; both readers treat that the same as
        // a missing value.
        SPUtils.getInstance().put(KEY_WALLET_SELECTED, "")
    }

    suspend fun createSelectedWallet(address: String, adapter: IConnectAdapter): WalletInfo {
        // For an IParticleConnectAdapter, all rows of its type are deleted first. getWalletName
        // then counts zero rows, so the new wallet's name always ends in 1.
        if (adapter is IParticleConnectAdapter) {
            DBService.walletInfoDao.deleteWalletByType(adapter.getName())
        }
        // The new wallet takes the chain currently set on ParticleNetwork, not a chain taken from
        // the adapter.
        val chainName = ParticleNetwork.chainInfo.name
        val chainId = ParticleNetwork.chainInfo.id
        return WalletInfo.createWallet(
            address,
            chainName,
            chainId,
            1,
            getWalletName(adapter.getName()),
            adapter.getName()
        )
    }

    /**
     * Unlike the adapter overload, this one never deletes rows, so the number keeps rising: with
     * two "MetaMask" rows already stored, the name ends in 3.
     */
    suspend fun createSelectedWallet(address: String, walletName: String): WalletInfo {
        val chainName = ParticleNetwork.chainInfo.name
        val chainId = ParticleNetwork.chainInfo.id
        return WalletInfo.createWallet(
            address,
            chainName,
            chainId,
            1,
            getWalletName(walletName),
            walletName
        )
    }

    fun getChainInfo(wallet: WalletInfo): ChainInfo {
        return wallet.chainName.getChainByName(wallet.chainId)
    }

    fun getConnectAdapter(wallet: WalletInfo): IConnectAdapter? {
        return getConnectAdapter(wallet.walletName)
    }

    fun getConnectAdapter(walletName: String): IConnectAdapter? {
        // When several adapters share the name, the first in getAdapters order is returned; no
        // match gives null.
        val adapters = ParticleConnect.getAdapters().filter {
            it.getName() == walletName
        }
        if (!adapters.isNullOrEmpty()) {
            return adapters[0]
        }
        return null
    }

    /**
     * Reads the selection from the table, whereas initWalletChain and isWalletLogin read the
     * SPUtils copy; selectedWallet writes both.
     */
    suspend fun getCurrentWallet(): WalletInfo? {
        return DBService.walletInfoDao.getSelectedWallet()
    }

    suspend fun getWallet(address: String, walletName: String): WalletInfo? {
        return DBService.walletInfoDao.getWallet(address, walletName)
    }

    suspend fun getWalletName(walletName: String): String {
        // The count of stored rows of this type sets the suffix, which is one more than the count.
        val wallets = DBService.walletInfoDao.getAllWalletsByType(walletName)
        val displayName = when {
            // The Particle and AuthCore names return from inside the when, so they get no number:
            // the result is just the prefix and wallet text joined by a space.
            walletName == MobileWCWalletName.Particle.name || walletName == MobileWCWalletName.AuthCore.name -> {
                return ParticleNetwork.context.getString(R.string.pn_particle_prefix) + " " +
                        ParticleNetwork.context.getString(R.string.pn_wallet)
            }

            walletName == MobileWCWalletName.SolanaConnect.name -> ParticleNetwork.context.getString(
                R.string.pn_sol
            )

            walletName == MobileWCWalletName.EVMConnect.name -> ParticleNetwork.context.getString(R.string.pn_eth)
            else -> walletName
        }
        // Example: "MetaMask" with two stored rows gives the name, the wallet text and 3,
        // separated by spaces. EVMConnect and SolanaConnect use their pn_eth and pn_sol strings in
        // place of the raw name.
        return "$displayName ${ParticleNetwork.context.getString(R.string.pn_wallet)} ${wallets.size + 1}"
    }

    fun initWalletChain() {
        val kv = SPUtils.getInstance()
        val walletStr = kv.getString(KEY_WALLET_SELECTED)
        // An empty or missing value leaves the in-memory wallet and chain untouched.
        if (walletStr.isNotEmpty()) {
            val info = GsonUtils.fromJson(walletStr, WalletInfo::class.java)
            // A blank walletName marks a record in the older format. The raw JSON is re-read as a
            // JsonObject so its "type" and "chainIdName" fields can be read directly. Either field
            // being absent leaves the parsed value as it is.
            if (TextUtils.isEmpty(info.walletName)) {
                val json = GsonUtils.fromJson(walletStr, JsonObject::class.java)
                json.get("type")?.let {
                    info.walletName = oldWalletType2Name(it.asString)
                }
                json.get("chainIdName")?.let { setChainId(info, it) }
            }
            // Fills in a default smart account name for records stored without one.
            if (TextUtils.isEmpty(info.aaName)) {
                info.aaName = "Smart Account"
            }
            // The upgraded values are applied in memory only. The SPUtils copy keeps its older
            // form until selectedWallet writes it again.
            ParticleWallet.setWalletInfo(info)
            ParticleConnect.setChain(info.chainName.getChainByName(info.chainId))
        }
    }

    fun isParticleAdapter(wallet: WalletInfo): Boolean {
        // A wallet whose name matches no adapter gets null here, which is not an
        // IParticleConnectAdapter, so the result is false.
        return getConnectAdapter(wallet) is IParticleConnectAdapter
    }

    fun isWalletLogin(): Boolean {
        val kv = SPUtils.getInstance()
        val walletStr = kv.getString(KEY_WALLET_SELECTED)
        if (TextUtils.isEmpty(walletStr)) {
            return false;
        }
        // Login is judged only by whether the stored JSON parses without an exception; the parsed
        // wallet is never checked against the table.
        return try {
            GsonUtils.fromJson(walletStr, WalletInfo::class.java)
            true
        } catch (_: Exception) {
            false
        }
    }

    suspend fun logout(wallet: WalletInfo, openIntent: Boolean = true) {
        // The query is given the name of every MobileWCWalletName entry.
        val walletTypes = MobileWCWalletName.values().toList().map { it.name }
        val wallets = DBService.walletInfoDao.getConnectWallet(walletTypes)
        // The wallet is located by address and wallet name, the same keys used to delete its row;
        // index is -1 when it is not among the connected wallets.
        val index = wallets.indexOfFirst { it.address == wallet.address && it.walletName == wallet.walletName }
        // The list was read before this delete, so the local copy is trimmed by hand at index
        // rather than queried again.
        DBService.walletInfoDao.deleteWallet(wallet.address, wallet.walletName)
        val mutWallets = wallets.toMutableList()
        if (index >= 0) mutWallets.removeAt(index)
        // Runs on every logout, whether or not other wallets remain.
        DBService.kvDao.cleanAll()
        // When no wallet remains, the stored selection is cleared and the exit screen is started.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity. A
        // failure to start is only printed, and EmptyPlaceholder is posted either way.
        if (mutWallets.isNullOrEmpty()) {
            cleanSelectedWallet()
            if (openIntent) {
                try {
                    Intent().apply {
                        action = "network.particle.action.allwallet_exit"
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.run {
                        ParticleNetwork.context.startActivity(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            EventBus.getDefault().post(EmptyPlaceholder())
        } else if (wallet.isSelected == 1) {
            // Another wallet is selected only when the removed one was selected: the wallet that
            // moved into the removed slot, or the last one. With [A, B, C], removing B (index 1)
            // selects C; removing C (index 2) leaves two wallets, so B, the last, is selected.
            val selectedWallet = if (index >= 0 && mutWallets.size > index) {
                mutWallets[index]
            } else {
                mutWallets.last()
            }
            selectedWallet.isSelected = 1
            // The chosen row is updated directly rather than through selectedWallet.
            DBService.walletInfoDao.updateWallet(selectedWallet)
            ParticleWallet.setWallet(selectedWallet)
        }
    }

    suspend fun logout(walletName: MobileWCWalletName, address: String? = null, openIntent: Boolean = true) {
        // A null address removes every wallet of this type; otherwise only the row matching both
        // address and type is removed.
        if (address == null) {
            DBService.walletInfoDao.deleteWalletByType(walletName.name)
        } else {
            DBService.walletInfoDao.deleteWallet(address, walletName.name)
        }

        val walletTypes = MobileWCWalletName.values().toList().map { it.name }
        val wallets = DBService.walletInfoDao.getConnectWallet(walletTypes)

        DBService.kvDao.cleanAll()
        if (wallets.isNullOrEmpty()) {
            cleanSelectedWallet()
            if (openIntent) {
                try {
                    Intent().apply {
                        action = "network.particle.action.allwallet_exit"
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.run {
                        ParticleNetwork.context.startActivity(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            EventBus.getDefault().post(EmptyPlaceholder())
        } else {
            // Unlike the other overload, the first remaining wallet is always selected, even when
            // the removed wallet was not the selected one.
            val selectedWallet = wallets[0]
            selectedWallet.isSelected = 1
            DBService.walletInfoDao.updateWallet(selectedWallet)
            ParticleWallet.setWallet(selectedWallet)
        }
    }

    suspend fun setWalletChain(wallet: WalletInfo) {
        val connectChain = wallet.chainName.getChainByName(wallet.chainId)

        val aaModeEnable = ParticleNetwork.isAAModeEnable();
        // ParticleNetwork's chain is set first, then ParticleWallet and ParticleConnect, and only
        // then is the wallet persisted by selectedWallet. This way the in-memory state already
        // holds the new chain while the database calls suspend.
        ParticleNetwork.chainInfo = connectChain

        ParticleWallet.setWalletInfo(wallet)
        ParticleConnect.setChain(connectChain)

        selectedWallet(wallet)
    }

    suspend fun startOrSyncAAMode(currWallet: WalletInfo): Boolean? {
        // Returns null rather than false when AA mode is off, so callers can tell a skipped sync
        // from a failed one.
        if (!ParticleNetwork.isAAModeEnable()) {
            return null
        }
        val currPnChain = currWallet.chainName.getChainByName(currWallet.chainId)
        // Joins the chain ids of all registered AA services; whether the current chain is among
        // them picks the branch below.
        val pnSupportChainIds =
            ParticleNetwork.registerAAServices.values.toList().flatMap {
                it.getIAAProvider().getSupportedChainIds()
            }
        var success: Boolean
        if (pnSupportChainIds.contains(currPnChain.id)) {
            // keep support chain
            if (!ParticleNetwork.aaService.getIAAProvider().getSupportedChainIds()
                    .contains(currPnChain.id)
            ) {
                // service switch
                ParticleNetwork.aaService = ParticleNetwork.registerAAServices.values.toList()
                    .first {
                        it.getIAAProvider().getSupportedChainIds().contains(ParticleNetwork.chainId)
                    }
            }
            // Collects the hex addresses of all stored wallets plus the current wallet's address.
            // That last address is added without a check, so the hex filter passed to the service
            // drops it when it is not hex.
            val address = DBService.walletInfoDao.getAllWallets()
                .filter { getWalletAddress(it).isHexStr() }
                .map { getWalletAddress(it) }
                .toMutableList().apply { this.add(currWallet.address) }
            val allAccounts = ParticleNetwork.aaService.getAllProvidersSmartAccounts(address.filter {
                it.isHexStr()
            })
            // Success needs at least one smart account back; a null or empty result counts as
            // failure.
            success = !allAccounts.isNullOrEmpty()
        } else {
            // not support chain
            val supportChain = ParticleWallet.supportChainInfos.firstOrNull {
                pnSupportChainIds.contains(it.id)
            }
            if (supportChain == null) {
                success = false
            } else {
                // The wallet is moved onto that chain in ParticleConnect, on the object itself and
                // in ParticleWallet. It is then persisted by selectedWallet before a service is
                // picked.
                ParticleConnect.setChain(supportChain)
                currWallet.chainName = supportChain.name
                currWallet.chainId = supportChain.id
                ParticleWallet.setWalletInfo(currWallet)

                selectedWallet(currWallet)
                // first throws NoSuchElementException if no registered service lists
                // ParticleNetwork.chainId.
                ParticleNetwork.aaService =
                    ParticleNetwork.registerAAServices.values.toList().first {
                        it.getIAAProvider().getSupportedChainIds().contains(ParticleNetwork.chainId)
                    }
                val address = DBService.walletInfoDao.getAllWallets()
                    .filter { getWalletAddress(it).isHexStr() }
                    .map { getWalletAddress(it) }
                val allAccounts =
                    ParticleNetwork.aaService.getAllProvidersSmartAccounts(address)
                success = !allAccounts.isNullOrEmpty()
            }
        }
        // Any failure, including finding no supported chain, turns AA mode off on whichever
        // service is current at this point.
        if (!success) {
            ParticleNetwork.aaService.disableAAMode()
        }
        return success
    }

}
