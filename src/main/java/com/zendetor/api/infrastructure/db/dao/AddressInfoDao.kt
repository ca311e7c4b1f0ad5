/*
 * Stores saved addresses in address_info, each tied to a public key and to a finger_print_id value
 * passed as chain. It pages them oldest add_time first, finds or deletes one by exact address, and
 * inserts with replacement.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.AddressInfo
import androidx.paging.PagingSource

@Dao
interface AddressInfoDao {
    @Query("select * from address_info where public_key =:publicKey and finger_print_id =:chain order by add_time asc")
    fun getAllAddressInfo(publicKey: String, chain: String) : PagingSource<Int, AddressInfo>

    @Query("select * from address_info where address = :address and public_key =:publicKey and finger_print_id =:chain")
    suspend fun getAddressInfoByAddress(publicKey: String, chain: String, address: String): AddressInfo?

    @Query("delete from address_info where address = :address and public_key =:publicKey and finger_print_id =:chain")
    suspend fun deleteAddressInfoByAddress(publicKey: String, chain: String, address: String)

    /**
     * REPLACE removes any row that clashes on a key or unique index and writes this one in its
     * place, so saving a known address again updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(address: AddressInfo)
}
