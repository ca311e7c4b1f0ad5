/*
 * Drives the wallet home screen: the header with wallet name, address, network and total balance,
 * a tab pager of token, collection, activity and optional tool pages, and the action buttons for
 * send, buy, receive, swap and bridge. On first view setup and on every reload, refreshWalletData
 * syncs smart accounts first, then rebuilds the pager and buttons and re-subscribes the token
 * LiveData that feeds the total. Chain and AA-mode events arrive on the main thread through
 * EventBus, while onResume re-reads the selected wallet after a short delay and reloads only when
 * the wallet or AA service changed. walletInfo and iaaService keep what the screen last loaded and
 * are compared against the current globals, and totalText keeps the last non-zero total between
 * LiveData emissions. Chain-picker and QR-scan results come back through one activity-result
 * launcher, which must be registered in setObserver before any click launches it.
 */
package com.zendetor.gui.ui.wallet.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.connect.common.IParticleConnectAdapter
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.analytics.AnalyticsAction
import com.zendetor.base.analytics.AnalyticsService
import com.zendetor.base.analytics.value
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.isSupportedBridge
import com.zendetor.base.isSupportedBuy
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.base.isTron
import com.zendetor.base.model.AnalyticsBody
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.utils.isHexStr
import com.zendetor.base.utils.toTronBase58
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.TokenBalanceFormatter as AmountFormatter
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.ChainChangeType
import com.zendetor.gui.ChangeWalletCoroutine
import com.zendetor.gui.FragmentTabPagerAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.ShimmerTextConfig
import com.zendetor.gui.SwapMode
import com.zendetor.gui.TabTitleView
import com.zendetor.gui.WalletHomeBindingBase
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.data.event.AAModeChangeEvent
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.getChainByName
import com.zendetor.gui.getChainIcon
import com.zendetor.gui.getDisplayName
import com.zendetor.gui.getDrawableId
import com.zendetor.gui.getWalletAddress
import com.zendetor.gui.isParticleWallet
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity
import com.zendetor.gui.ui.nft_detail.WalletNftManageActivity
import com.zendetor.gui.ui.qr.ScanQrActivity
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import coil.transform.CircleCropTransformation
import androidx.activity.result.ActivityResultLauncher
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.walletconnect.cj3
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import coil.Coil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import coil.request.ImageRequest
import org.greenrobot.eventbus.Subscribe
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import java.math.BigInteger
import kotlin.math.abs

/**
 * The fragment is its own ViewPager page listener, so setupPagerAndButtons clears listeners before
 * adding it again to avoid a duplicate registration on each rebuild.
 */
