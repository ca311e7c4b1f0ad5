/*
 * Lists the sites connected to the wallet and lets the user disconnect one. In initView the
 * adapter is attached. When the current wallet passes isParticleWallet, loadSmartAddress passes an
 * address to SmartAddressCoroutine in the lifecycle scope and a click listener is installed;
 * otherwise the empty state is shown at once. Clicking a site opens a DisconnectDialogFragment.
 * Confirming it asks SignClient to drop that session's topic, and on success the address is loaded
 * again. updateEmptyState switches between the list and the empty view based on the item count.
 */
package com.zendetor.gui.ui.setting.connected_site

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ConnectedSitesAdapter
import com.zendetor.gui.DisconnectDialogFragment
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SmartAddressCoroutine
import com.zendetor.gui.TokenListBinding
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getWalletAddress
import com.zendetor.gui.isParticleWallet
import com.walletconnect.sign.client.SignClient
import com.walletconnect.sign.client.Sign.Model.Session
import com.walletconnect.sign.client.Sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectedSiteActivity : BaseActivity<TokenListBinding>(R.layout.pn_activity_connected_site) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val sessionAdapter = ConnectedSitesAdapter()

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun loadSmartAddress() {
        // In AA mode the AA service derives the smart address from the wallet address; otherwise
        // the wallet address itself is used, uppercased. Both branches use !!, so they throw if
        // ParticleWallet.wallet is null.
        val smartAddress = if (ParticleNetwork.isAAModeEnable()) {
            ParticleNetwork.getAAService().getSmartAddress(ParticleWallet.wallet!!.getWalletAddress())
        } else {
            ParticleWallet.wallet!!.getWalletAddress().uppercase()
        }
        lifecycleScope.launch {
            SmartAddressCoroutine(smartAddress, this@ConnectedSiteActivity).run()
        }
    }

    fun updateEmptyState(size: Int) {
        // Any count of zero or below counts as empty. The icon is set to INVISIBLE rather than
        // GONE, so it still keeps its layout space.
        if (size <= DEFAULT_INDEX) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.container.visibility = View.VISIBLE
            binding.emptyView.emptyText.text = getString(R.string.pn_connect_sites_empyt)
            binding.emptyView.emptyIcon.visibility = View.INVISIBLE
        } else {
            binding.emptyView.container.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = sessionAdapter
        if (ParticleWallet.wallet.isParticleWallet()) {
            loadSmartAddress()
            sessionAdapter.listener = object : ConnectedSitesAdapter.OnSiteClickListener {
                override fun onSiteClick(session: Session) {
                    val dialog = DisconnectDialogFragment()
                    // The dialog names the site by its URL when one is present, then falls back to
                    // its name, and to an empty string when there is no metadata.
                    dialog.message = if (session.metaData?.url.isNullOrEmpty()) {
                        session.metaData?.name ?: ""
                    } else {
                        session.metaData?.url ?: ""
                    }
                    dialog.listener = object : DisconnectDialogFragment.DisconnectListener {
                        override fun onConfirm() {
                            SignClient.disconnect(
                                Sign.Params.Disconnect(session.topic),
                                {
                                    // The success callback switches to the main dispatcher before
                                    // reloading, so the refresh runs on the UI thread.
                                    lifecycleScope.launch {
                                        withContext(Dispatchers.Main) {
                                            SignClient.getListOfActiveSessions()
                                            loadSmartAddress()
                                        }
                                    }
                                },
                                {
                                },
                            )
                        }

                        override fun cancel() {
                        }
                    }
                    dialog.show(supportFragmentManager, "")
                }
            }
        } else {
            updateEmptyState(DEFAULT_INDEX)
        }
    }

    override fun setListeners() {
        binding.icon.setOnClickListener { view ->
            onBackClicked(view)
        }
    }
}
