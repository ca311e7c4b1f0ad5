/*
 * Hands out the Room DAOs of the database held by DBMananger. Each property getter calls the
 * database's DAO method on every read, and each getX() function just reads its property, so Java
 * callers of either form reach the same DAO. Nothing here opens the database, so DBMananger must
 * have it ready before any DAO is requested.
 */
package com.zendetor.api.service

import com.zendetor.api.infrastructure.db.DBMananger
import com.zendetor.api.infrastructure.db.dao.AddressInfoDao
import com.zendetor.api.infrastructure.db.dao.EvmTransDao
import com.zendetor.api.infrastructure.db.dao.KVDao
import com.zendetor.api.infrastructure.db.dao.NftInfoDao
import com.zendetor.api.infrastructure.db.dao.RatesDao
import com.zendetor.api.infrastructure.db.dao.SplTokenDao
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao
import com.zendetor.api.infrastructure.db.dao.TransDao
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao

/**
 * The DAOs of the shared database. Each is reachable as a property (DBService.tokenInfoDao) and as
 * a getter function (DBService.getTokenInfoDao()); both return the same DAO instance.
 */
object DBService {
    @get:JvmName("tokenInfoDao")
    val tokenInfoDao: TokenInfoDao get() = DBMananger.database.tokenInfoDao()

    /**
     * Property names do not always match the database methods: transDao reads tokenTransDao(),
     * evmTransDao reads evmTokenTransDao() and nftInfoDao reads nftDao().
     */
    @get:JvmName("transDao")
    val transDao: TransDao get() = DBMananger.database.tokenTransDao()

    @get:JvmName("evmTransDao")
    val evmTransDao: EvmTransDao get() = DBMananger.database.evmTokenTransDao()

    @get:JvmName("addressInfoDao")
    val addressInfoDao: AddressInfoDao get() = DBMananger.database.addressInfoDao()

    @get:JvmName("splTokenDao")
    val splTokenDao: SplTokenDao get() = DBMananger.database.splTokenDao()

    @get:JvmName("nftInfoDao")
    val nftInfoDao: NftInfoDao get() = DBMananger.database.nftDao()

    @get:JvmName("walletInfoDao")
    val walletInfoDao: WalletInfoDao get() = DBMananger.database.walletInfoDao()

    @get:JvmName("ratesDao")
    val ratesDao: RatesDao get() = DBMananger.database.ratesDao()

    @get:JvmName("kvDao")
    val kvDao: KVDao get() = DBMananger.database.kvDao()

    @JvmStatic
    fun getTokenInfoDao(): TokenInfoDao = tokenInfoDao

    @JvmStatic
    fun getTransDao(): TransDao = transDao

    @JvmStatic
    fun getEvmTransDao(): EvmTransDao = evmTransDao

    @JvmStatic
    fun getAddressInfoDao(): AddressInfoDao = addressInfoDao

    @JvmStatic
    fun getSplTokenDao(): SplTokenDao = splTokenDao

    @JvmStatic
    fun getNftInfoDao(): NftInfoDao = nftInfoDao

    @JvmStatic
    fun getWalletInfoDao(): WalletInfoDao = walletInfoDao

    @JvmStatic
    fun getRatesDao(): RatesDao = ratesDao

    @JvmStatic
    fun getKvDao(): KVDao = kvDao
}
