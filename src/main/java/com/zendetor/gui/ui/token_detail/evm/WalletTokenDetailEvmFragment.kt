/*
 * Screen showing one token's balance and its transaction history on an EVM chain. initView takes
 * the token address from the activity-scoped view model's params, asks the view model to fetch
 * that token's info, and builds a four-tab pager of filtered transaction lists with a title strip.
 * setObserver binds the fetched info to the amount, value and symbol views, while setListeners
 * routes the buy, swap, bridge, send, receive and options buttons to their screens. The click
 * handlers and setObserver read tokenAddress, which is lateinit, so initView must run first or the
 * read throws UninitializedPropertyAccessException.
 */
package com.zendetor.gui.ui.token_detail.evm

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isSupportedBridge
import com.zendetor.base.isSupportedBuy
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.gui.AddressFormatter
import com.zendetor.gui.TokenBalanceFormatter as AmountFormatter
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.ReceiveDialogFragment
import com.zendetor.gui.OptionsDialogFragment
import com.zendetor.gui.TabTitleView
import com.zendetor.gui.TokenDetailBindingBase
import com.zendetor.gui.TokenRecordsViewModel
import com.zendetor.gui.FragmentTabPagerAdapter
import com.zendetor.gui.ui.receive.ReceiveData
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.ui.swap.SwapConfig
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.setSafeClickListener

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.walletconnect.ThemeAttrResolver
import com.blankj.utilcode.util.SizeUtils

import java.math.BigInteger

import kotlinx.coroutines.launch

