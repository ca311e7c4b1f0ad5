/*
 * Shows a WalletConnect session proposal for the current wallet and lets the user approve or
 * reject it. initView decodes the proposal from the DATA_KEY JSON argument into session, which
 * every later handler reads, so it must run before any button or dismiss callback. Connect calls
 * approveSession directly, or in AA mode goes through ConnectDeployCheckJob, which calls
 * approveSession once the account is deployed. Reject, cancel and a dismissal without Connect each
 * reject the proposal.
 */
package com.zendetor.gui

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.Eth
import com.zendetor.gui.ui.browser.DAppBrowserActivity
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.walletconnect.ParticleWalletConnect
import coil.transform.CircleCropTransformation
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.Gson
import com.walletconnect.sign.client.Sign.Model.Namespace
import com.walletconnect.sign.client.Sign.Model.SessionProposal
import kotlinx.coroutines.launch

class ConnectApproveFragment : BaseBindingFragment<ConnectWalletBaseBinding>(R.layout.pn_fragment_connect_approve) {
    /**
     * Set only in initView; reading it before then throws, because it is lateinit.
     */
    private lateinit var session: SessionProposal;
    /**
     * Set when Connect is pressed, so onDismiss does not reject a proposal that is being approved.
     */
    private var connectClicked = false
    override fun initView() {
        super.initView()
        arguments?.getString("DATA_KEY").let {
            session = Gson().fromJson(it, SessionProposal::class.java)
        }
        val metaData = session.url
        binding.dappName.text = metaData
        binding.addressView.setAddress(ParticleWallet.getWalletAddress())
        binding.walletName.text = ParticleWallet.getWallet()!!.name
        binding.shortAddress.text = ellipsizeMiddle(ParticleWallet.getWalletAddress(), 5)
        // Loads the first proposal icon as a circular image; an empty icon list throws here, and
        // the exception is only printed.
        try {
            Coil.imageLoader(binding.icon.context).enqueue(
                    ImageRequest.Builder(binding.icon.context).data(
                            session
                                    .icons[0]
                                    .toString()
                    )
                            .target(binding.icon).apply { transformations(CircleCropTransformation()) }
                            .placeholder(R.drawable.pn_fav_empty).error(R.drawable.pn_fav_empty).build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the chains, accounts and methods to grant from the current chain's required and
     * optional namespaces, then approves. Any exception on the way rejects the proposal instead.
     */
    fun approveSession() {
        try {
            // Despite the names, sessionNamespaces holds the proposal's required namespaces and
            // requiredNamespaces holds its optional ones.
            val sessionNamespaces = session.requiredNamespaces
            val requiredNamespaces = session.optionalNamespaces
            var requiredNamespace: Namespace.Proposal? = null
            var optionalNamespace: Namespace.Proposal? = null
            // This throws when sessionNamespaces is null, or when it is non-empty but has no entry
            // for the current chain. The outer catch then rejects the proposal and tells the user,
            // and the activity still finishes.
            if (sessionNamespaces!!.size > 0) requiredNamespace = sessionNamespaces[Eth.getChain()]!!
            // The optional namespace is used only when it is keyed by the current chain.
            if (requiredNamespaces.containsKey(Eth.getChain())) optionalNamespace = requiredNamespaces[Eth.getChain()]
            val accounts: MutableList<String> = ArrayList()
            if (requiredNamespace != null) requiredNamespace.chains?.let { accounts.addAll(it) }
            if (optionalNamespace != null) optionalNamespace.chains?.let { accounts.addAll(it) }
            // toSet drops duplicate chain ids and keeps first-seen order, so a chain listed in
            // both namespaces is granted once.
            val filteredAccounts = accounts.toSet().toList()
            val fillAddressAccounts: MutableList<String> = ArrayList()
            filteredAccounts.forEach {
                // Keeps the part after the first colon and appends the wallet address. For
                // example, if Eth.getChain() returns eip155, the entry eip155:137 becomes
                // eip155:137 followed by a colon and the address. An entry without a colon throws
                // here and ends in the reject path.
                fillAddressAccounts.add(
                        "${Eth.getChain()}:${it.split(":")[1]}:${ParticleWallet.getWalletAddress()}"
                )
            }
            // Methods start from the chain defaults. Optional methods are added only when the
            // required namespace also lists methods, and toSet removes duplicates before approval.
            val methods: MutableList<String> = ArrayList()
            methods.addAll(Eth.getDefaultMethods())
            if (requiredNamespace != null && requiredNamespace.methods != null) {
                methods.addAll(requiredNamespace.methods!!)
                if (optionalNamespace != null && optionalNamespace.methods != null) methods.addAll(
                        optionalNamespace.methods!!,
                )
            }
            // Stores the pairing topic with the current time only while the DApp browser is in the
            // foreground. It runs in a coroutine, and a storage failure is ignored.
            lifecycleScope.launch {
                if (DAppBrowserActivity.isInForeground) {
                    try {
                        DBService.getKvDao().insert(
                                KeyValue(KVType.DappApprovedSessionId.value, session.pairingTopic, System.currentTimeMillis())
                        )
                    } catch (e: Exception) {
                        // storing the approved session id is best effort
                    }
                }
            }
            ParticleWalletConnect.approveSession(
                    session.proposerPublicKey, Eth.getChain(), fillAddressAccounts, filteredAccounts, methods.toSet().toList()
            )
            session.url?.let { ToastyUtil.showSuccess(getString(R.string.pn_connect_success), it) }
        } catch (e: Exception) {
            e.printStackTrace()
            ParticleWalletConnect.rejectSession(session.proposerPublicKey)
            ToastyUtil.showError(getString(R.string.pn_connect_failed))
        }
        // Runs after both the success branch and the reject branch, so the host activity closes
        // either way.
        requireActivity().finish()
    }

    override fun setListeners() {
        binding.btReject.setOnClickListener {
            dismiss()
            ParticleWalletConnect.rejectSession(session.proposerPublicKey)
            requireActivity().finish()
        }
        binding.btConnect.setSafeClickListener {
            connectClicked = true;
            // In AA mode, approval waits for the deploy check, which may first show a deploy
            // dialog.
            if (ParticleNetwork.isAAModeEnable()) {
                lifecycleScope.launch {
                    ConnectDeployCheckJob(this@ConnectApproveFragment).check()
                }
            } else approveSession()
        }
        binding.btCancel.setSafeClickListener {
            ParticleWalletConnect.rejectSession(session.proposerPublicKey)
            requireActivity().finish()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // When the host is WalletConnectDialogActivity, detaching the fragment also closes that
        // activity.
        if (activity is WalletConnectDialogActivity) {
            activity?.finish()
        }
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        LogUtils.i("jdoe", "onDismiss")
        // Closing without pressing Connect rejects the proposal; the catch also covers the case
        // where session was never set.
        if (!connectClicked) {
            try {
                ParticleWalletConnect.rejectSession(session.proposerPublicKey)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
