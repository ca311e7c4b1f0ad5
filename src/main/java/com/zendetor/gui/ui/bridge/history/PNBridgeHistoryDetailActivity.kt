/*
 * Shows the details of one bridge transfer record passed in through the intent: source and
 * destination token, amounts, chain icons, status, wallet addresses and transaction hashes.
 * initData stores the record in the history field. The copy handlers and the explorer button read
 * that field later, so they depend on initData having run first. For a native token, the symbol,
 * decimals and icon come from the chain info. For any other token they come from the token record
 * itself. Tapping an address or hash copies its full value to the clipboard and shows a success
 * toast.
 */
package com.zendetor.gui.ui.bridge.history

import android.net.Uri
import android.view.View
import coil.load
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.LogUtils
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ExplorerUrls
import com.zendetor.gui.BridgeHistoryDetailBinding
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.TimeFormatter
import com.zendetor.gui.ellipsizeAddress
import com.zendetor.gui.formatUiAmountScaled
import com.zendetor.gui.getChainById
import com.zendetor.gui.getChainIcon
import com.zendetor.gui.getNativeTokenIcon
import com.zendetor.gui.isNativeEvmAddress
import com.zendetor.gui.setSafeClickListener
import com.blankj.utilcode.util.ClipboardUtils
import com.walletconnect.ThemeAttrResolver

