/*
 * Declares the Room database stored in pd.db at schema version 8, with nine entity tables. The
 * nine abstract DAO getters are implemented by a subclass that Room generates at build time.
 */
package com.zendetor.api.infrastructure.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zendetor.api.infrastructure.db.dao.AddressInfoDao
import com.zendetor.api.infrastructure.db.dao.EvmTransDao
import com.zendetor.api.infrastructure.db.dao.KVDao
import com.zendetor.api.infrastructure.db.dao.NftInfoDao
import com.zendetor.api.infrastructure.db.dao.RatesDao
import com.zendetor.api.infrastructure.db.dao.SplTokenDao
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao
import com.zendetor.api.infrastructure.db.dao.TransDao
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao
import com.zendetor.api.infrastructure.db.table.*

@Database(
    entities = [TransInfo::class, AddressInfo::class, TokenInfo::class, TransInfoEvm::class, SplToken::class, NftInfo::class, WalletInfo::class, Rates::class, KeyValue::class],
    version = PNDatabase.DATABASE_VERSION
)
abstract class PNDatabase : RoomDatabase() {
    companion object {
        /**
         * Changing this name makes Room open a new, empty file instead of the existing one.
         */
        const val DATABASE_NAME = "pd.db"
        /**
         * Equals the target of MIGRATION_7_8. Raising it after an entity change needs a Migration
         * ending at the new number, registered in DBMananger; otherwise the destructive fallback
         * wipes the tables.
         */
        const val DATABASE_VERSION = 8
    }

    abstract fun tokenTransDao(): TransDao
    abstract fun addressInfoDao(): AddressInfoDao
    abstract fun tokenInfoDao(): TokenInfoDao
    abstract fun evmTokenTransDao(): EvmTransDao
    abstract fun splTokenDao(): SplTokenDao
    abstract fun nftDao(): NftInfoDao
    abstract fun walletInfoDao(): WalletInfoDao
    abstract fun ratesDao(): RatesDao
    abstract fun kvDao(): KVDao
}
