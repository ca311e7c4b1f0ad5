/*
 * Reads and writes trans_info_evm rows for one wallet, chosen by public key, finger_print_id
 * (passed as chainName) and numeric chain id. Every select except getOldestSignature drops rows
 * with is_temp = 1 and sorts newest block_time first; deleteAllTempTrans clears those temporary
 * rows in bulk. The all and mint-narrowed filters come as a PagingSource for list screens and as a
 * suspend List for one-shot loads. The sent, received and failed filters come only in paged form.
 * Inserts use REPLACE, so a row whose key already exists is overwritten.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import androidx.paging.PagingSource

@Dao
interface EvmTransDao {
    /**
     * Base paged history. Each filtered read below adds conditions to this where clause and keeps
     * its newest-first order.
     */
    @Query("select * from trans_info_evm where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and is_temp = 0 order by block_time desc")
    fun getAllTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfoEvm>

    /**
     * Matches rows where the address passed as to is either the sender or the recipient. A row
     * matching on both sides is still returned once.
     */
    @Query("select * from trans_info_evm where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and is_temp = 0 and (from_address = :to or to_address = :to) order by  block_time desc")
    fun getAllTransByMint(
        publicKey: String,
        chainName: String,
        chainId: Long,
        to: String
    ): PagingSource<Int, TransInfoEvm>

    /**
     * Same filter and order as getAllTrans, but loads every row into memory at once instead of
     * paging.
     */
    @Query("select * from trans_info_evm where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and is_temp = 0 order by block_time desc")
    suspend fun getAllEvmTrans(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): List<TransInfoEvm>

    /**
     * List form of getAllTransByMint, with the same either-side address match and order.
     */
    @Query("select * from trans_info_evm where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and is_temp = 0 and (from_address = :to or to_address = :to) order by  block_time desc")
    suspend fun getAllEvmTransByMint(
        publicKey: String,
        chainName: String,
        chainId: Long,
        to: String
    ): List<TransInfoEvm>

    /**
     * LIMIT 1 after the descending sort yields the row with the largest block_time. The result is
     * null when the wallet has no non-temporary rows on this chain.
     */
    @Query("select * from trans_info_evm where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and is_temp = 0 order by block_time desc LIMIT 1")
    suspend fun getRecentTran(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): TransInfoEvm?

    @Query("select * from trans_info_evm where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and from_address = :from and to_address != :from and is_temp = 0 order by  block_time desc")
    fun getOutTrans(
        publicKey: String,
        chainName: String,
        chainId: Long,
        from: String
    ): PagingSource<Int, TransInfoEvm>

    /**
     * Rows sent from from to exactly to. With from = A and to = B, only transfers A sent to B
     * match. Unlike getOutTrans there is no from_address versus to_address inequality, so passing
     * the same address twice returns self-transfers.
     */
    @Query(
        "select * from trans_info_evm where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and from_address = :from and is_temp = 0 and to_address = :to order by  block_time desc"
    )
    fun getOutTransByMint(
        publicKey: String,
        chainName: String,
        chainId: Long,
        from: String,
        to: String
    ): PagingSource<Int, TransInfoEvm>

    /**
     * Incoming rows: the recipient is the address passed as from and the sender is a different
     * address. A self-transfer, where both columns hold that address, is left out.
     */
    @Query("select * from trans_info_evm where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and to_address = :from and from_address != :from and is_temp = 0 order by  block_time desc")
    fun getInTrans(
        publicKey: String,
        chainName: String,
        chainId: Long,
        from: String
    ): PagingSource<Int, TransInfoEvm>

    /**
     * Mirror of getOutTransByMint with the two columns swapped. With from = A and to = B, only
     * rows where B paid A match.
     */
    @Query("select * from trans_info_evm where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and to_address = :from and from_address = :to and is_temp = 0 order by  block_time desc")
    fun getInTransByMint(
        publicKey: String,
        chainName: String,
        chainId: Long,
        from: String,
        to: String
    ): PagingSource<Int, TransInfoEvm>

    /**
     * A row counts as failed only when contract_state and status are both 0. A row with just one
     * of them at 0 is not returned.
     */
    @Query("select * from trans_info_evm where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and contract_state = 0 and status = 0 and is_temp = 0 order by  block_time desc")
    fun getFailTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfoEvm>

    /**
     * Failed rows, narrowed to those where the address passed as to is the sender or the
     * recipient.
     */
    @Query("select * from trans_info_evm where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and contract_state = 0 and status = 0 and is_temp = 0 and (from_address = :to or to_address = :to) order by  block_time desc")
    fun getFailTransByMint(
        publicKey: String,
        chainName: String,
        chainId: Long,
        to: String
    ): PagingSource<Int, TransInfoEvm>

    @Update
    suspend fun update(token: TransInfoEvm)

    /**
     * REPLACE deletes any row clashing on a key or unique constraint, then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(token: TransInfoEvm)

    /**
     * Applies the same REPLACE rule to each element in one call. An empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(tokens: List<TransInfoEvm>)

    @Delete
    suspend fun delete(token: TransInfoEvm)

    @Query("select * from trans_info_evm order by block_time asc limit 1 ")
    suspend fun getOldestSignature(): String?

    @Query("delete from trans_info_evm where is_temp = 1")
    suspend fun deleteAllTempTrans()
}
