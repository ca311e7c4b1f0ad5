/*
 * Reads and updates token_info rows, scoped by public key, finger_print_id (passed as chainName)
 * and chain id. Many reads join spl_info and rates_info on address. The state column drives
 * display. Bulk updates move rows between state values and copy state 1 into is_shown, while
 * per-token calls set one row's state, hide an address or delete a row. Most joined reads sort by
 * state high first, then balance times rate high first, then symbol. The variants add a source
 * filter, a LIKE search, an allow-list or a priority list. The unjoined list reads keep only
 * is_separate = 0 rows, while isSeparateAddressExist looks only at is_separate = 1 rows.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.TokenInfo
import androidx.paging.PagingSource

@Dao
interface TokenInfoDao {

    /**
     * Sums state rather than counting rows. When state holds only 0, 1 or 2, excluding 2 makes the
     * sum equal the number of state 1 rows: states 0, 1, 1 and 2 give 2.
     */
    @Query("SELECT SUM(state) FROM token_info where public_key = :publicKey and finger_print_id =:chainName and chain_id =:chainId and is_separate = 0 and state <> 2")
    suspend fun getAllDisplayedCount(publicKey: String, chainName: String, chainId: Long): Int

    /**
     * Same filter as getAllDisplayedCount, but returns the rows themselves, including the state 0
     * rows that add nothing to that sum.
     */
    @Query("SELECT * FROM token_info where public_key = :publicKey and finger_print_id =:chainName and chain_id =:chainId and is_separate = 0 and state <> 2")
    suspend fun getAllDisplayed(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): MutableList<TokenInfo>

    /**
     * Ordering example: two state 1 tokens worth 5 and 20 (balance times rate) list as 20 then 5,
     * and any state 0 token follows both.
     */
    @Query(
        "SELECT * FROM token_info WHERE public_key = :publicKey AND is_separate = 0 " +
                "and finger_print_id =:chainName and chain_id =:chainId order By state desc, balance*rate desc, symbol asc"
    )
    suspend fun getAllTokenInfo(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): MutableList<TokenInfoJoinSplTokenRates>


    // Record which token needs to be displayed
    @Query("update token_info set state = 1 where is_shown = 1")
    suspend fun updateDisplayStatus1()

    @Update
    suspend fun updateAll(token: MutableList<TokenInfo>)

    // Record the hidden token
    @Query("update token_info set state = 2 where is_shown = 1 and state = 0 and (balance*rate <> 0)")
    suspend fun updateHiddenStatus()

    /**
     * Sets is_shown = 1 on every state 1 row in the table, with no wallet or chain filter, and
     * never clears is_shown. Call order among the bulk updates matters. After
     * updateDisplayStatus1, every shown row has state 1, so a later updateHiddenStatus, which
     * needs state 0, finds nothing to change.
     */
    @Query("update token_info set is_shown = 1 where state = 1")
    suspend fun updateDisplayStatus2()

    // Only modify the current status. If it is cannot be hidden, it will not be modified
    @Query("update token_info set state = :state , last_update_time = :updateTime where address = :address AND public_key = :publicKey and finger_print_id =:chainName and chain_id =:chainId and can_be_hidden = 0")
    suspend fun updateState(
        publicKey: String,
        chainName: String,
        chainId: Long,
        address: String,
        state: Int,
        updateTime: Long
    )

    // Query tokens that will be displayed on the homepage
    @Query(
        "SELECT * FROM token_info AS a LEFT JOIN spl_info AS b ON a.address = b.address LEFT JOIN rates_info AS c ON c.address = a.address AND c.finger_print_id =:chainName AND c.chain_id =:chainId WHERE a.public_key = :publicKey and a.finger_print_id =:chainName and a.chain_id =:chainId AND a.is_shown = 1  and b.source in (:sources) ORDER BY state DESC, balance * rate DESC, a.symbol ASC"
    )
    /**
     * b.source is a spl_info column, so tokens without a spl_info row have a null source and are
     * left out. An empty sources list becomes an empty IN, which matches nothing.
     */
    fun getAllSelectedList(
        publicKey: String,
        chainName: String,
        chainId: Long,
        sources: MutableList<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>

    // Paging acquisition taking into account sorting
    @Query(
        "SELECT * FROM token_info AS a LEFT JOIN spl_info AS b ON a.address = b.address LEFT JOIN rates_info AS c ON c.address = a.address AND c.finger_print_id =:chainName AND c.chain_id =:chainId WHERE a.public_key = :publicKey AND a.is_shown = 1 AND (b.chain_name like :symbolName or b.symbol like :symbolName) AND a.address != :ignoreAddress and finger_print_id =:chainName and chain_id =:chainId and b.source in (:sources) or b.source in (select source from combined) ORDER BY state DESC, balance * rate DESC, a.symbol ASC"
    )
    fun getAllSelectedListByLike(
        publicKey: String,
        chainName: String,
        chainId: Long,
        symbolName: String,
        ignoreAddress: String,
        sources: MutableList<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>

    /**
     * No source filter, unlike getAllSelectedList. The LiveData re-runs the query and emits the
     * whole list whenever token_info, spl_info or rates_info changes.
     */
    @Query(
        "SELECT * FROM token_info AS a LEFT JOIN spl_info AS b ON a.address = b.address LEFT JOIN rates_info AS c ON c.address = a.address AND c.finger_print_id =:chainName AND c.chain_id =:chainId WHERE a.public_key = :publicKey and a.finger_print_id =:chainName and a.chain_id =:chainId AND a.is_shown = 1 ORDER BY state DESC, balance * rate DESC, a.symbol ASC"
    )
    fun getAllSelectedListLiveData(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): LiveData<MutableList<TokenInfoJoinSplTokenRates>>

    // Query all tokens that can be displayed under this account
    @Query(
        "SELECT * FROM token_info AS a LEFT JOIN spl_info AS b ON a.address = b.address LEFT JOIN rates_info AS c ON c.address = a.address AND c.finger_print_id =:chainName AND c.chain_id =:chainId WHERE a.public_key =:publicKey AND b.address = c.address AND b.chain_name like :symbolName and b.finger_print_id =:chainName and b.chain_id =:chainId OR b.symbol like :symbolName and b.finger_print_id =:chainName and b.chain_id =:chainId ORDER BY state DESC, balance * rate DESC, a.symbol ASC"
    )
    fun getAllTokenListByLike(
        publicKey: String,
        chainName: String,
        chainId: Long,
        symbolName: String
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>

    /**
     * The parentheses apply the public key filter to both branches. A row qualifies if it is shown
     * on this chain with a listed source, or if its spl_info source is 5, whatever its chain,
     * chain id or is_shown value.
     */
    @Query(
        "SELECT * FROM token_info AS a LEFT JOIN spl_info AS b ON a.address = b.address LEFT JOIN rates_info AS c ON c.address = a.address AND c.finger_print_id =:chainName AND c.chain_id =:chainId WHERE public_key = :publicKey AND ( a.is_shown = 1  and a.finger_print_id =:chainName and a.chain_id =:chainId and b.source in (:sources) or b.source = 5 ) ORDER BY state DESC, rate*balance DESC, a.symbol ASC"
    )
    suspend fun getAllTokenChoiceList(
        publicKey: String,
        chainName: String,
        chainId: Long,
        sources: MutableList<Int>
    ): MutableList<TokenInfoJoinSplTokenRates>

    // Only tokens whose address is in the display list
    @Query(
        "SELECT * FROM token_info AS a LEFT JOIN spl_info AS b ON a.address = b.address LEFT JOIN rates_info AS c ON c.address = a.address AND c.finger_print_id =:chainName AND c.chain_id =:chainId WHERE a.public_key = :publicKey and a.finger_print_id =:chainName and a.chain_id =:chainId AND a.is_shown = 1  and b.source in (:sources) and a.address in (:displayTokenList) ORDER BY state DESC, balance * rate DESC, a.symbol ASC"
    )
    /**
     * Adds an allow-list on a.address. An empty displayTokenList returns no rows, just as an empty
     * sources list does.
     */
    fun getAllSelectedListByDisplayTokenList(
        publicKey: String,
        chainName: String,
        chainId: Long,
        displayTokenList: MutableList<String>,
        sources: MutableList<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>

    // Tokens in the priority list are sorted first
    @Query(
        "SELECT * FROM token_info AS a LEFT JOIN spl_info AS b ON a.address = b.address LEFT JOIN rates_info AS c ON c.address = a.address AND c.finger_print_id =:chainName AND c.chain_id =:chainId WHERE a.public_key = :publicKey and a.finger_print_id =:chainName and a.chain_id =:chainId AND a.is_shown = 1  and b.source in (:sources) ORDER BY a.address in (:priorityTokenList) DESC, state DESC, balance * rate DESC, a.symbol ASC"
    )
    /**
     * a.address in (:priorityTokenList) evaluates to 1 or 0, so DESC puts listed tokens first. The
     * usual state, value and symbol order applies within each group. A listed state 0 token
     * therefore precedes an unlisted state 1 token.
     */
    fun getAllSelectedListByPriorityTokenList(
        publicKey: String,
        chainName: String,
        chainId: Long,
        priorityTokenList: MutableList<String>,
        sources: MutableList<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>

    /**
     * Every sort column is qualified here. A token with no rates_info row gets a null a.balance *
     * c.rate and falls after all valued tokens of the same state. Ties then go by b.symbol, which
     * is null when spl_info has no row.
     */
    @Query(
        "SELECT * FROM token_info AS a " +
                "LEFT JOIN spl_info AS b ON a.address = b.address " +
                "LEFT JOIN rates_info AS c ON c.address = a.address AND c.finger_print_id =:chainName AND c.chain_id =:chainId " +
                "WHERE " +
                "  a.public_key = :publicKey " +
                "  AND a.is_shown = 1 " +
                "  and a.finger_print_id =:chainName " +
                "  and a.chain_id =:chainId " +
                "  ORDER BY a.state DESC, a.balance * c.rate DESC, b.symbol ASC"
    )
    suspend fun getAllSelectedListOnce(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): MutableList<TokenInfoJoinSplTokenRates>

    /**
     * limit 1 returns a single row even if several share the address under this key. The result is
     * null when none does.
     */
    @Query("select * from token_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and address = :address limit 1")
    suspend fun getWalletTokenByAddress(
        publicKey: String,
        chainName: String,
        chainId: Long,
        address: String
    ): TokenInfo?


    @Query(
        "select * from token_info as a " +
                "left join spl_info as b on a.address = b.address " +
                "left join rates_info as c on a.address = c.address " +
                "where a.public_key =:publicKey " +
                "and a.finger_print_id =:chainName " +
                "and a.chain_id =:chainId " +
                "and a.address = :address " +
                "limit 1"
    )
    /**
     * The rates_info join here matches on address alone, with no chain columns, and limit 1 keeps
     * a single row of the joined result.
     */
    suspend fun getTokenInfoJoinByAddress(
        publicKey: String,
        chainName: String,
        chainId: Long,
        address: String
    ): TokenInfoJoinSplTokenRates?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(token: TokenInfo)


    /**
     * Each element goes through REPLACE. A clashing row is removed and the new one written whole,
     * so no field of the old row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(tokens: MutableList<TokenInfo>)

    /**
     * Uses the same REPLACE insert as insert and adds no SQL of its own. Any difference comes from
     * the fields of the TokenInfo passed in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeparateAddress(token: TokenInfo)

    @Query("select * from token_info where is_separate = 1 and finger_print_id =:chainName and chain_id =:chainId and state = :displayState ")
    suspend fun isSeparateAddressExist(chainName: String, chainId: Long, displayState: Int): Boolean


    // Hide but does not delete, just set the status
    @Query("update token_info set state = 2 where address = :address")
    suspend fun hidden(address: String)

    /**
     * Unlike hidden, which sets state 2 for the address in every wallet and chain, this removes
     * the row outright and only for the given public key, chain and chain id.
     */
    @Query("delete from token_info where public_key =:publicKey and finger_print_id =:chainName and chain_id =:chainId and address = :address")
    suspend fun deleteToken(publicKey: String, chainName: String, chainId: Long, address: String)

}
