/*
 * Shows one token's balance, fiat value and transaction history, plus buy, send, receive, swap and
 * options actions. It picks the token from the params of the activity-shared
 * TokenRecordsViewModel, asks the view model to fetch that token, and redraws the header each time
 * tokenInfo emits. The history is four child fragments (all, out, in, failed) in a ViewPager, with
 * a tab strip built by TabAdapter. tokenAddress is lateinit and only assigned in initView, so
 * setListeners and setObserver throw if they run before it.
 */
package com.zendetor.gui.ui.token_detail.sol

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
import com.zendetor.base.isSupportedBuy
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.gui.AddressFormatter
import com.zendetor.gui.FragmentTabPagerAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.TabTitleView
import com.zendetor.gui.TokenBalanceFormatter
import com.zendetor.gui.TokenRecordsViewModel
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.OptionsDialogFragment
import com.zendetor.gui.ReceiveDialogFragment
import com.zendetor.gui.PnFragmentWalletTokenDetailSolBinding
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.receive.ReceiveData
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.ui.swap.SwapConfig
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment
import com.zendetor.gui.utils.Constants
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.blankj.utilcode.util.SizeUtils
import com.walletconnect.ThemeAttrResolver
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import kotlinx.coroutines.launch

import java.math.BigInteger

class WalletTokenDetailSolFragment: BaseBindingFragment<PnFragmentWalletTokenDetailSolBinding>(R.layout.pn_fragment_wallet_token_detail_sol), ViewPager.OnPageChangeListener {
    /**
     * Built in initView and never replaced, so it must not be read before initView runs.
     */
    private lateinit var tabPagerAdapter: FragmentTabPagerAdapter<BaseBindingFragment<*>>
    /**
     * Either the requested token or Constants.solAddress, and every action button and child page
     * is keyed by it.
     */
    lateinit var tokenAddress: String

    /**
     * Lazy because getString needs the fragment attached; indexes 0 to 3 must stay in the same
     * order as the pages added in initView.
     */
    private val tabTitles: Array<String> by lazy {
        arrayOf(
            getString(R.string.pn_all),
            getString(R.string.pn_out),
            getString(R.string.pn_txt_in),
            getString(R.string.pn_txt_failed)
        )
    }

    /**
     * Scoped to the host activity, so the activity and sibling fragments see the same params and
     * tokenInfo.
     */
    private val viewModel: TokenRecordsViewModel by activityViewModels()

    private fun onBackClicked(v: View) {
        requireActivity().finish()
    }

    /**
     * Redraws the header from one joined token row; a null rate is treated as 0.0, so the fiat
     * value shows zero rather than failing.
     */
    private fun bindTokenInfo(tokenJoin: TokenInfoJoinSplTokenRates) {
        binding.setTokenInfo(tokenJoin)
        binding.tvAmount.text = TokenBalanceFormatter.formatAmount(tokenJoin.tokenInfo.amount,
            tokenJoin.tokenInfo.decimals, "", "", 2)
        binding.tvValue.text = TokenBalanceFormatter.formatRateAmountDefault(
            tokenJoin.rate ?: 0.0,
            tokenJoin.tokenInfo.amount,
            tokenJoin.tokenInfo.decimals,
            "≈" + ParticleNetwork.getFiatCoin().symbol,
            ""
        )
        // The symbol comes from the token's own symbol, then the joined symbol, and otherwise the
        // first five characters of the address, so an address of 44 characters shows only its
        // first 5.
        binding.tvSymbol.text = if (!TextUtils.isEmpty(tokenJoin.tokenInfo.tokenSymbol)) {
            tokenJoin.tokenInfo.tokenSymbol
        }
        else if (TextUtils.isEmpty(tokenJoin.symbol))
        {
            if (tokenJoin.tokenInfo.address.length > 5) tokenJoin.tokenInfo.address.substring(0, 5)
            else tokenJoin.tokenInfo.address
        }
        else tokenJoin.symbol
    }

