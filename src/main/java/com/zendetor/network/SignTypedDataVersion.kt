package com.zendetor.network

/** The eth_signTypedData variant a typed-data request was made with. */
enum class SignTypedDataVersion {
    V1,
    V3,
    V4
}
