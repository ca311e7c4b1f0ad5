/*
 * Names each kind of deserialized data and pairs it with its string value.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.annotation.Keep

@Keep
enum class DeserializedDataType(val value: String) {
    Rss3NativeSend("rss3_native_send"),
    Rss3NativeReceive("rss3_native_receive"),
    NativeSend("native_send"),
    NativeReceive("native_receive"),
    Rss3TokenSend("rss3_token_send"),
    Rss3TokenReceive("rss3_token_receive"),
    Rss3Erc20Approve("rss3_erc_20_approve"),
    Rss3Erc20Burn("rss3_erc_20_burn"),
    Rss3NftSend("rss3_nft_send"),
    Rss3NftReceive("rss3_nft_receive"),
    Rss3NftApprove("rss3_nft_approve"),
    Rss3NftMint("rss3_nft_mint"),
    Rss3NftBuy("rss3_nft_buy"),
    Rss3Swap("rss3_swap"),

    Other("other"),
}
