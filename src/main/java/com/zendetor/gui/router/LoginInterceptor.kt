/*
 * Interceptor that lets navigation continue only while ParticleWallet reports a logged-in wallet;
 * its priority of 1000 places it ahead of any lower-priority interceptor.
 */
package com.zendetor.gui.router

import androidx.annotation.Keep
import com.zendetor.gui.ParticleWallet

@Keep
class LoginInterceptor : Interceptor {

    override fun priority(): Int {
        return 1000
    }

    override fun process(metadata: RouterMeta): InterceptorResult {
        if (ParticleWallet.isWalletLogin()){
            return InterceptorResult.ContinueResult(metadata)
        }
        return InterceptorResult.InterruptResult(Throwable("not login"))
    }

}
