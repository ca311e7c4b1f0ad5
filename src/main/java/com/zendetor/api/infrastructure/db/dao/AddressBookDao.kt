/*
 * Declares a Room DAO interface with no queries, inserts or deletes.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao

@Dao
interface AddressBookDao