class PNBridgeHistoryDetailActivity :
    BaseActivity<BridgeHistoryDetailBinding>(R.layout.pn_activity_bridge_history_detail) {
    /**
     * Set only in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var history: BridgeHistory

    override fun initData() {
        // If the "historyItem" extra is missing, the !! throws and the screen fails to open.
        history = intent.getParcelableExtra<BridgeHistory>("historyItem")!!

        val binding = this.binding

        // createdAt is divided by 1000 before formatting, so 1700000000000 is passed on as
        // 1700000000.
        binding.tvTime.text = TimeFormatter.formatTimestamp(history.createdAt / 1000)

        val fromChainInfo = history.fromToken.chainId.getChainById()
        val fromIsNative = history.fromToken.address.isNativeEvmAddress()
        val fromDecimals: Int
        // A native token has its own address, so its symbol, decimals and icon are taken from the
        // source chain's info rather than from fromToken.
        if (fromIsNative) {
            binding.ivFromToken.load(fromChainInfo.getNativeTokenIcon()) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.pn_ic_token_normal)
                error(R.drawable.pn_ic_token_normal)
            }
            binding.tvFromSymbol.text = fromChainInfo.nativeCurrency.symbol
            fromDecimals = fromChainInfo.nativeCurrency.decimals
        } else {
            binding.ivFromToken.load(history.fromToken.logoURI) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.pn_ic_token_normal)
                error(R.drawable.pn_ic_token_normal)
            }
            binding.tvFromSymbol.text = history.fromToken.symbol
            fromDecimals = history.fromToken.decimals
        }
        binding.ivFromChain.load(fromChainInfo.getChainIcon())
        // The decimals chosen in the branch above decide how the raw amount is scaled. The leading
        // minus marks the amount leaving the sender.
        binding.tvFromAmount.text = "-" + history.fromTokenAmount.formatUiAmountScaled(fromDecimals, 9)

        val toToken = history.toToken
        // With no destination token, the received amount stays blank and the hash shows "-". No
        // click listener is attached, so onTxHashCopyClicked can only fire when toToken exists.
        if (toToken != null) {
            val toChainInfo = toToken.chainId.getChainById()
            val toIsNative = toToken.address.isNativeEvmAddress()
            val toDecimals: Int
            if (toIsNative) {
                binding.ivToToken.load(toChainInfo.getNativeTokenIcon()) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.pn_ic_token_normal)
                    error(R.drawable.pn_ic_token_normal)
                }
                binding.tvToSymbol.text = toChainInfo.nativeCurrency.symbol
                toDecimals = toChainInfo.nativeCurrency.decimals
            } else {
                binding.ivToToken.load(toToken.logoURI) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.pn_ic_token_normal)
                    error(R.drawable.pn_ic_token_normal)
                }
                binding.tvToSymbol.text = toToken.symbol
                toDecimals = toToken.decimals
            }
            // When toToken is present, toTokenAmount and toTransactionHash are taken as non-null,
            // and the !! throws if either is missing.
            binding.tvToAmount.text = "+" + history.toTokenAmount!!.formatUiAmountScaled(toDecimals, 9)

            // receive info
            binding.tvToTxHash.text = history.toTransactionHash!!.ellipsizeAddress()
            binding.tvToTxHash.setOnClickListener(::onTxHashCopyClicked)
        } else {
            binding.tvToAmount.text = ""
            binding.tvToTxHash.text = "-"
        }
        // Uses history.toChainId rather than toToken, so the destination chain icon appears even
        // when toToken is null.
        binding.ivToChain.load(history.toChainId.getChainById().getChainIcon())
        // Pending is checked before done. A record that is neither gets empty status text.
        binding.tvStatus.text = when {
            history.isPending() -> getString(R.string.pn_pending)
            history.isDone() -> getString(R.string.pn_confirmed)
            else -> ""
        }
        // Every record that is not pending gets the success colour, including one whose status
        // text is empty.
        binding.tvStatus.setTextColor(resolveStatusColor(history))
        // wallets info
        binding.tvFromLabel.text = getString(R.string.pn_from) + getSelfLabel(history.fromAddress)
        // The label shows the address converted by toTronBase58 and then shortened, while the copy
        // handler copies the unconverted fromAddress.
        binding.tvFromAddress.text = history.fromAddress.toTronBase58().ellipsizeAddress()
        binding.tvFromAddress.setOnClickListener(::onFromAddressCopyClicked)
        binding.tvToLabel.text = getString(R.string.pn_to) + getSelfLabel(history.toAddress)
        binding.tvToAddress.text = history.toAddress.toTronBase58().ellipsizeAddress()
        binding.tvToAddress.setOnClickListener(::onToAddressCopyClicked)
        // txids
        binding.tvFromTxidTitle.text = getString(R.string.pn_txid) + " - " + history.fromChainId.getChainById().fullname.replace(" Mainnet", "")
        binding.tvToTxidTitle.text = getString(R.string.pn_txid) + " - " + history.toChainId.getChainById().fullname.replace(" Mainnet", "")
        binding.tvFromTxHash.text = history.fromTransactionHash.ellipsizeAddress()
        binding.tvFromTxHash.setOnClickListener(::onFromHashCopyClicked)
    }

    /**
     * Uses exact, case-sensitive string equality with the wallet's EOA address, so the same
     * address in different letter case gets no "you" suffix.
     */
    fun getSelfLabel(address: String): String {
        return if (address == ParticleWallet.getEOAPublicAddress()) "(${getString(R.string.pn_you)})" else ""
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivBack.setOnClickListener(::onBackClicked)
        // Builds an explorer URL from the source transaction hash, logs it and opens it in the
        // browser helper.
        binding.ivQueryDetail.setSafeClickListener {
            val url = ExplorerUrls.getLiFiTxUrl(history.fromTransactionHash)
            LogUtils.i("url:$url")
            val web3Url: Uri = Uri.parse(url)
            BrowserUtils.loadURI(this, web3Url)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onFromHashCopyClicked(view: View) {
        ClipboardUtils.copyText(history.fromTransactionHash)
        val success = getString(R.string.pn_copied_to_clipboard)
        ToastyUtil.showSuccess(success)
    }

    /**
     * Reached only through the listener set when toToken is non-null, where toTransactionHash is
     * already assumed present.
     */
    private fun onTxHashCopyClicked(view: View) {
        ClipboardUtils.copyText(history.toTransactionHash!!)
        val success = getString(R.string.pn_copied_to_clipboard)
        ToastyUtil.showSuccess(success)
    }

    private fun onFromAddressCopyClicked(view: View) {
        ClipboardUtils.copyText(history.fromAddress)
        val success = getString(R.string.pn_copied_to_clipboard)
        ToastyUtil.showSuccess(success)
    }

    private fun onToAddressCopyClicked(view: View) {
        ClipboardUtils.copyText(history.toAddress)
        val success = getString(R.string.pn_copied_to_clipboard)
        ToastyUtil.showSuccess(success)
    }

    /**
     * Maps the record to a theme attribute and resolves it against this activity's theme, so the
     * returned colour follows the current theme: the accent for pending, the success background
     * otherwise.
     */
    fun resolveStatusColor(item: BridgeHistory): Int {
        val attr = when {
            item.isPending() -> network.particle.theme.R.attr.pnAccent
            else -> network.particle.theme.R.attr.pnBgSuccess
        }
        return ThemeAttrResolver.resolve(this, attr)
    }
}
