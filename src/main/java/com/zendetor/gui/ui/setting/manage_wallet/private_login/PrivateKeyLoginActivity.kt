/*
 * Imports an existing wallet from a pasted private key or a space-separated mnemonic, stores it,
 * and returns it to the caller. initView picks EVM or Solana from the intent extra, the global
 * supported chain type, the current chain and AA mode. The resulting isEvm flag then drives the
 * chain label, the adapter getter, the default wallet name and the saved record. The chain
 * picker's result can flip isEvm later, and the bottom area hides while the soft keyboard is open.
 * A successful import saves the chain, syncs smart accounts in AA mode, and finishes with
 * RESULT_OK carrying the WalletInfo.
 */
package com.zendetor.gui.ui.setting.manage_wallet.private_login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.connect.common.ILocalAdapter
import com.connect.common.model.WalletImportedException
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.isHexStr
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SupportChainType
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getWalletAddress
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ImportWalletBindingBase2
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.solana.adapter.SolanaConnectAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.walletconnect.ThemeAttrResolver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

@Keep
class PrivateKeyLoginActivity : BaseActivity<ImportWalletBindingBase2>(R.layout.pn_activity_private_key_login) {

    /**
     * Set in initView from the global chain; it only decides the default side when the supported
     * chain type is neither EVM nor SOL.
     */
    lateinit var currChainInfo: ChainInfo

    //支持的链
    var supportChainType: SupportChainType? = null
    /**
     * Read by the adapter getter, the wallet-name lookup in onResume, the picker launch and
     * importWallet, so every one of them follows the latest selection.
     */
    var isEvm = true //链 true-evm false-solana
    /**
     * Lateinit and assigned in setObserver, so the network row's click handler needs setObserver
     * to have run before it fires.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>


    // resolved on every access so that a changed chain selection picks the matching adapter
    private val adapter: ILocalAdapter
        get() = if (isEvm) {
            // first throws NoSuchElementException when no matching adapter is registered;
            // importWallet reads this getter inside its coroutine try, so that error ends up in
            // the generic error toast.
            ParticleConnect.adapters.first { it is EVMConnectAdapter }
        } else {
            ParticleConnect.adapters.first { it is SolanaConnectAdapter }
        } as ILocalAdapter

    @Keep
    companion object {

        /**
         * Without the extra, initView falls back to ParticleWallet.supportChainType.
         */
        fun newIntent(activity: Activity): Intent {
            val intent = Intent(activity, PrivateKeyLoginActivity::class.java)
            return intent
        }

