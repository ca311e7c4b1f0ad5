/*
 * Reads one rate from rates_info by finger_print_id (passed as chainName), chain id and address.
 * It clears a chain's rates in one statement and bulk-inserts with REPLACE.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.Rates

@Dao
interface RatesDao {

    @Query("select rate from rates_info where finger_print_id = :chainName and chain_id = :chainId and address = :address")
    suspend fun getRate(chainName:String,chainId:Long,address:String):Double

    /**
     * Only rows for this finger_print_id and chain id are removed. Rates for other chains stay.
     */
    @Query("delete from rates_info where finger_print_id = :chainName and chain_id = :chainId")
    suspend fun deleteAll(
        chainName:String, chainId: Long
    )

    /**
     * REPLACE overwrites rows that clash on a key, so inserting a rate for an existing key updates
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rates: List<Rates>)
}
