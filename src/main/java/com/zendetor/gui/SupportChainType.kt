package com.zendetor.gui

import androidx.annotation.Keep

@Keep
enum class SupportChainType {

    /**
     * support evm only
     */
    EVM,

    /**
     * support solana only
     */
    SOL,

    /**
     * support evm and solana
     */
    EVMSOL;



    /**
     * True only for EVM, not for EVMSOL; check isEvmSol as well when any EVM support counts.
     */
    val isEvm: Boolean
        get() = this == EVM


    val isEvmSol: Boolean
        get() = this == EVMSOL


    val isSol: Boolean
        get() = this == SOL
}