class WalletMainFragment : BaseBindingFragment2<WalletHomeBindingBase>(R.layout.pn_fragment_wallet_main),
    ViewPager.OnPageChangeListener {

    /**
     * Assigned only in setObserver; both the chain-change and scan clicks launch it, so those
     * clicks depend on setObserver having run first.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    /**
     * Replaced by a fresh adapter with new child fragments on every setupPagerAndButtons call, so
     * tab pages don't survive a wallet or chain reload.
     */
    private var tabAdapter: FragmentTabPagerAdapter<com.zendetor.gui.BaseBindingFragment2<*>>? = null

    /**
     * The wallet this screen last loaded; onResume compares it with ParticleWallet.wallet to
     * decide whether a full reload is needed, and onMessageEvent updates it before reloading so
     * the next onResume doesn't reload a second time.
     */
    internal var walletInfo: WalletInfo? = null

    // aa模式切换标志
    var iaaService: IAAService? = null

    /**
     * Both jobs are cancelled and relaunched by setDataObserver so that only the latest wallet and
     * chain query stays active.
     */
    private var tokenJob: Job? = null
    private var splJob: Job? = null
    private var shimmerHolder: ShimmerTextConfig? = null
    /**
     * Held so the observer can be removed from the old query before a new one is subscribed;
     * without that, totals from a previous wallet or chain could keep overwriting the header.
     */
    private var tokenListLiveData: LiveData<MutableList<TokenInfoJoinSplTokenRates>>? = null
    /**
     * Last non-zero total shown. It is reset to null whenever wallet data is reloaded, which lets
     * a genuine zero total be shown once after a switch.
     */
    private var totalText: String? = null
    /**
     * Delayed wallet read started in onResume and cancelled in onPause so it doesn't run against a
     * paused screen.
     */
    private var resumeJob: Job? = null

    private val tokenListObserver: Observer<List<TokenInfoJoinSplTokenRates>> = Observer { tokens ->
        updateTotalBalance(tokens)
    }

    // 更新总资产显示，余额为0时保留上一次的非0值
    private fun updateTotalBalance(tokens: List<TokenInfoJoinSplTokenRates>) {
        // With a fiat symbol of "$", a total of "$12.50" is stored and shown; a later "$0" is
        // shown only while totalText is null, otherwise the header keeps "$12.50".
        val newAmount = AmountFormatter.formatTotalFiat(tokens)
        val oneFiat = ParticleNetwork.getFiatCoin().symbol + "0"

        if (newAmount != oneFiat || totalText == null) {
            if (newAmount != oneFiat) {
                totalText = newAmount
            }
            binding.totalBalanceText.text = newAmount
        }
    }

    /// 检查当前地址是否需要设置密码
    private fun updateVisibilityFromKeyValue(
        keyValue: KeyValue?,
    ) {
        // A missing row or any value other than "1" counts as not set, so the settings dot shows
        // whenever the flag is absent.
        val isSetPwd = keyValue?.value == "1"
        binding.flSettingDot.visibility = if (isSetPwd) View.INVISIBLE else View.VISIBLE
    }

    private fun toggleShimmer(isShow: Boolean) {
        if (isShow) {
            // Any running shimmer is hidden before a new one is built, so repeated true values
            // never stack two overlays on the balance text.
            shimmerHolder = shimmerHolder?.apply {
                hide()
            }
            shimmerHolder = ShimmerTextConfig(
                ShimmerTextConfig.Builder(binding.totalBalanceText).apply {
                    rows = R.layout.pn_fragment_wallet_main_skeleton
                    duration = 5000
                    color = ContextCompat.getColor(binding.totalBalanceText.context, R.color.shimmer_color)
                    cornerRadius = 20
                }
            ).apply {
                show()
            }
        } else {
            // The apply returns the same holder, so after hiding the reference is kept rather than
            // cleared.
            shimmerHolder = shimmerHolder?.apply {
                hide()
            }
        }

    }

    private fun onAppBarOffsetChanged(
        themeBackgroundColor: Int,
        appBarLayout: AppBarLayout,
        offset: Int,
    ) {
        // AppBarLayout reports offsets from 0 down to minus totalScrollRange, so the fraction runs
        // from 0 when expanded to 1 when fully collapsed.
        val fraction = abs(offset).toFloat() / appBarLayout.totalScrollRange.toFloat()
        // The theme colour's own alpha is scaled, so a range of 200 and an offset of -100 on a
        // fully opaque colour gives 255 * 0.5 = 127.5, truncated to 127.
        val alphaValue = (Color.alpha(themeBackgroundColor) * fraction).toInt()
        val newColor = Color.argb(
            alphaValue,
            Color.red(themeBackgroundColor),
            Color.green(themeBackgroundColor),
            Color.blue(themeBackgroundColor)
        )
        binding.toolbar.setBackgroundColor(newColor)
    }

    /**
     * Shared with the hosting activity, so other fragments of that activity see the same loading
     * and password state.
     */
    private val viewModel: WalletMainViewModel by activityViewModels()

    private var tabTitles: Array<String> = arrayOf()

    /**
     * Both title arrays are lazy because getString needs the fragment attached; they are first
     * read in setupPagerAndButtons.
     */
    private val tabTitlesDefault by lazy {
        arrayOf(getString(R.string.pn_token), getString(R.string.pn_collection), getString(R.string.pn_activity))
    }

    private val tabTitlesAa by lazy {
        arrayOf(
            getString(R.string.pn_token),
            getString(R.string.pn_collection),
            getString(R.string.pn_activity),
            getString(R.string.pn_tool)
        )
    }

    /**
     * Fires an implicit intent with a custom action in a new task; if no activity handles it, the
     * exception is printed and the screen stays open.
     */
    private fun exitAllWalletApp(context: WalletMainFragment) {
        try {
            val intent = Intent()
            intent.action = "network.particle.action.allwallet_exit"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.requireContext().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChainChangeEvent) {
        // Clearing totalText lets the first total for the new chain be shown even if it is zero.
        totalText = null
        lifecycleScope.launch {

            // The name lookup runs in a coroutine and can finish after the synchronous reload
            // steps below; in AA mode the AA name is shown instead of the display name.
            DBService.walletInfoDao.getSelectedWallet()?.let {
                binding.walletNameText.text = if (ParticleNetwork.isAAModeEnable()) {
                    it.aaName
                } else {
                    it.getDisplayName(requireActivity())
                }
            }
        }

        // 更新当前钱包
        walletInfo = ParticleWallet.wallet
        WalletUtils.initWalletChain()
        refreshWalletData()

        // 更新网络名称和图标
        updateNetworkHeader()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventAAMode(event: AAModeChangeEvent) {
        // An AA mode change reloads the pager, buttons and token query without touching walletInfo
        // or the network header.
        refreshWalletData()
    }

    private fun setDataObserver() {
        tokenJob?.cancel()
        tokenJob = lifecycleScope.launch {

            // Runs inside the coroutine, so the removal and the new query for the current address,
            // chain name and chain id happen together on each relaunch.
            tokenListLiveData?.removeObserver(tokenListObserver)
            tokenListLiveData = DBService.tokenInfoDao.getAllSelectedListLiveData(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            )

            // Bound to the view lifecycle, so the observer is dropped automatically when the view
            // is destroyed.
            tokenListLiveData?.observe(viewLifecycleOwner, tokenListObserver)
        }

        // fetch solana token icon
        splJob?.cancel()
        // Cancelling the previous lookup first keeps at most one icon query running per reload.
        splJob = lifecycleScope.launch {

            val icon = DBService.splTokenDao.getImageURI(
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                Constants.solAddress
            )

        }
    }

    private fun setupPagerAndButtons() {
        // A new adapter with new child fragments is created on every call; the previous pages are
        // not reused.
        tabAdapter = FragmentTabPagerAdapter(childFragmentManager)

        // IAA模式下添加工具列表
        if (ParticleNetwork.isAAModeEnable()) {
            tabTitles = tabTitlesAa
            tabAdapter!!.addFragment(WalletTokensFragment(), tabTitles[0])
            tabAdapter!!.addFragment(WalletNFTSFragment(), tabTitles[1])
            tabAdapter!!.addFragment(WalletActivityFragment(), tabTitles[2])
            tabAdapter!!.addFragment(WalletToolFragment(), tabTitles[3])
        } else {
            tabTitles = tabTitlesDefault
            tabAdapter!!.addFragment(WalletTokensFragment(), tabTitles[0])
            tabAdapter!!.addFragment(WalletNFTSFragment(), tabTitles[1])
            tabAdapter!!.addFragment(WalletActivityFragment(), tabTitles[2])
        }

        binding.viewPager.adapter = tabAdapter
        // Clearing before adding keeps exactly one registration of this fragment even though this
        // method runs on every reload.
        binding.viewPager.clearOnPageChangeListeners()
        // 注册页面切换监听器
        binding.viewPager.addOnPageChangeListener(this)
        val mViewPagerTitleNavigator = CommonNavigator(context)
        // A pivot of 0.25 keeps the selected title roughly a quarter of the way across when the
        // title strip scrolls.
        mViewPagerTitleNavigator.setScrollPivotX(0.25f)
        mViewPagerTitleNavigator.setAdapter(TabTitleAdapter(tabTitles, binding.viewPager))
        binding.tabIndicator.setNavigator(mViewPagerTitleNavigator)

        // Binding keeps the title strip in step with swipes; title clicks go the other way through
        // TabTitleAdapter.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)

        // This sets the initial add-token state; onPageSelected later hides it on tabs past the
        // first two.
        if (!ParticleWallet.isSupportAddToken()) {
            binding.ivAddToken.visibility = View.INVISIBLE
        } else {
            binding.ivAddToken.visibility = View.VISIBLE
        }

        // Update network name and icon
        updateNetworkHeader()

        // Setup buy button
        binding.btnBuy.isEnabled =
            ParticleNetwork.getChainInfo().isMainnet && ParticleNetwork.getChainInfo().isSupportedBuy()
        if (binding.btnBuy.isEnabled) binding.btnBuy.alpha = 1f else binding.btnBuy.alpha = 0.4f

        // Setup pay button
        if (ParticleWallet.getPayDisabled()) binding.llBuy.visibility = View.GONE
        else binding.llBuy.visibility = View.VISIBLE

        // Setup swap button
        val isSwapEnable = ParticleNetwork.getChainInfo().isSupportedSwap() ||
            ParticleNetwork.getChainInfo().isSupportedDAppSwap()
        binding.btnSwap.isEnabled = isSwapEnable;
        if (binding.btnSwap.isEnabled) binding.btnSwap.alpha = 1f else binding.btnSwap.alpha = 0.4f
        if (ParticleWallet.getSwapDisabled()) binding.swapContainer.visibility = View.GONE
        else binding.swapContainer.visibility = View.VISIBLE

        // Setup bridge button
        binding.btnBridge.isEnabled = ParticleNetwork.getChainInfo().isSupportedBridge()
        if (binding.btnBridge.isEnabled) binding.btnBridge.alpha = 1f else binding.btnBridge.alpha = 0.4f
        if (ParticleWallet.getBridgeDisabled()) binding.llBrigde.visibility = View.GONE
        else binding.llBrigde.visibility = View.VISIBLE

        // The picker is hidden only when there is at most one mainnet and test networks are
        // hidden, the exact opposite of the check the chain-change click uses, so a visible picker
        // always opens.
        val mainnets = ParticleWallet.supportChainInfos.filter { it.isMainnet }
        if (mainnets.size <= 1 && !ParticleWalletSetting.isShowTestNetwork) binding.chainNetworkContainer.visibility =
            View.GONE else binding.chainNetworkContainer.visibility = View.VISIBLE

        if (ParticleNetwork.getChainInfo().isSupportWalletConnect) {
            binding.ivScan.visibility = View.VISIBLE
        } else binding.ivScan.visibility = View.GONE

        // The DApp browser icon is hidden on non-mainnet Solana chains and on Tron even when the
        // browser is enabled.
        if (ParticleWallet.isSupportDAppBrowser()) {
            binding.ivBrowser.visibility =
                if ((ParticleNetwork.getChainInfo().isSolanaChain && !ParticleNetwork.getChainInfo().isMainnet) ||
                    ParticleNetwork.getChainInfo().isTron()
                ) View.GONE else View.VISIBLE
        } else binding.ivBrowser.visibility = View.GONE

    }

    /**
     * Called from initView, onResume and both event handlers; it is the single path that rebuilds
     * pager, buttons and token query.
     */
    private fun refreshWalletData() {
        totalText = null
        // invokeOnCompletion runs after syncAA finishes, returns early, or the coroutine is
        // cancelled, so the rebuild happens in each of those cases.
        lifecycleScope.launch { syncAA() }
            .invokeOnCompletion {
                // The rebuild touches the binding from a completion handler, so any exception is
                // caught and printed instead of escaping the handler.
                try {
                    setupPagerAndButtons()
                    setDataObserver()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    override fun initView() {
        if (ParticleNetwork.isAAModeEnable()) {
            // The service captured here is what onResume compares against to detect a changed AA
            // provider.
            iaaService = ParticleNetwork.getAAService()
        }

        com.gyf.immersionbar.ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(resources.configuration.uiMode != 33)
            .navigationBarDarkIcon(resources.configuration.uiMode != 33).init()

        // The callback re-checks the wallet type itself, and any exception while touching the view
        // is caught.
        viewModel.updateSecurityStatus {
            try {
                if (ParticleWallet.wallet.isParticleWallet()) binding.iconSecurity.visibility = View.VISIBLE
                else binding.iconSecurity.visibility = View.INVISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A configured custom icon is loaded once here with a circular crop; onResume leaves it
        // alone and only manages the provider icon when none is set.
        if (ParticleWalletSetting.walletIcon != null) {
            binding.ivWalletIcon.visibility = View.VISIBLE
            ParticleWalletSetting.walletIcon.let {
                val imageLoader = Coil.imageLoader(binding.ivWalletIcon.context)
                val request = ImageRequest.Builder(binding.ivWalletIcon.context).data(it).target(binding.ivWalletIcon)
                request.transformations(CircleCropTransformation())
                imageLoader.enqueue(request.build())
            }
        } else binding.ivWalletIcon.visibility = View.GONE

        // The wallet chain is initialised before walletInfo is captured and the reload starts, the
        // same order used by onMessageEvent and onResume.
        WalletUtils.initWalletChain()
        walletInfo = ParticleWallet.wallet
        // 刷新钱包数据
        refreshWalletData()

        // Particle wallets log the open through the Particle call; other wallets report it with
        // their name, chain id and address, the address being passed in two fields.
        walletInfo?.let {
            if (it.isParticleWallet()) AnalyticsService.logWithParticle(AnalyticsAction.OPEN_WALLET)
            else AnalyticsService.active(
                AnalyticsBody(
                    it.walletName,
                    getChainByName(it.chainName, it.chainId).id,
                    it.getWalletAddress(),
                    it.getWalletAddress(),
                    AnalyticsAction.OPEN_WALLET.value()
                )
            )
        }
    }

    override fun setListeners() {
        binding.back.setSafeClickListener {
            requireActivity().finish()
        }
        // The back button keeps its finish action even when hidden; only visibility changes.
        if (ParticleWalletSetting.isHideMainBackIcon) {
            binding.back.visibility = View.GONE
        }

        binding.ivAddToken.setSafeClickListener {
            // Tab 0 opens token search and tab 1 opens collection management; the other tabs do
            // nothing on this click.
            if (binding.viewPager.currentItem == 0) {
                startActivity(WalletSearchTokensActivity.createIntent(requireActivity()))
            } else if (binding.viewPager.currentItem == 1) {
                startActivity(WalletNftManageActivity.createIntent(requireActivity()))
            }
        }

        binding.btnSend.setSafeClickListener {
            // The send, swap and bridge clicks launch coroutines, so the route checks run
            // asynchronously after the click returns.
            lifecycleScope.launch { checkSendRoute() }
        }

        binding.btnBuy.setSafeClickListener {
            ParticleNetwork.openBuy(requireActivity(), ParticleWallet.getWalletAddress())
        }

        binding.btnReceive.setSafeClickListener {
            PNRouter.build(RouterPath.TokenReceive).navigation()
        }

        binding.btnSwap.setSafeClickListener {
            lifecycleScope.launch { checkSwapRoute() }
        }

        binding.btnBridge.setSafeClickListener {
            lifecycleScope.launch { checkBridgeRoute() }
        }

        binding.mcvAddress.setSafeClickListener {
            // The copied text comes from the Tron-aware address getter, which may differ from the
            // address shown in the header in AA mode.
            ClipboardUtils.copyText(ParticleWallet.getWalletAddressWithTron())
            ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
        }

        binding.ivSetting.setSafeClickListener {
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }


        binding.llChainChange.setSafeClickListener {
            val mainnets = ParticleWallet.supportChainInfos.filter { it.isMainnet }
            // Guarded with the same condition that controls the picker's visibility, so a click on
            // a hidden container never launches the activity.
            if (mainnets.size > 1 || ParticleWalletSetting.isShowTestNetwork) {
                launcherResult.launch(
                    ChainChangeActivity.createIntent(
                        requireContext(), ChainChangeType.CHANGE, isAAMode = ParticleNetwork.isAAModeEnable()
                    )
                )
            }
        }

        binding.ivScan.setSafeClickListener {
            // The scan result returns RESULT_OK through the shared launcher and is routed to the
            // send screen in setObserver.
            launcherResult.launch(ScanQrActivity.createIntent(requireContext(), SwapMode.HOME))
        }

        binding.ivBrowser.setSafeClickListener {
            ParticleWallet.navigatorDAppBrowser()
        }

        // The colour is read once here and captured by the offset listener below, so it isn't
        // resolved again on every scroll.
        val themeBackgroundColor = cj3.a.a(
            requireContext(), network.particle.theme.R.attr.pnBackgroundColor
        )

        // 监听AppBar滑动，修改如果滑动 则设置头部背景
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffsetChanged(themeBackgroundColor, appBarLayout, offset)
        })
    }

    override fun setObserver() {
        super.setObserver()

        // AndroidX requires this registration before the fragment is started, which is why it
        // happens in setObserver rather than on click.
        launcherResult = registerForActivityResult(StartActivityForResult()) { result ->
            when (result.resultCode) {
                // 400: 切换链的返回结果
                400 -> {
                    // Both extras are read with non-null assertions, so a 400 result without them
                    // throws here.
                    val chainName = result.data?.getStringExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT")
                    val chainId = result.data?.getLongExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", 0L)
                    val newChainInfo = getChainByName(chainName!!, chainId!!)
                    // Only the connect adapter whose name matches the current wallet is used; if
                    // none matches, the chain result is ignored.
                    ParticleConnect.getAdapters().filter { adapter ->
                        adapter.name == ParticleWallet.wallet?.walletName
                    }.firstOrNull()?.let { rawAdapter ->
                        if (rawAdapter is IParticleConnectAdapter) {
                            // A connect adapter switches the chain itself and the wallet change
                            // runs only on success; a failure only shows an error toast.
                            rawAdapter.switchChain(newChainInfo, object : ResultCallback {
                                override fun failure() {
                                    ToastyUtil.showError(R.string.pn_failed)
                                }

                                override fun success() {
                                    lifecycleScope.launch {
                                        ChangeWalletCoroutine(newChainInfo, this@WalletMainFragment).execute()
                                    }
                                }
                            })
                        } else {
                            // For other adapters the global chain is set directly before the
                            // wallet change runs, with no failure path.
                            ParticleNetwork.setChainInfo(newChainInfo)
                            lifecycleScope.launch {
                                ChangeWalletCoroutine(newChainInfo, this@WalletMainFragment).execute()
                            }
                        }
                    }
                }

                Activity.RESULT_OK -> {
                    // The scanned text is passed to the send screen along with the native-token
                    // constant and BigInteger.ZERO.
                    PNRouter.build(
                        RouterPath.TokenSend, WalletSendParams(
                            Constants.NATIVE, result.data?.getStringExtra("QR_SCAN_RESULT"), BigInteger.ZERO
                        )
                    ).navigation()
                }
            }
        }

        // Bound to the fragment's own lifecycle, unlike the password observer below, which uses
        // the view lifecycle.
        viewModel.loadingStatus.observe(this) {
            toggleShimmer(it)
        }

        // 观察数据变化
        viewModel.isSetPwd.observe(viewLifecycleOwner) { key ->
            updateVisibilityFromKeyValue(key)
        }

    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops the delayed wallet read if the screen is left within 100 ms of
        // resuming.
        resumeJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // 启动协程，延迟100ms再取值
        resumeJob = lifecycleScope.launch {
            delay(100)
            // Runs 100 ms after resume; a null result means no wallet is selected and the screen
            // closes.
            val selectedWallet = DBService.walletInfoDao.getSelectedWallet()
            try {
                selectedWallet?.let {
                    binding.walletNameText.text = if (ParticleNetwork.isAAModeEnable()) {
                        it.aaName
                    } else {
                        it.getDisplayName(requireActivity())
                    }
                    val wallet = ParticleWallet.wallet!!
                    val eoaAddress = wallet.getWalletAddress()
                    // In AA mode the smart account address is shown when known; if it is empty, AA
                    // sync is started and the EOA address is shown for now.
                    if (ParticleNetwork.isAAModeEnable()) {
                        val smartAccount = ParticleNetwork.getAAService().getSmartAddress(eoaAddress)
                        if (TextUtils.isEmpty(smartAccount)) {
                            WalletUtils.startOrSyncAAMode(it)
                            binding.walletAddressText.text = ParticleWallet.getWalletAddressWithTron()
                        } else {
                            binding.walletAddressText.text = smartAccount!!.toTronBase58()
                        }
                    } else {
                        binding.walletAddressText.text = eoaAddress.toTronBase58()
                    }

                } ?: run {
                    // With no wallet selected, the exit intent is sent only when the view model
                    // flag is exactly true; otherwise only this activity finishes.
                    if (viewModel.noWalletReturnToLogin == true) {
                        exitAllWalletApp(this@WalletMainFragment)
                    } else {
                        requireActivity().finish()
                    }
                    // Leaving the coroutine here skips the icon update below after the screen has
                    // been told to close.
                    return@launch
                }

                // The provider icon applies only when no custom wallet icon is set; a configured
                // custom icon stays as initView showed it.
                if (ParticleWalletSetting.walletIcon == null && ParticleNetwork.isAAModeEnable()) {
                    val iaaName = ParticleNetwork.getAAService().iaaProvider.getApiName().lowercase()
                    // The drawable name comes from the provider's API name in lowercase, so an API
                    // name "ABC" looks up "pn_ic_abc".
                    val resName = "pn_ic_$iaaName"
                    val drawableId = getDrawableId(resName)
                    val imageLoader = Coil.imageLoader(binding.ivWalletIcon.context)
                    val request = ImageRequest.Builder(binding.ivWalletIcon.context).data(drawableId).target(binding.ivWalletIcon)
                    request.transformations(CircleCropTransformation())
                    imageLoader.enqueue(request.build())
                    binding.ivWalletIcon.visibility = View.VISIBLE
                } else if (ParticleWalletSetting.walletIcon == null) {
                    binding.ivWalletIcon.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // AA-change detection only applies while AA mode is on; turning AA off doesn't trigger a
        // reload through this flag.
        var isAACHANGE = false
        // 检查Aa模式是否开启
        if (ParticleNetwork.isAAModeEnable()) {
            if (ParticleNetwork.getAAService() != iaaService) {
                isAACHANGE = true
                iaaService = ParticleNetwork.getAAService()
            }
        }

        // A full reload happens only when the wallet object or the AA service differs from what
        // this screen last loaded.
        if (walletInfo != ParticleWallet.wallet || isAACHANGE) {
            LogUtils.i("onResume", "currWallet != ParticleWallet.wallet")
            walletInfo = ParticleWallet.wallet
            WalletUtils.initWalletChain()
            // 刷新钱包数据
            refreshWalletData()
            totalText = null
            // refreshWalletData already calls setDataObserver after syncAA, so this call runs
            // first and the later one cancels and replaces it.
            setDataObserver()
        }

        // 更新网络名称和图标
        updateNetworkHeader()

        // setSecurityIcon
        try {
            // Rechecked on every resume, since the selected wallet may have changed while another
            // screen was open.
            if (ParticleWallet.wallet.isParticleWallet()) binding.iconSecurity.visibility = View.VISIBLE
            else binding.iconSecurity.visibility = View.INVISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 更新网络名称和图标
    private fun updateNetworkHeader() {
        // Mainnet names lose the " Mainnet" suffix, so "X Mainnet" shows as "X", while testnet
        // names are shown in full.
        binding.chainNameText.text =
            if (ParticleNetwork.getChainInfo().isMainnet) ParticleNetwork.getChainInfo().fullname.replace(" Mainnet", "")
            else ParticleNetwork.getChainInfo().fullname
        val ic = getChainIcon(null)
        Coil.imageLoader(binding.ivIcon.context).enqueue(ImageRequest.Builder(binding.ivIcon.context).data(ic).target(binding.ivIcon).build())
    }


    /**
     * Returns immediately outside AA mode, and also when the current EOA already has a smart
     * account, so a full lookup only runs when one is missing.
     */
    private suspend fun syncAA() {
        if (!ParticleNetwork.isAAModeEnable()) return

        try {
            val smartAccount = ParticleNetwork.getAAService().getSmartAccountSync(ParticleWallet.getEOAPublicAddress())
            if (smartAccount != null) return
            /* 获取本地钱包地址 */
            val addresses = DBService.walletInfoDao.getAllWallets().filter { it.getWalletAddress().isHexStr() }
                .map { it.getWalletAddress() }
            ParticleNetwork.getAAService().getAllProvidersSmartAccounts(addresses)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Called for swipes and title clicks; while add-token is supported, tabs 0 and 1 show the
     * button and every later tab hides it.
     */
    override fun onPageSelected(position: Int) {
        // Update UI based on selected tab
        if (ParticleWallet.isSupportAddToken()) {
            binding.ivAddToken.visibility = if (position == 0 || position == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Builds the titles and indicator for the tab strip; its count follows the titles array, which
     * matches the pages added in setupPagerAndButtons.
     */
    class TabTitleAdapter(private val tabTitles: Array<String>, private val viewPager: ViewPager) : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setLineWidth(SizeUtils.dp2px(20.0f).toFloat())
            indicator.setLineHeight(SizeUtils.dp2px(3.0f).toFloat())
            indicator.setMode(1)
            indicator.setYOffset(SizeUtils.dp2px(5.0f).toFloat())
            indicator.setColors(context.getColor(R.color.pnColorAccent))
            // The indicator is configured as a 20 by 3 dp accent line but drawn with zero alpha,
            // so it never shows.
            indicator.setAlpha(0f)
            return indicator
        }

        /**
         * Selected titles switch to the primary text colour and unselected ones to the secondary
         * colour, both bold at 18.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = TabTitleView(context)
            titleView.text = tabTitles[index]
            titleView.setNormalColor(context.getColor(R.color.pnTextColorSecondary))
            titleView.setSelectedColor(context.getColor(R.color.pnTextColorPrimary))
            titleView.setTextSize(18f)
            titleView.setTypeface(titleView.typeface, Typeface.BOLD)
            titleView.setOnClickListener { onTabClick(index, it) }
            return titleView
        }

        private fun onTabClick(index: Int, view: View) {
            // Setting the item moves the pager, which then calls onPageSelected just as a swipe
            // does.
            viewPager.currentItem = index
        }
    }
}
