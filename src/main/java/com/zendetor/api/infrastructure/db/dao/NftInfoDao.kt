/*
 * Reads nft_info rows scoped by finger_print_id (passed as chainName) and numeric chain id. The
 * paged reads and getAll keep only rows with is_shown = 1, while getAllNfts and the single-row
 * lookups also return other rows. Single lookups go by mint_account, optionally with token_id.
 * Inserts use REPLACE.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.NftInfo
import androidx.paging.PagingSource

@Dao
interface NftInfoDao {

    /**
     * Rows with a higher is_tagged come first. Rows tied on is_tagged have no further ordering, so
     * their sequence is up to SQLite.
     */
    @Query("select * from nft_info where  finger_print_id =:chainName and chain_id =:chainId and is_shown = 1 order by is_tagged desc")
    fun getPagingSource(chainName: String,chainId: Long): PagingSource<Int, NftInfo>

    @Query("select * from nft_info where  finger_print_id =:chainName and chain_id =:chainId and is_shown = 1 order by creator,is_hidden desc")
    fun getPagingSourcePriorityNFTContractList(chainName: String,chainId: Long,priorityNFTContractList: List<String>): PagingSource<Int, NftInfo>

    @Query("select * from nft_info where  finger_print_id =:chainName and chain_id =:chainId and is_shown = 1 order by is_hidden desc")
    fun getPagingSourceByDisplayNFTContractAddress(chainName: String,chainId: Long, displayNftContractList: List<String>): PagingSource<Int, NftInfo>

    /**
     * Same filter and order as getPagingSource, returned as one full list.
     */
    @Query("select * from nft_info where  finger_print_id =:chainName and chain_id =:chainId and is_shown = 1 order by is_tagged desc")
    suspend fun getAll(chainName: String,chainId: Long): List<NftInfo?>

    /**
     * No is_shown filter, so rows with is_shown other than 1 come back too.
     */
    @Query("select * from nft_info where  finger_print_id =:chainName and chain_id =:chainId order by is_tagged desc")
    suspend fun getAllNfts(chainName: String, chainId: Long): List<NftInfo?>

    /**
     * Matches on mint_account alone. If several token ids share one mint, Room returns the first
     * row SQLite produces.
     */
    @Query("select * from nft_info where  finger_print_id =:chainName and chain_id =:chainId and mint_account =:mint")
    suspend fun getNftByMint(chainName: String,chainId: Long,mint: String): NftInfo?

    @Query("select * from nft_info where mint_account =:mint and  finger_print_id =:chainName and chain_id =:chainId and token_id =:tokenId")
    suspend fun getNftByMintTokenId(chainName: String,chainId: Long,mint: String,tokenId:String): NftInfo?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<NftInfo>)

    /**
     * Removes the row whose primary key equals that of the argument.
     */
    @Delete
    suspend fun delete(user: NftInfo)

    /**
     * Clears nft_info for every chain and chain id, not just one.
     */
    @Query("delete from nft_info")
    suspend fun deleteAll()

}
