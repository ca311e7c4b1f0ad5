/*
 * Stores small flags and lists in the kv table, where each row belongs to a type string and is
 * identified within it by a key. Deletes work per key, per type, or on the whole table. Presence
 * checks return SQL EXISTS results as Booleans. The two password flags are read through fixed type
 * literals in the SQL rather than through a parameter.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.KeyValue

@Dao
interface KVDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(wallet: KeyValue)

    /**
     * Removes rows of every type. deleteAll, below, clears only the given type.
     */
    @Query("delete from kv")
    suspend fun cleanAll()

    @Query("delete from kv where `type` = :type")
    suspend fun deleteAll(type: String)

    @Query("delete from kv where `type` = :type and `key` = :key")
    suspend fun deleteItem(type: String, key: String)

    @Query("select * from kv where `type` = :type")
    suspend fun getAll(type: String): List<KeyValue>

    /**
     * LiveData that re-queries whenever kv changes. It holds null while no row of this type
     * exists.
     */
    @Query("select * from kv where `type` = 'has_set_payment_password'")
    fun liveDataHasSetPaymentPassword(): LiveData<KeyValue?>

    @Query("SELECT EXISTS(SELECT * FROM kv WHERE `type` = :type and `key` = :host)")
    suspend fun isWebsiteApproved(type: String, host: String): Boolean

    @Query("SELECT EXISTS(SELECT * FROM kv WHERE `type` = :type and `key` = :key)")
    suspend fun isDAppApprovedSessionId(type: String, key: String): Boolean

    /**
     * Suspend one-shot counterpart of liveDataHasSetPaymentPassword, with the same literal type
     * filter.
     */
    @Query("select * from kv where `type` = 'has_set_payment_password'")
    suspend fun hasSetPaymentPassword(): KeyValue?

    @Query("select * from kv where `type` = 'has_set_master_password'")
    suspend fun hasSetMasterPassword(): KeyValue?

}
