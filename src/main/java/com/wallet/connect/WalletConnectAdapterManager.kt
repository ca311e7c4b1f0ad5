package com.wallet.connect

import android.app.Application
import androidx.annotation.Keep
import com.zendetor.base.model.DAppMetadata
import com.zendetor.walletconnect.ParticleWalletConnect
import org.walletconnect.dapp.domain.ParticleSignDappDelegate

/**
 * 对外提供 WalletConnect 接口
 * */
@Keep
object WalletConnectAdapterManager {

    /**
     * parameter application: application used to init WalletConnect.
     * parameter dAppData: dapp meta.
     */
    fun init(application: Application, dAppData: DAppMetadata) {
        // Initialises the wallet connection with the app and dapp metadata, then registers
        // ParticleSignDappDelegate as its dapp delegate, in that order.
        ParticleWalletConnect.apply {
            init(application, dAppData)
            setDappDelegate(ParticleSignDappDelegate)
        }
    }
}
