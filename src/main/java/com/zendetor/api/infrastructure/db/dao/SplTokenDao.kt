/*
 * Reads and writes spl_info rows. Several reads join token_info and rates_info on the shared
 * address column. Joined reads map to SplTokenJoinTokenInfo or SplTokenJoinTokenInfoRate, either
 * as a PagingSource for list screens or as a suspend List for one-shot use. Search parameters are
 * LIKE patterns, so callers add wildcards such as % themselves. A bare word matches only a symbol
 * equal to it, ignoring ASCII case.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate
import com.zendetor.api.infrastructure.db.table.SplToken
import androidx.paging.PagingSource

@Dao
interface SplTokenDao {
    /**
     * Every spl_info row for the chain, with no further filter and no set order.
     */
    @Query("select * from spl_info where  finger_print_id =:chainName and chain_id =:chainId")
    suspend fun getTokenList(chainName: String, chainId: Long): MutableList<SplToken>

    @Query("select * from spl_info where is_separate = 0  and  finger_print_id =:chainName and chain_id =:chainId")
    fun getPagingSourceHiddenToken(
        publicKey: String,
        chainName: String,
        chainId: Long,
        sources: MutableList<Int>
    ): PagingSource<Int, SplTokenJoinTokenInfo>


    /**
     * Returns token_info rows, not spl_info rows. They are limited to addresses whose spl_info
     * symbol matches the pattern on the same chain. The subquery only filters and contributes no
     * columns.
     */
    @Query(
        "SELECT * FROM token_info WHERE is_separate = 0 and finger_print_id =:chainName and chain_id =:chainId AND address in (select address from spl_info where  finger_print_id =:chainName and chain_id =:chainId and symbol like :symbolName)"
    )
    fun getPagingSourceTokenAddedByLike(
        chainName: String,
        chainId: Long,
        symbolName: String
    ): PagingSource<Int, SplTokenJoinTokenInfo>


    /**
     * The where clause tests b columns. A spl_info row with no matching token_info row has those
     * columns null and is dropped, so this LEFT JOIN returns only addresses present in both
     * tables.
     */
    @Query(
        "SELECT * FROM spl_info AS a LEFT JOIN token_info AS b ON a.address = b.address WHERE b.public_key = :publicKey AND b.is_separate = 0 and b.finger_print_id =:chainName and b.chain_id =:chainId AND (a.symbol like :symbolName)"
    )
    fun getPagingSourceByLike(
        publicKey: String,
        chainName: String,
        chainId: Long,
        symbolName: String,
        sources: MutableList<Int>
    ): PagingSource<Int, SplTokenJoinTokenInfo>


    /**
     * This lookup filters on chain_name rather than finger_print_id. It returns null when no row
     * has the address.
     */
    @Query("select * from spl_info where address = :address and  chain_name =:chainName and chain_id =:chainId")
    suspend fun getSplToken(chainName: String, chainId: Long, address: String): SplToken?

    @Query("select icon from spl_info where address = :address and  chain_name =:chainName and chain_id =:chainId")
    suspend fun getImageURI(chainName: String, chainId: Long, address: String): String?

    @Query("select * from spl_info where  finger_print_id =:chainName and chain_id =:chainId and address = :address")
    suspend fun isAddressExist(chainName: String, chainId: Long, address: String): Boolean

    /**
     * The result orders by b.state high first, then c.balance times c.rate high first, then symbol
     * A to Z. A state 1 token precedes any state 0 token, whatever the values. A token with no
     * rates_info row has a null product, which SQLite places last under DESC.
     */
    @Query(
        "SELECT * FROM spl_info as a  LEFT JOIN token_info AS b ON a.address = b.address  LEFT JOIN rates_info as c ON c.address = b.address and c.finger_print_id =:chainName and c.chain_id =:chainId WHERE  b.public_key = :publicKey and b.finger_print_id =:chainName and b.chain_id =:chainId  AND ( a.chain_name like :symbolName or a.symbol like :symbolName) AND a.address != :ignoreAddress and a.source in (:sources) or a.source in (select source from combined) ORDER BY b.state DESC, c.balance * c.rate DESC, a.symbol ASC"
    )
    fun getSplTokenJoinTokenInfoRates(
        publicKey: String,
        chainName: String,
        chainId: Long,
        symbolName: String,
        ignoreAddress: String,
        wSOL: String = "So11111111111111111111111111111111111111112",
        sources: MutableList<Int>
    ): PagingSource<Int, SplTokenJoinTokenInfoRate>


    /**
     * Same SQL as getSplTokenJoinTokenInfoRates, but returns the whole result at once for callers
     * outside paging.
     */
    @Query(
        "SELECT * FROM spl_info as a  LEFT JOIN token_info AS b ON a.address = b.address  LEFT JOIN rates_info as c ON c.address = b.address and c.finger_print_id =:chainName and c.chain_id =:chainId WHERE  b.public_key = :publicKey and b.finger_print_id =:chainName and b.chain_id =:chainId  AND ( a.chain_name like :symbolName or a.symbol like :symbolName) AND a.address != :ignoreAddress and a.source in (:sources) or a.source in (select source from combined) ORDER BY b.state DESC, c.balance * c.rate DESC, a.symbol ASC"
    )
    suspend fun getSplTokenJoinTokenInfoRatesList(
        publicKey: String,
        chainName: String,
        chainId: Long,
        symbolName: String,
        ignoreAddress: String,
        wSOL: String = "So11111111111111111111111111111111111111112",
        sources: MutableList<Int>
    ): List<SplTokenJoinTokenInfoRate>

    /**
     * Each element is inserted under REPLACE, so a token already present is overwritten with the
     * new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(splTokens: List<SplToken>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(splToken: SplToken)

    /**
     * Deletes by finger_print_id only, so rows for every chain id under that value are removed.
     */
    @Query("delete from spl_info where  finger_print_id =:chainName")
    suspend fun deleteByChainName(chainName: String)
}