        /**
         * The key "supportChainType" must match the one read back in initView.
         */
        fun newIntent(activity: Activity, supportChainType: SupportChainType): Intent {
            val intent = Intent(activity, PrivateKeyLoginActivity::class.java)
            intent.putExtra("supportChainType", supportChainType)
            return intent
        }
    }

    override fun initView() {
        super.initView()
        currChainInfo = ParticleNetwork.getChainInfo()

        // chain
        val serializableExtra = intent.getSerializableExtra("supportChainType")
        // getSerializableExtra returns null when the extra is absent, leaving supportChainType
        // null.
        if (serializableExtra != null) {
            supportChainType = serializableExtra as SupportChainType?
        }

        if (supportChainType != null) {
            // An explicit EVM or SOL locks the choice by hiding the arrow and disabling the row;
            // any other value shows EVM but leaves the row enabled.
            when (supportChainType!!) {
                SupportChainType.EVM -> {
                    selectEvm()
                    hideArrow()
                    this.isEvm = true
                    binding.rlChooseNetwork.isEnabled = false
                }

                SupportChainType.SOL -> {
                    selectSol()
                    hideArrow()
                    this.isEvm = false
                    binding.rlChooseNetwork.isEnabled = false
                }

                else -> {
                    selectEvm()
                    isEvm = true
                }
            }
        } else {
            // Same rules as above, but taken from the global setting; for other types the side
            // follows the current chain, e.g. a non-EVM currChainInfo selects Solana.
            when (ParticleWallet.supportChainType) {
                SupportChainType.EVM -> {
                    selectEvm()
                    hideArrow()
                    this.isEvm = true
                    binding.rlChooseNetwork.isEnabled = false
                }

                SupportChainType.SOL -> {
                    selectSol()
                    hideArrow()
                    this.isEvm = false
                    binding.rlChooseNetwork.isEnabled = false
                }

                else -> {
                    if (currChainInfo.isEvmChain) {
                        selectEvm()
                        isEvm = true
                    } else {
                        selectSol()
                        isEvm = false
                    }
                }
            }
        }

        // Runs after both branches, so AA mode overrides every earlier choice and forces a locked
        // EVM selection.
        if (ParticleNetwork.isAAModeEnable()) {
            isEvm = true
            hideArrow()
            binding.rlChooseNetwork.isEnabled = false
            selectEvm()
            isEvm = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in setObserver so the listener does not outlive this window.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    private fun hideArrow() {
        // INVISIBLE keeps the arrow's layout space, so the row does not shift.
        binding.ivArrow.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Runs on every resume, so the name field is reset to a name for the currently
            // selected side, including after returning from the chain picker.
            val name = WalletUtils.getWalletName((if (isEvm) MobileWCWalletName.EVMConnect else MobileWCWalletName.SolanaConnect).name)
            binding.etWalletName.setText(name)
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.rlChooseNetwork.setSafeClickListener {
            // The picker opens only when both chains are supported; it receives 1 for EVM and 0
            // for Solana as the current choice.
            if (ParticleWallet.supportChainType == SupportChainType.EVMSOL) {
                val intent = PrivateKeyLoginSelectChainActivity.newIntent(
                    this,
                    if (isEvm) 1 else 0
                )
                launcherResult.launch(intent)
            }
        }

        binding.btLogin.setSafeClickListener {
            // Trimming makes whitespace-only input count as empty; the trimmed text, not the raw
            // field, is what gets imported.
            val privKey = binding.etPrivateKey.text!!.trim()
            if (privKey.isNotEmpty()) {
                importWallet(privKey.toString())
            } else {
                ToastyUtil.showError(getString(R.string.pn_import_wallet_error_tips))
            }
        }

        // Both watchers recompute the button state after each edit.
        binding.etWalletName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                initLoginBtnStatus()
            }

        })

        binding.etPrivateKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                initLoginBtnStatus()
            }
        })
        // Sets the initial state before any typing, e.g. disabled while the key field starts
        // empty.
        initLoginBtnStatus()

        binding.etPrivateKey.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The accent stroke marks the focused card; 0 removes the colour on blur.
                binding.cardPrivateKey.strokeColor = ThemeAttrResolver.resolveColor(this, network.particle.theme.R.attr.pnAccent)
            } else {
                binding.cardPrivateKey.strokeColor = 0
            }
        }

        binding.etWalletName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.cardWalletName.strokeColor = ThemeAttrResolver.resolveColor(this, network.particle.theme.R.attr.pnAccent)
            } else {
                binding.cardWalletName.strokeColor = 0
            }
        }

    }

    /**
     * Set to true whenever the keyboard appears and only logged.
     */
    var isShow = true
    override fun setObserver() {
        super.setObserver()
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data!!
                    // A missing extra reads as false, which selects Solana.
                    isEvm = intent.getBooleanExtra("PRIVATE_KEY_LOGIN_CHAIN_ISEVM", false)
                    if (isEvm) {
                        selectEvm()
                    } else {
                        selectSol()
                    }
                }
            }

        KeyboardUtils.registerSoftInputChangedListener(this) { hide ->
            LogUtils.i("KeyboardUtils", "isShow:$isShow");
            // The listener receives the soft-input height, so 0 means the keyboard closed and the
            // bottom area can return.
            if (hide == 0) {
                showBottom()
            } else {
                isShow = true
                hiddenBottom()
            }
        }
    }

    fun showBottom() {
        lifecycleScope.launch {
            // The 200 ms delay lets the keyboard finish closing before the button and bottom area
            // reappear.
            delay(200)
            binding.btLogin.visibility = View.VISIBLE
            binding.llBottom.visibility = View.VISIBLE
        }
    }

    fun hiddenBottom() {
        binding.btLogin.visibility = View.GONE
        binding.llBottom.visibility = View.GONE
    }

    private fun initLoginBtnStatus() {
        // Both fields need non-blank text; e.g. name "  " with key "abc" gives false, and the
        // button is disabled at alpha 0.4.
        val isEnable = binding.etWalletName.text!!.trim().isNotEmpty() && binding.etPrivateKey.text!!.trim().isNotEmpty()
        binding.btLogin.isEnabled = isEnable
        binding.btLogin.alpha = if (isEnable) 1.0f else 0.4F

    }

    private fun selectEvm() {
        // coil loads the icon asynchronously into the image view.
        binding.ivChainIcon.load(ChainInfo.ethereum.icon)
        binding.tvChainName.text = getString(R.string.pn_eth_wallet)
    }

    private fun selectSol() {
        binding.ivChainIcon.load(ChainInfo.solana.icon)
        binding.tvChainName.text = getString(R.string.pn_solana_wallet)
    }

    private fun importWallet(privKey: String) {
        try {
            LoadingDialog.show(this)
            lifecycleScope.launch {
                try {
                    // Any inner space marks the input as a mnemonic phrase; a single token is
                    // treated as a private key. Leading and trailing spaces were already trimmed.
                    val localAccount =
                        if (privKey.contains(" ")) adapter.importWalletFromMnemonic(privKey) else adapter.importWalletFromPrivateKey(
                            privKey
                        )
                    if (localAccount == null) {
                        ToastyUtil.showError(getString(R.string.pn_import_wallet_error_tips))
                        return@launch
                    }
                    val address = localAccount.publicAddress
                    val name = if (isEvm) MobileWCWalletName.EVMConnect.name else MobileWCWalletName.SolanaConnect.name
                    // A duplicate is matched by address together with the connect name, so the
                    // same address may exist once per chain family.
                    val isExist = DBService.getWalletInfoDao().isAddressExist(address, name)
                    if (isExist) {
                        ToastyUtil.showError(getString(R.string.pn_address_exist))
                        return@launch
                    }

                    val nickName = binding.etWalletName.text.toString()
                    val walletInfo = if (isEvm) {
                        // EVM imports record the current chain when it is EVM, and fall back to
                        // Ethereum otherwise.
                        if (ParticleNetwork.getChainInfo().isEvmChain) {
                            WalletInfo.createETHImportWallet(
                                address, ParticleNetwork.getChainInfo().name, ParticleNetwork.getChainInfo().id, 1, nickName
                            )
                        } else {
                            WalletInfo.createETHImportWallet(address, ChainInfo.ethereum.name, ChainInfo.ethereum.id, 1, nickName)
                        }

                    } else {
                        WalletInfo.createSOLImportWallet(address, ChainInfo.solana.name, ChainInfo.solana.id, 1, nickName)
                    }
                    // The chain is saved before the smart-account sync and before the result is
                    // returned.
                    WalletUtils.setWalletChain(walletInfo)
                    //同步account
                    syncSmartAddress(address)
                    // The caller reads the new WalletInfo under this key.
                    val intent: Intent = Intent()
                    intent.putExtra("PRIVATE_KEY_LOGIN_CHAIN_WALLET", walletInfo)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } catch (walletImported: WalletImportedException) {
                    walletImported.printStackTrace()
                    ToastyUtil.showError(R.string.pn_address_exist)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastyUtil.showError(getString(R.string.pn_import_wallet_error_tips))
                } finally {
                    // Runs on every exit path, including the early returns above, so the loading
                    // dialog never stays open.
                    LoadingDialog.hide()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(e.message ?: e.toString())
        }
    }

    suspend fun syncSmartAddress(eoaAddress: String) {
        if (ParticleNetwork.isAAModeEnable()) {
            // Only addresses that pass isHexStr are sent, which keeps the EVM-style addresses and
            // leaves out Solana ones. Outside AA mode this method does nothing.
            val list = DBService.getWalletInfoDao().getAllWallets().filter { it.getWalletAddress().isHexStr() }.map { it.getWalletAddress() }

            ParticleNetwork.getAAService().getAllProvidersSmartAccounts(list)
        }
    }
}