class WalletTokenDetailEvmFragment : BaseBindingFragment<TokenDetailBindingBase>(R.layout.pn_fragment_wallet_token_detail_evm),
    ViewPager.OnPageChangeListener {

    /**
     * Scoped to the host activity, so it supplies the params this screen reads and the token info
     * LiveData it observes.
     */
    private val viewModel: TokenRecordsViewModel by activityViewModels()

    /**
     * Created in initView and holds the four filter fragments in the same order as tabTitles.
     */
    private var tabAdapter: FragmentTabPagerAdapter<com.zendetor.gui.BaseBindingFragment2<*>>? = null

    /**
     * Chain id recorded at the last onResume; it stays null until the first resume, so the first
     * check is skipped.
     */
    private var chainId: Long? = null

    lateinit var tokenAddress: String

    /**
     * Lazy because getString needs an attached context. Index 0 to 3 must line up with the ALL,
     * OUT, IN and FAILED tabs added in initView.
     */
    private val tabTitles by lazy {
        arrayOf(getString(R.string.pn_all), getString(R.string.pn_out), getString(R.string.pn_txt_in), getString(R.string.pn_txt_failed))
    }

    override fun initView() {
        val params = viewModel.params
        // A null params or an empty address falls back to Constants.NATIVE. The !! is reached only
        // when isNullOrEmpty is false, which means params is non-null there.
        tokenAddress = if (params?.tokenAddress.isNullOrEmpty()) {
            Constants.NATIVE
        } else {
            params?.tokenAddress!!
        }
        // The result comes back through tokenInfoJoinSplTokenRates, which setObserver binds.
        viewModel.fetchTokenInfoFromChain(this.tokenAddress)
        binding.executePendingBindings()
        // Uses childFragmentManager, so the tab fragments are nested in this fragment's lifecycle.
        tabAdapter = FragmentTabPagerAdapter(childFragmentManager)
        // Every tab gets the same token address and differs only in its TransStatus filter.
        tabAdapter!!.addFragment(WalletTokenTransFilterEvmFragment.newInstance(this.tokenAddress, TransStatus.ALL), tabTitles[0])
        tabAdapter!!.addFragment(WalletTokenTransFilterEvmFragment.newInstance(this.tokenAddress, TransStatus.OUT), tabTitles[1])
        tabAdapter!!.addFragment(WalletTokenTransFilterEvmFragment.newInstance(this.tokenAddress, TransStatus.IN), tabTitles[2])
        tabAdapter!!.addFragment(WalletTokenTransFilterEvmFragment.newInstance(this.tokenAddress, TransStatus.FAILED), tabTitles[3])
        binding.viewPager.adapter = tabAdapter
        binding.viewPager.addOnPageChangeListener(this)

        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setScrollPivotX(0.25f)
        // Clicking a title in this adapter sets the pager's page, and ViewPagerHelper.bind sends
        // the pager's scroll and select events back to the indicator, which keeps the two in step
        // both ways.
        val commonNavigatorAdapter = TokenTabPagerAdapter(tabTitles, binding.viewPager)
        commonNavigator.apply {
            adapter = commonNavigatorAdapter
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // Buy is enabled only on a mainnet that supports buying. A disabled button stays visible
        // at 0.4 alpha, while the separate llBuy container is hidden whenever the wallet's
        // pay-disabled flag is set, whatever the chain supports.
        binding.btnBuy.isEnabled =
            ParticleNetwork.chainInfo.isMainnet && ParticleNetwork.chainInfo.isSupportedBuy
        if (binding.btnBuy.isEnabled) {
            binding.btnBuy.alpha = 1f
        } else {
            binding.btnBuy.alpha = 0.4f
        }
        if (ParticleWallet.getPayDisabled()) {
            binding.llBuy.visibility = View.GONE
        } else {
            binding.llBuy.visibility = View.VISIBLE
        }
        // Swap is enabled if the chain supports either a native swap or a dApp swap, and llSwap is
        // hidden by the wallet's swap flag in the same way as buy.
        binding.btnSwap.isEnabled =
            ParticleNetwork.chainInfo.isSupportedSwap || ParticleNetwork.chainInfo.isSupportedDAppSwap
        if (binding.btnSwap.isEnabled) {
            binding.btnSwap.alpha = 1f
        } else {
            binding.btnSwap.alpha = 0.4f
        }
        if (ParticleWallet.getSwapDisabled()) {
            binding.llSwap.visibility = View.GONE
        } else {
            binding.llSwap.visibility = View.VISIBLE
        }
        binding.btnBridge.isEnabled = ParticleNetwork.chainInfo.isSupportedBridge
        if (binding.btnBridge.isEnabled) {
            binding.btnBridge.alpha = 1f
        } else {
            binding.btnBridge.alpha = 0.4f
        }
        if (ParticleWallet.getBridgeDisabled()) {
            binding.llBridge.visibility = View.GONE
        } else {
            binding.llBridge.visibility = View.VISIBLE
        }
        // The options button is hidden for the native token, whether it is given as the NATIVE
        // sentinel or as a native EVM address. INVISIBLE keeps its layout space.
        if (AddressFormatter.isNativeEvmAddress(tokenAddress) || tokenAddress == Constants.NATIVE) {
            binding.ivOpt.visibility = View.INVISIBLE
        }
    }

    override fun setListeners() {
        binding.btnBuy.setSafeClickListener {
            ParticleNetwork.openBuy(requireActivity(), ParticleWallet.getWalletAddress())
        }
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        binding.btnBridge.setSafeClickListener(BridgeClickAction)
        binding.btnSend.setSafeClickListener {
            // Opens the send route for this token. The other two arguments are an empty string and
            // BigInteger zero.
            PNRouter.build(RouterPath.TokenSend, WalletSendParams(tokenAddress, "", BigInteger.valueOf(0))).navigation()
        }
        binding.btnReceive.setSafeClickListener {
            val dialog = ReceiveDialogFragment()
            val bundle = Bundle()
            // The token is passed to the dialog as a Parcelable in its arguments under "DATA_KEY".
            bundle.putParcelable("DATA_KEY", ReceiveData(tokenAddress))
            dialog.arguments = bundle
            dialog.show(requireActivity().supportFragmentManager, "javaClass")
        }
        binding.btnSwap.setSafeClickListener {
            // The config holds only the token address plus empty strings. The parsed number is
            // discarded, and a non-numeric preset would throw NumberFormatException before the
            // activity starts.
            val config = SwapConfig(tokenAddress, "", "")
            // a preset amount must be a valid number
            if (!TextUtils.isEmpty(config.fromTokenUIAmount)) {
                java.lang.Double.parseDouble(config.fromTokenUIAmount)
            }
            val intent = Intent(requireContext(), SwapActivity::class.java)
            // The whole SwapConfig travels as one extra under "KEY_TOKENADDRESS".
            intent.putExtra("KEY_TOKENADDRESS", config)
            startActivity(intent)
        }
        binding.ivOpt.setSafeClickListener {
            // The options dialog gets the token address and a HideTokenCallback built around this
            // fragment.
            OptionsDialogFragment.newInstance(tokenAddress, HideTokenCallback(this@WalletTokenDetailEvmFragment)).show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * These are required by OnPageChangeListener. The indicator already follows the pager through
     * ViewPagerHelper, so page changes need no work here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    private fun onBackClick(view: View) {
        requireActivity().finish()
    }

    /**
     * Navigator adapter for the title strip. Its count comes from tabTitles, so the titles and the
     * pager's fragments must stay the same length, and tapping title i sets pager page i.
     */
    class TokenTabPagerAdapter(private val tabTitles: Array<String>, private val viewPager: ViewPager) :
        CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            indicator.lineWidth = SizeUtils.dp2px(20f).toFloat()
            indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
            indicator.mode = 1
            indicator.yOffset = SizeUtils.dp2px(5f).toFloat()
            indicator.setColors(context.getColor(R.color.pnColorAccent))
            // With alpha 0 the line is fully transparent, so only the title colours show which tab
            // is selected.
            indicator.alpha = 0f

            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
            val titleView = TabTitleView(context)
            titleView.text = tabTitles[index]
            // Unselected titles use the theme's secondary text colour, and selected titles use a
            // fixed black.
            titleView.normalColor = ThemeAttrResolver.resolveColor(context, network.particle.theme.R.attr.pnTextSecondary)
            titleView.selectedColor = context.getColor(R.color.pn_black)
            titleView.setTextSize(18f)
            titleView.setTypeface(titleView.typeface, Typeface.BOLD)
            titleView.setOnClickListener {
                viewPager.currentItem = index
            }
            return titleView
        }

        /**
         * Each tab gets weight 1.0, so the titles share the strip's width equally.
         */
        override fun getTitleWeight(context: Context?, index: Int): Float {
            return 1.0f
        }
    }

    override fun onResume() {
        super.onResume()
        // Finishes the screen if the chain changed while it was in the background. For example,
        // after a resume on chain 1 and a switch to chain 56 elsewhere, the next resume sees 56 !=
        // 1 and finishes. The first resume only records the id.
        chainId?.let {
            if (it != ParticleNetwork.chainInfo.id) {
                this.requireActivity().finish()
            }
        }
        chainId = ParticleNetwork.chainInfo.id
    }

    override fun setObserver() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed and each new
        // token info is rebound.
        viewModel.tokenInfoJoinSplTokenRates.observe(this) {
            bindTokenInfo(this, it)
        }

        lifecycleScope.launch {
            val imageUri = DBService.splTokenDao.getImageURI(
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                this@WalletTokenDetailEvmFragment.tokenAddress
            )
        }
    }

    companion object {

        /**
         * Kept in the companion object, so it takes the fragment explicitly. It sets the binding
         * variable first and then writes the three text views directly.
         */
        private fun bindTokenInfo(fragment: WalletTokenDetailEvmFragment, tokenInfoJoin: TokenInfoJoinSplTokenRates) {
            fragment.binding.setTokenRates(tokenInfoJoin)

            fragment.binding.tvAmount.text = AmountFormatter.formatAmount(
                tokenInfoJoin.tokenInfo.amount,
                tokenInfoJoin.tokenInfo.decimals,
                "",
                "",
                9
            )
            // A null rate is treated as 0.0, and the value is prefixed with "≈" plus the current
            // fiat symbol.
            fragment.binding.tvValue.text = AmountFormatter.formatRateAmountDefault(
                tokenInfoJoin.rate ?: 0.0,
                tokenInfoJoin.tokenInfo.amount,
                tokenInfoJoin.tokenInfo.decimals,
                "≈" + ParticleNetwork.getFiatCoin().getSymbol(),
                ""
            )
            // The symbol falls back in order: the token's own symbol if non-empty, then the joined
            // symbol if non-empty, then the address. The address is cut to its first five
            // characters when longer, so "0xAbC1234" shows "0xAbC", and an address of five
            // characters or fewer is shown whole.
            fragment.binding.tvSymbol.text = if (!tokenInfoJoin.tokenInfo.tokenSymbol.isNullOrEmpty()) {
                tokenInfoJoin.tokenInfo.tokenSymbol
            } else if (TextUtils.isEmpty(tokenInfoJoin.symbol)) {
                var address = tokenInfoJoin.tokenInfo.address
                if (tokenInfoJoin.tokenInfo.address.length > 5) {
                    address = tokenInfoJoin.tokenInfo.address.substring(0, 5)
                }
                address
            } else {
                tokenInfoJoin.symbol
            }
        }
    }
}
