/*
 * Shared click handler that ignores its view and opens the bridge route.
 */
package com.zendetor.gui.ui.token_detail.evm

import android.view.View

import com.zendetor.gui.router.PNRouter

object BridgeClickAction : Function1<View, Unit> {
    override fun invoke(view: View) {
        PNRouter.navigatorBridge()
    }
}
