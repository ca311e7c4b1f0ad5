/*
 * Runs an in-app web browser for decentralized apps, switching between a home/search layout, an
 * error layout and a WebView. loadInput checks the typed address and calls setupWebView, which
 * configures the WebView, adds a JavaScript bridge and installs BrowserWebClient. That client
 * injects a bundled wallet script and an init script on each page start, then launches
 * DAppConnectCoroutine. Its finish and error callbacks call back into showHomePage, showErrorPage
 * and updateSiteInfo, which set the layout visibility that isSearchVisible reads. searchLauncher
 * is lateinit and assigned only in setObserver, so a search click before that call would throw.
 */
package com.zendetor.gui.ui.browser

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AddressFormatter
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.BrowserBindingBase
import com.zendetor.gui.DAppConnectCoroutine
import com.zendetor.gui.ExplorerUrls
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SearchPopularDAppsTask
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.getChainIcon
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.browser.webinterface.WebAppInterface
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.walletconnect.ParticleWalletConnect
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import coil.transform.CircleCropTransformation
import androidx.activity.result.ActivityResultLauncher
import coil.Coil
import coil.request.ImageRequest
import org.greenrobot.eventbus.Subscribe
import androidx.lifecycle.lifecycleScope
import java.lang.Long as ob5
import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.RegexUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import java.net.URL

class DAppBrowserFragment : BaseBindingFragment<BrowserBindingBase>(R.layout.pn_fragment_deep_browser) {

    /**
     * Raw user input as passed to loadInput, before trimming or scheme prefixing; stays empty
     * until the first load, and onReceivedError normalizes it itself before comparing.
     */
    private var currentUrl: String = ""
    private lateinit var searchLauncher: ActivityResultLauncher<Intent>
    /**
     * Assigned in setupWebView; each call replaces it with a new client bound to that call's url.
     */
    private lateinit var webClient: BrowserWebClient