    override fun initView() {
        // Falls back to Constants.solAddress when there are no params or their tokenAddress is
        // empty, so the screen always has a token.
        tokenAddress = viewModel.params?.let {
            if (!TextUtils.isEmpty(it.tokenAddress)) {
                it.tokenAddress
            }
            else Constants.solAddress
        } ?: Constants.solAddress

        // The result is not returned here; it arrives through viewModel.tokenInfo, which
        // setObserver watches.
        viewModel.fetchTokenInfo(tokenAddress)
        binding.setViewModel(viewModel)

        // childFragmentManager ties the four pages to this fragment's lifecycle instead of the
        // activity's.
        tabPagerAdapter = FragmentTabPagerAdapter(childFragmentManager)
        // Pages are added in the same order as tabTitles, so tab index i selects page i.
        tabPagerAdapter.addFragment(
            WalletTokenTransFilterFragment.Factory.newInstance(tokenAddress, TransStatus.ALL),
            tabTitles[0]
        )
        tabPagerAdapter.addFragment(
            WalletTokenTransFilterFragment.Factory.newInstance(tokenAddress, TransStatus.OUT),
            tabTitles[1]
        )
        tabPagerAdapter.addFragment(
            WalletTokenTransFilterFragment.Factory.newInstance(tokenAddress, TransStatus.IN),
            tabTitles[2]
        )
        tabPagerAdapter.addFragment(
            WalletTokenTransFilterFragment.Factory.newInstance(
                tokenAddress, TransStatus.FAILED),
            tabTitles[3]
        )

        binding.viewPager.adapter = tabPagerAdapter
        binding.viewPager.addOnPageChangeListener(this)

        val navigator = CommonNavigator(requireContext())
        navigator.scrollPivotX = 0.25f
        navigator.adapter = TabAdapter(tabTitles, binding.viewPager)
        binding.magicIndicator.navigator = navigator
        // Forwards the ViewPager's scroll and selection to the tab strip so the highlighted title
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        binding.btnBuy.isEnabled = ParticleNetwork.getChainInfo().isMainnet
        // This overrides the assignment above, so Buy is enabled only on mainnet chains that also
        // support buying.
        binding.btnBuy.isEnabled = ParticleNetwork.getChainInfo().isMainnet &&
                ParticleNetwork.getChainInfo().isSupportedBuy()
        // A disabled button is dimmed to 0.4 but stays visible; hiding it depends only on
        // payDisabled, which is checked separately.
        binding.btnBuy.alpha = if (binding.btnBuy.isEnabled) 1.0f else 0.4f
        binding.btnBuy.visibility = if (ParticleWallet.payDisabled) View.GONE else View.VISIBLE

        // Swap is enabled if the chain supports either kind of swap.
        binding.btnSwap.isEnabled = ParticleNetwork.getChainInfo().isSupportedSwap() ||
                ParticleNetwork.getChainInfo().isSupportedDAppSwap()
        binding.btnSwap.alpha = if (binding.btnSwap.isEnabled) 1.0f else 0.4f
        binding.btnSwap.visibility = if (ParticleWallet.swapDisabled) View.GONE else View.VISIBLE

        // Bridge is only dimmed here; its enabled state and click handling are not changed in this
        // fragment.
        binding.btnBridge.alpha = 0.4f

        // Native tokens do not show the options menu; INVISIBLE keeps the icon's space so the
        // layout does not shift.
        if (AddressFormatter.isNativeEvmAddress(tokenAddress) || tokenAddress == Constants.solAddress || tokenAddress == Constants.NATIVE)
            binding.ivOpt.visibility = View.INVISIBLE
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * All three page callbacks are empty, so adding this fragment as a listener changes nothing on
     * page changes.
     */
    override fun onPageSelected(position: Int) {

    }

    override fun setListeners() {
        binding.btnBuy.setSafeClickListener {
            ParticleNetwork.openBuy(requireActivity(), ParticleWallet.walletAddress)
        }
        binding.btnBack.setOnClickListener(::onBackClicked)
        binding.btnSend.setSafeClickListener {
            // Send is opened with only the token chosen; the other fields are an empty string and
            // zero.
            PNRouter.build(RouterPath.TokenSend,
                WalletSendParams(tokenAddress, "", BigInteger.valueOf(0))
            ).navigation()
        }
        binding.btnReceive.setSafeClickListener {
            // The dialog is shown on the activity's fragment manager, so it belongs to the
            // activity rather than to this fragment.
            val fragmentManager = requireActivity().supportFragmentManager
            val data = ReceiveData(tokenAddress)
            val receiveDialog = ReceiveDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("DATA_KEY", data)
            receiveDialog.arguments = bundle
            receiveDialog.show(fragmentManager, "javaClass")
        }
        binding.btnSwap.setSafeClickListener {
            val context = requireContext()
            val config = SwapConfig(tokenAddress, "", "")
            if (!TextUtils.isEmpty(config.fromTokenUIAmount)) {
                config.fromTokenUIAmount.toDouble()
            }
            val intent = Intent(context, SwapActivity::class.java)
            intent.putExtra("KEY_TOKENADDRESS", config)
            startActivity(intent)
        }
        binding.ivOpt.setSafeClickListener {
            val optionsDialog = OptionsDialogFragment()
            val bundle = Bundle()
            bundle.putString("tokenAddress", tokenAddress)
            optionsDialog.arguments = bundle
            // The options dialog gets a SolHideListener that holds this fragment, and its
            // arguments carry only tokenAddress.
            optionsDialog.listener = SolHideListener(this)
            optionsDialog.show(requireActivity().supportFragmentManager, "")
        }
    }

    override fun setObserver() {
        // Each emission re-renders the header, including the one produced by the fetch started in
        // initView.
        viewModel.tokenInfo.observe(this) {
            bindTokenInfo(it)
        }

        tokenAddress.let {
            lifecycleScope.launch {
                DBService.splTokenDao.getImageURI(
                    ParticleNetwork.getChainName(),
                    ParticleNetwork.getChainId(),
                    tokenAddress
                )
            }
        }
    }

    /**
     * Supplies the navigator's title views and indicator; getCount is the number of titles, so
     * titles and ViewPager pages must match one for one.
     */
    class TabAdapter(
        private val titles: Array<String>,
        private val viewPager: ViewPager
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val n = TabTitleView(context)
            n.text = titles[index]
            // Unselected titles use the theme's secondary text color, and the selected title uses
            // the primary text color.
            n.setNormalColor(ThemeAttrResolver.resolveColor(context, network.particle.theme.R.attr.pnTextSecondary))
            n.selectedColor = context.getColor(R.color.pnTextColorPrimary)
            n.setTextSize(18F)
            n.setTypeface(n.typeface, Typeface.BOLD)
            // Tapping a title moves the ViewPager to that page, and ViewPagerHelper then updates
            // the strip.
            n.setOnClickListener {
                viewPager.currentItem = index
            }

            return n
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val cj = LinePagerIndicator(context)
            cj.lineWidth = SizeUtils.dp2px(20f).toFloat()
            cj.lineHeight = SizeUtils.dp2px(3f).toFloat()
            cj.mode = 1
            cj.yOffset = SizeUtils.dp2px(5f).toFloat()
            cj.setColors(context.getColor(R.color.pnColorAccent))
            // The line indicator is fully transparent, so only the title colors show which tab is
            // selected.
            cj.alpha = 0.0f
            return cj
        }

        override fun getTitleWeight(context: Context?, index: Int): Float {
            // Every tab gets the same weight.
            return 1f
        }
    }
}
