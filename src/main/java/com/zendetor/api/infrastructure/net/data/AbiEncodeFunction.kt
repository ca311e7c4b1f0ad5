/*
 * Each constant pairs an ERC token standard with one of its functions and carries the wire string
 * for it.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

@Keep
enum class AbiEncodeFunction(var value: String) {
    erc20Transfer("erc20_transfer"),
    erc20Approve("erc20_approve"),
    erc20TransferFrom("erc20_transferFrom"),
    erc721SafeTransferFrom("erc721_safeTransferFrom"),
    erc1155SafeTransferFrom("erc1155_safeTransferFrom"),
}