    companion object {

        /**
         * Builds a self-invoking snippet that passes the chain id and project values to the wallet
         * object's initialize function. Values are pasted in verbatim: chainId becomes a number
         * literal (chain 1 gives "chainId: 1,"), and the two strings go inside single quotes.
         */
        private fun buildInitScript(projectUUID: String, chainId: Long, projectClientKey: String): String {
            return """
           (function() {
                const options = {
                    config: {                
                        chainId: $chainId,
                        projectUuid: '$projectUUID',
                        projectKey: '$projectClientKey'
                    },
                    rpcBaseUrl: 'https://rpc.particle.network',
                };
                particlewallet.initialize(options);
            })();
        """
        }

        /**
         * The origin (scheme://host[:port]) of a page URL: the form the page script sends as its
         * origin, under which approved sites are stored.
         */
        internal fun hostOf(fragment: DAppBrowserFragment, website: String): String {
            val url = URL(website)
            return if (url.port == -1) "${url.protocol}://${url.host}" else "${url.protocol}://${url.host}:${url.port}"
        }

        /**
         * Gives code outside the fragment class access to the fragment's view binding.
         */
        internal fun bindingOf(fragment: DAppBrowserFragment): BrowserBindingBase = fragment.binding

    }
    /**
     * webUrl is fixed when the client is created, so every DAppConnectCoroutine it launches gets
     * the address the browser was set up with, not the address of a later navigation.
     */
    private class BrowserWebClient(
        private val script: String,
        private val initScript: String,
        private val fragment: DAppBrowserFragment,
        private val webUrl: String
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // While the home or error layout covers the WebView, any page that finishes loading is
            // stepped back from; this also undoes the placeholder that showErrorPage loads just
            // before showing the error layout.
            if (fragment.isSearchVisible()) {
                view?.goBack()
            } else if (url?.startsWith("file:///android_asset/empty.html") == true) { // Error page
                // The placeholder reached through history is skipped when possible; with no
                // history left, the home layout is shown instead.
                if (view?.canGoBack() == true) {
                    view.goBack()
                } else {
                    fragment.showHomePage()
                }
            } else {
                // Ordinary pages refresh the favicon and the host shown in the title.
                fragment.updateSiteInfo(url!!)
                LogUtils.i("onPageFinished", url)
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            val url = request?.url?.toString()
            LogUtils.e("onReceivedError", url, error!!.errorCode, error.description)
            if (url != null) {
                if (url.startsWith("http")) {
                    // Only errors of the page the user asked for show the error page
                    val actualUrl = fragment.currentUrl.trim().removeSuffix("/").replace("https://", "").replace("http://", "")
                    val failedUrl = if (url.isEmpty()) {
                        ""
                    } else {
                        url.removeSuffix("/").replace("https://", "").replace("http://", "")
                    }
                    if (actualUrl != failedUrl) return
                }
                fragment.showErrorPage()
            }
        }

        /**
         * Each certificate error cancels the request rather than proceeding, so the page load
         * fails.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

        /**
         * Returns true on every path, so the WebView never navigates on its own. If
         * parseUriParameter gives a value not starting with "wc:", the original uri is loaded
         * explicitly. A "wc:" value goes to the check below, and a null value drops the request.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url?.toString()
            LogUtils.i("shouldOverrideUrlLoading url = $uri")
            val deepUrl = ExplorerUrls.parseUriParameter(uri)
            if (deepUrl != null && !deepUrl.startsWith("wc:")) {
                view?.loadUrl(uri!!)
                return true
            }

            // Reaching here with a non-null deepUrl means it starts with "wc:"; isWCUri still
            // decides whether it is passed to connect.
            if (deepUrl != null && ParticleWalletConnect.isWCUri(deepUrl)) {
                ParticleWalletConnect.connect(deepUrl);
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Both scripts run on every page start, including reloads and back navigation. The
            // wallet script is queued before the init script that calls into it.
            view?.evaluateJavascript(script) { result ->
                logResult(result)
            }
            view?.evaluateJavascript(initScript) { result ->
                onInitScriptEvaluated(fragment, webUrl, result)
            }
        }

        companion object {
            private fun logResult(result: String?) {
                LogUtils.i("initJs", result)
            }

            /**
             * The coroutine runs in the fragment's lifecycleScope, so it is cancelled when that
             * lifecycle is destroyed; each page start launches another one.
             */
            private fun onInitScriptEvaluated(fragment: DAppBrowserFragment, webUrl: String, result: String?) {
                LogUtils.i("initJs", result)
                fragment.lifecycleScope.launch {
                    DAppConnectCoroutine(fragment, webUrl)
                }
            }
        }
    }

    /**
     * Runs again on each loadInput, reconfiguring the same WebView and reading the current chain
     * and project values at that moment.
     */
    private fun setupWebView(url: String) {
        val webSettings: WebSettings = binding.browser.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        // This static setting applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)

        val newUserAgent = webSettings.userAgentString + " Particle/DAppBrowser"
        webSettings.userAgentString = newUserAgent

        binding.browser.webChromeClient = object : WebChromeClient() {
            // Progress 100 ends a load: the bar hides, pull-to-refresh stops spinning and the
            // close button is re-evaluated. Exceptions from binding access are caught and printed
            // rather than propagated.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                try {
                    binding.progressBar.progress = newProgress
                    if (newProgress == 100) {
                        updateBackButton()
                        binding.refreshLayout.finishRefresh()
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Page JavaScript reaches WebAppInterface under the global name _particle_.
        binding.browser.addJavascriptInterface(
                WebAppInterface(binding.browser, this.lifecycleScope, childFragmentManager, requireActivity()),
                "_particle_"
        )

        // The raw resource is reread on every setup; use closes the stream even if reading throws.
        val resId = resources.openRawResource(R.raw.particle_wallet)
        val source = resId.bufferedReader().use { it.readText() }

        // These values are baked into the init script here. onMessageEvent never rebuilds it, so a
        // chain switch reaches the page only through onResume's onChainChanged call.
        val chainInfo = ParticleNetwork.chainInfo
        val chainId = chainInfo.id
        val projectUUID = ParticleNetwork.getProjectUUID()
        val projectClientKey = ParticleNetwork.getProjectClientID()

        val initSource = buildInitScript(projectUUID, chainId, projectClientKey)
        webClient = BrowserWebClient(
                script = source,
                initScript = initSource,
                fragment = this,
                webUrl = url
        )
        binding.browser.webViewClient = webClient
        binding.browser.loadUrl(url)
        // Title and favicon are set from the requested url at once; onPageFinished replaces them
        // with the final page's url.
        updateSiteInfo(url)
    }

    /**
     * True while the home or error layout is showing. If the binding throws, it also returns true,
     * so the back button defers to the activity and onPageFinished steps back.
     */
    private fun isSearchVisible(): Boolean {
        return try {
            binding.homeLayout.visibility == View.VISIBLE ||
                    binding.errorLayout.visibility == View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    private fun showErrorPage() {
        try {
            // The error layout becomes visible right after this load is queued, so when the
            // placeholder finishes, onPageFinished sees isSearchVisible true and goes back.
            binding.browser.loadUrl("file:///android_asset/empty.html");
            binding.browser.visibility = View.GONE
            binding.errorLayout.visibility = View.VISIBLE;
            val errorTips = ParticleNetwork.context.getString(R.string.pn_web_error_tips)
            val errorTitle = ParticleNetwork.context.getString(R.string.pn_web_error_title)
            binding.errorView.setSubtitle(errorTips);
            binding.errorView.setTitle(errorTitle);
            binding.refreshLayout.visibility = View.GONE;
            setTitleText("")
            val favicon = binding.ivFavicon
            // Loads an empty image request into the favicon view so the previous site's icon does
            // not stay visible.
            Coil.imageLoader(favicon.context).enqueue(ImageRequest.Builder(favicon.context).data("").target(favicon).build())
        } catch (e: Exception ) {
            e.printStackTrace()
        }

    }

    private fun updateSiteInfo(url: String) {
        try {
            val favicon = binding.ivFavicon
            val faviconUrl = ExplorerUrls.getFaviconUrl(url)
            val imageLoader = Coil.imageLoader(favicon.context)
            val request = ImageRequest.Builder(favicon.context).data(faviconUrl).target(favicon)
            request.transformations(CircleCropTransformation())
            imageLoader.enqueue(request.build())
            val host = try {
                URL(url).host
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            setTitleText(host)
        } catch (e: Exception) {
            e.printStackTrace()
            setTitleText("");
        }
    }

    private fun showHomePage() {
        // Clearing history means canGoBack turns false, so later back presses and updateBackButton
        // treat the browser as empty.
        binding.browser.clearHistory()
        binding.browser.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.homeLayout.visibility = View.VISIBLE
        val favicon = binding.ivFavicon
        Coil.imageLoader(favicon.context).enqueue(ImageRequest.Builder(favicon.context).data("").target(favicon).build())
        setTitleText("")
    }

    internal fun loadInput(input: String) {
        binding.homeLayout.visibility = View.GONE
        binding.titleContainer.visibility = View.VISIBLE
        binding.browser.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
        currentUrl = input
        val url = AddressFormatter.ensureHttpsPrefix(input.trim())
        val regex = "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"
        if (!url.contains(".") || !RegexUtils.isMatch(regex, url)) {
            showErrorPage()
            return
        }
        setupWebView(url)
    }

    private fun updateChainInfo() {
        // Mainnet names lose the " Mainnet" suffix ("Foo Mainnet" becomes "Foo"); other chains
        // keep their full name.
        binding.tvChainName.text =
                ParticleNetwork.chainInfo.let {
                    if (it.isMainnet) {
                        it.fullname.replace(" Mainnet", "")
                    } else {
                        it.fullname
                    }
                }

        val chainIcon = binding.ivIcon
        val icon = getChainIcon(null);
        Coil.imageLoader(chainIcon.context).enqueue(ImageRequest.Builder(chainIcon.context).data(icon).target(chainIcon).build())
    }

    /**
     * An empty title hides the title container and enlarges the search bar to 1.3x; any other
     * title shows the container at normal scale. initView applies the same empty-title state
     * directly when no URL argument is given.
     */
    private fun setTitleText(title: String) {
        binding.tvTitle.text = title
        var scale = 1.0f
        if (TextUtils.isEmpty(title)) {
            binding.titleContainer.visibility = View.GONE
            scale = 1.3f
        } else {
            binding.titleContainer.visibility = View.VISIBLE
            scale = 1.0f
        }
        binding.llSearch.scaleX = scale
        binding.llSearch.scaleY = scale
    }

    /**
     * Reads the optional "URL" and "hiddenTitle" arguments. The popular-DApps task runs in
     * lifecycleScope while the layout is set up.
     */
    override fun initView() {
        super.initView()
        updateChainInfo()
        this.lifecycleScope.launch {
            SearchPopularDAppsTask(this@DAppBrowserFragment).run()
        }
        val url = arguments?.getString("URL")
        val hiddenTitle = arguments?.getBoolean("hiddenTitle");
        if (hiddenTitle == true) {
            binding.titleBar.visibility = View.GONE;
        }

        if (!TextUtils.isEmpty(url)) {
            loadInput(url!!);
        } else {
            binding.titleContainer.visibility = View.GONE
            binding.llSearch.scaleX = 1.3f
            binding.llSearch.scaleY = 1.3f
        }
        updateBackButton();
    }

    /**
     * Delivered on the main thread. It only refreshes the chain label and icon; the page itself is
     * told of the chain in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChainChangeEvent) {
        this.updateChainInfo();
    }

    override fun onResume() {
        super.onResume()
        // Refresh the wallet address every time we resume
        binding.ivAddressIcon.setAddress(ParticleWallet.walletAddress)
        // On resume, tell the dapp which chain is current, as it may have been switched meanwhile
        val chainHex = ParticleNetwork.chainInfo.let {
            "0x${ob5.toHexString(it.id)}"
        }
        // The chain id goes out as lowercase hex, so id 137 becomes "0x89" and the call is
        // window.ethereum.onChainChanged('0x89') on EVM chains; other chains use window.solana.
        val evaluation = "window.${if (ParticleNetwork.chainInfo.isEvmChain) "ethereum" else "solana"}.onChainChanged('$chainHex')"
        // Posted to the WebView's queue so it runs on the UI thread after pending view work.
        binding.browser.post {
            binding.browser.evaluateJavascript(evaluation, null);
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivAddressIcon.setSafeClickListener {
            val intent = Intent(requireActivity(), ManageWalletActivity::class.java)
            intent.putExtra("canEdit", false)
            startActivity(intent)
        }

        binding.ivSearch.setOnClickListener { view: View? ->
            searchLauncher.launch(
                Intent(
                    requireActivity(),
                    DAppBrowserSearchActivity::class.java
                )
            )
        }

        binding.llSearch.setOnClickListener { view: View? ->
            searchLauncher.launch(
                Intent(
                    requireActivity(),
                    DAppBrowserSearchActivity::class.java
                )
            )
        }

        // Back first walks WebView history, then leaves browsing for the home layout, and only
        // then hands back to the activity. While home or error is showing, it goes straight to the
        // activity.
        binding.ivBack.setOnClickListener { view: View? ->
            if (!isSearchVisible()) {
                if (binding.browser.canGoBack()) {
                    binding.browser.goBack()
                } else if (binding.homeLayout.visibility != View.VISIBLE) {
                    showHomePage()
                } else {
                    requireActivity().onBackPressed()
                }
            } else {
                requireActivity().onBackPressed()
            }
            // Re-evaluated after every press, since the history may have changed.
            updateBackButton()
        }

        // Finishes the whole activity, not just this page; updateBackButton shows the button only
        // while the WebView has history.
        binding.ivClose.setOnClickListener { view: View? ->
            requireActivity().finish()
        }

        binding.ivHome.setOnClickListener { view: View? ->
            showHomePage()
        }

        // Clears any refresh state left over, before the listener is attached.
        binding.refreshLayout.finishRefresh()

        // Pull-to-refresh reloads the page; the spinner stops when progress reaches 100.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            binding.browser.reload()
        }

        // The browser view reports a boolean that turns pull-to-refresh on or off.
        binding.browser.setRefreshStateListener {
            binding.refreshLayout.setEnableRefresh(it)
        }

    }

    override fun setObserver() {
        super.setObserver()
        // Registration has to happen before the fragment reaches STARTED. A resultCode of -1 is
        // Activity.RESULT_OK, and the chosen entry arrives in the "SEARCH_HISTORY_RESULT_DATA"
        // extra.
        searchLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == -1) {
                val data = result.data
                loadInput(
                    data?.getStringExtra("SEARCH_HISTORY_RESULT_DATA")!!
                )
            }
        }
    }

    /**
     * Runs after initView, each completed load and each back press, keeping the close button in
     * step with canGoBack.
     */
    private fun updateBackButton() {
        binding.ivClose.visibility = if (binding.browser.canGoBack()) View.VISIBLE else View.GONE
    }
}
