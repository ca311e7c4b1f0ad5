/*
 * Reads and writes wallet_info rows, grouped by wallet_name and identified by evm_address and
 * sol_address. Most reads require both addresses to be non-empty, and several also require in_use
 * = 1 or seq > 0. Selection and connection are flags on each row. updateSelectedStatus clears both
 * flags on every row at once, and getConnectWalletBySortKey orders by them.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendetor.api.infrastructure.db.table.WalletInfo

@Dao
interface WalletInfoDao {
    @Query("select * from wallet_info")
    suspend fun getAllWallets(): MutableList<WalletInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addWallet(wallet: WalletInfo)

    /**
     * Returns wallets of every other wallet_name that are in use and have both addresses set.
     */
    @Query("select * from wallet_info where wallet_name <> :walletName and in_use = 1 and evm_address <> '' and sol_address <> ''")
    suspend fun getAllWalletsByType(walletName: String): MutableList<WalletInfo>

    /**
     * No in_use or address checks, unlike getWalletByName, so rows with an empty address are
     * returned too.
     */
    @Query("select * from wallet_info where wallet_name = :walletName")
    suspend fun getWalletByType(walletName: String): MutableList<WalletInfo>

    @Query("select * from wallet_info where in_use = 1 and wallet_name = :walletName and evm_address <> '' and sol_address <> ''")
    suspend fun getWalletByName(walletName: String): MutableList<WalletInfo>

    /**
     * An empty walletNames list becomes an empty IN, which matches no rows.
     */
    @Query("select * from wallet_info where wallet_name in (:walletNames) and is_connected = 1 and evm_address <> '' and sol_address <> ''")
    suspend fun getConnectWallet(walletNames: List<String>): MutableList<WalletInfo>

    /**
     * Removes every row where either address equals the argument, across all wallet names. The
     * overload below also requires a wallet_name match.
     */
    @Query("delete from wallet_info where evm_address = :address or sol_address = :address")
    suspend fun deleteWallet(address: String)

    @Query("delete from wallet_info where (evm_address = :address or sol_address = :address) and wallet_name = :walletName")
    suspend fun deleteWallet(address: String, walletName: String)

    /**
     * limit 1 returns one row even if several are flagged selected. The result is null when none
     * is.
     */
    @Query("select * from wallet_info where is_selected = 1 limit 1")
    suspend fun getSelectedWallet(): WalletInfo?

    @Update
    suspend fun updateWallet(wallet: WalletInfo)


    /**
     * No where clause, so every row is reset. Since 99999 is greater than 0, reset rows still pass
     * the seq > 0 checks in getWallet and getConnectWalletBySortKey. In the latter, among rows
     * tied on both flags, they sort after any row with a smaller seq.
     */
    @Query("update wallet_info set seq = 99999, is_selected = 0, is_connected = 0")
    suspend fun updateSelectedStatus()

    /**
     * Removes all rows with this name. deleteWalletByWalletName removes only those with in_use =
     * 1.
     */
    @Query("delete from wallet_info where wallet_name = :walletName")
    suspend fun deleteWalletByType(walletName: String)

    @Query("delete from wallet_info where wallet_name = :walletName and in_use = 1")
    suspend fun deleteWalletByWalletName(walletName: String)

    @Query("SELECT EXISTS(select * from wallet_info where sol_address = :address and wallet_name = :walletName and evm_address <> '' and sol_address <> '')")
    suspend fun isAddressExist(address: String, walletName: String): Boolean

    /**
     * Besides the name and sol_address match, this requires seq > 0, in_use = 1 and both addresses
     * set. It returns null when any check fails.
     */
    @Query("select * from wallet_info where sol_address = :address and wallet_name = :walletName and seq > 0 and in_use = 1 and evm_address <> '' and sol_address <> ''")
    suspend fun getWallet(address: String, walletName: String): WalletInfo?

    @Query("select * from wallet_info where seq > 0 and in_use = 1 and evm_address <> '' and sol_address <> '' and wallet_name in (:walletName) order by is_connected desc, is_selected asc, seq asc")
    suspend fun getConnectWalletBySortKey(walletName: List<String>): MutableList<WalletInfo>

}
