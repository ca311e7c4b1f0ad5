/*
 * Reads and writes trans_info rows for one public key, finger_print_id (passed as chainName) and
 * chain id, in the same shape as EvmTransDao with mint-named parameters. Every select except
 * getOldestSignature drops is_temp = 1 rows and sorts newest block_time first. Filters cover all,
 * sent, received and failed rows, each also narrowable by an address passed as mint. List screens
 * use the PagingSource forms, and one-shot loads use the suspend MutableList forms. Inserts use
 * REPLACE, so a row with an existing key is overwritten.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendetor.api.infrastructure.db.table.TransInfo
import androidx.paging.PagingSource

@Dao
interface TransDao {
    /**
     * Base paged history. The filtered reads below add conditions to this where clause and keep
     * its order.
     */
    @Query("select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and is_temp = 0 order by block_time desc")
    fun getAllTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfo>

    /**
     * Matches rows where mint is either the recipient or the sender. A row matching on both sides
     * is returned once.
     */
    @Query("select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and is_temp = 0 and (to_address = :mint or from_address = :mint) order by  block_time desc")
    fun getAllTransByMint(
        publicKey: String,
        chainName: String,
        chainId: Long,
        mint: String
    ): PagingSource<Int, TransInfo>

    /**
     * Same filter and order as getAllSolTrans, returned as a full list.
     */
    @Query("select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and is_temp = 0 order by block_time desc")
    suspend fun testGetAllTrans(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): MutableList<TransInfo>

    @Query("select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and is_temp = 0 order by block_time desc")
    suspend fun getAllSolTrans(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): MutableList<TransInfo>

    /**
     * List form of getAllTransByMint, with the same either-side match and order.
     */
    @Query("select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and is_temp = 0 and (to_address = :mint or from_address = :mint) order by  block_time desc")
    suspend fun getAllTokenTrans(
        publicKey: String,
        chainName: String,
        chainId: Long,
        mint: String
    ): MutableList<TransInfo>

    /**
     * LIMIT 1 after the descending sort gives the latest non-temporary row, or null when there is
     * none.
     */
    @Query("select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and is_temp = 0 order by block_time desc LIMIT 1")
    suspend fun getRecentTran(publicKey: String, chainName: String, chainId: Long): TransInfo?

    @Query("select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and from_address = :from and to_address != :from and is_temp = 0 order by  block_time desc")
    fun getOutTrans(
        publicKey: String,
        chainName: String,
        chainId: Long,
        from: String
    ): PagingSource<Int, TransInfo>

    /**
     * Rows sent from from to exactly mint. With from = A and mint = B, only transfers A sent to B
     * match. Passing the same address twice returns self-transfers, which getOutTrans excludes.
     */
    @Query(
        "select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and from_address = :from and is_temp = 0 and to_address = :mint order by  block_time desc"
    )
    fun getOutTransByMint(
        publicKey: String,
        chainName: String,
        chainId: Long,
        from: String,
        mint: String
    ): PagingSource<Int, TransInfo>

    /**
     * Received by to from a different sender. A row whose from_address also equals to is excluded
     * as a self-transfer.
     */
    @Query("select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and to_address = :to and from_address != :to and is_temp = 0 order by  block_time desc")
    fun getInTrans(
        publicKey: String,
        chainName: String,
        chainId: Long,
        to: String
    ): PagingSource<Int, TransInfo>

    /**
     * Received by to and sent by mint. With to = A and mint = B, only rows where B paid A match.
     */
    @Query("select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and to_address = :to and from_address = :mint and is_temp = 0 order by  block_time desc")
    fun getInTransByMint(
        publicKey: String,
        chainName: String,
        chainId: Long,
        to: String,
        mint: String
    ): PagingSource<Int, TransInfo>

    /**
     * Failed means contract_state = 0 and status = 0 together. Either column alone at 0 is not
     * enough.
     */
    @Query("select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and contract_state = 0 and status = 0 and is_temp = 0 order by  block_time desc")
    fun getFailTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfo>

    /**
     * Failed rows, narrowed to those where mint is the recipient or the sender.
     */
    @Query("select * from trans_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and contract_state = 0 and status = 0 and is_temp = 0 and (to_address = :mint or from_address = :mint) order by  block_time desc")
    fun getFailTransByMint(
        publicKey: String,
        chainName: String,
        chainId: Long,
        mint: String
    ): PagingSource<Int, TransInfo>

    /**
     * Updates by primary key. An argument with no matching row writes nothing.
     */
    @Update
    suspend fun update(token: TransInfo)

    /**
     * REPLACE removes any row clashing on a key or unique constraint before writing this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(token: TransInfo)

    /**
     * List form of insert under the same REPLACE rule. An empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(tokens: List<TransInfo>)

    /**
     * Deletes by primary key only.
     */
    @Delete
    suspend fun delete(token: TransInfo)

    @Query("select * from trans_info order by block_time asc limit 1 ")
    suspend fun getOldestSignature(): String?
}
