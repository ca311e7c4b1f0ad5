/*
 * Presents a dialog of login choices and hands each tap to a LoginTypeCallBack supplied by the
 * host. show puts the dismiss flag into the fragment's arguments and displays the dialog. initView
 * reads that flag back and hides the section for the chain type not in use. setListeners sends
 * either a LoginType for an account login or a wallet name string for a wallet connection. The
 * callback is read only when a row is clicked, so setCallBack may be called after show, but taps
 * before it do nothing.
 */
package com.zendetor.gui.ui.login

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.LoginOptionsBindingBase
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SupportChainType

@Keep
class LoginOptFragment : BaseBindingFragment<LoginOptionsBindingBase>(R.layout.pn_fragment_login_opt) {

    private var callBack: LoginTypeCallBack? = null

    /**
     * This is nullable because initView fills it from arguments?.getBoolean, which yields null
     * when there are no arguments; onDismiss treats null like false.
     */
    var isDismissActivity: Boolean? = false

    @Keep
    companion object {
        private const val KEY = "IsDismissActivity"

        /**
         * The flag travels in the arguments Bundle under KEY rather than through the property, so
         * the dialog has it again after the fragment is recreated.
         */
        fun show(fm: FragmentManager, isDismissActivity: Boolean = false): LoginOptFragment {
            val fragment = LoginOptFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY, isDismissActivity)
            fragment.arguments = bundle
            fragment.show(fm, "javaClass")
            return fragment
        }
    }

    fun hide() {
        this.dismissAllowingStateLoss()
    }

    override fun initView() {
        super.initView()

        // This reads the value that show wrote under the same KEY, defaulting to false when the
        // key is absent.
        isDismissActivity = arguments?.getBoolean(KEY, false)

        // If anything in this block throws, the error is only printed, and both wallet sections
        // stay visible.
        try {
            // Hides the other chain type's section: an EVM-only host loses the Solana wallets, a
            // Solana-only host the EVM ones. Any other chain type returns from initView early,
            // leaving both sections visible.
            val view = when (ParticleWallet.supportChainType) {
                SupportChainType.SOL -> binding.evmView
                SupportChainType.EVM -> binding.solView
                else -> return
            }
            view.visibility = View.GONE

        } catch (e: Exception) {
            //无需处理
            e.printStackTrace()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The comparison with true keeps a null flag from finishing anything. If the fragment is
        // no longer attached, activity is null and nothing happens.
        if (isDismissActivity == true) {
            activity?.finish()
        }
    }

    fun setCallBack(callBack: LoginTypeCallBack) {
        this.callBack = callBack
    }

    override fun setListeners() {
        binding.apply {
            // Closing goes through a normal dismissal, so onDismiss still runs and may also finish
            // the host activity.
            ivClose.setOnClickListener { this@LoginOptFragment.dismissAllowingStateLoss() }

            // Account rows pass a LoginType constant; while no callback is set, the click is
            // silently ignored.
            rlLoginEmail.setOnClickListener { callBack?.onLoginType(LoginType.EMAIL) }
            rlLoginPhone.setOnClickListener { callBack?.onLoginType(LoginType.PHONE) }

            rlLoginGoogle.setOnClickListener { callBack?.onLoginType(LoginType.GOOGLE) }
            rlLoginFacebook.setOnClickListener { callBack?.onLoginType(LoginType.FACEBOOK) }
            rlLoginTwitter.setOnClickListener { callBack?.onLoginType(LoginType.TWITTER) }
            rlLoginApple.setOnClickListener { callBack?.onLoginType(LoginType.APPLE) }
            rlLoginDiscord.setOnClickListener { callBack?.onLoginType(LoginType.DISCORD) }
            rlLoginGithub.setOnClickListener { callBack?.onLoginType(LoginType.GITHUB) }
            rlLoginTwitch.setOnClickListener { callBack?.onLoginType(LoginType.TWITCH) }
            rlLoginMicrosoft.setOnClickListener { callBack?.onLoginType(LoginType.MICROSOFT) }
            rlLoginLinkedin.setOnClickListener { callBack?.onLoginType(LoginType.LINKEDIN) }

            // Wallet rows pass the name of a MobileWCWalletName entry as a plain string. The
            // private-key row sends the EVMConnect name.
            rlLoginPrivateKey.setOnClickListener {
                callBack?.onLoginConnect(MobileWCWalletName.EVMConnect.name)
            }
            rlLoginMetamask.setOnClickListener {
                callBack?.onLoginConnect(MobileWCWalletName.MetaMask.name)
            }
            rlLoginRainbow.setOnClickListener {
                callBack?.onLoginConnect(MobileWCWalletName.Rainbow.name)
            }
            rlLoginTrust.setOnClickListener {
                callBack?.onLoginConnect(MobileWCWalletName.Trust.name)
            }
            rlLoginImToken.setOnClickListener {
                callBack?.onLoginConnect(MobileWCWalletName.ImToken.name)
            }
            rlLoginBitKeep.setOnClickListener {
                callBack?.onLoginConnect(MobileWCWalletName.BitKeep.name)
            }
            rlLoginWalletConnect.setOnClickListener {
                callBack?.onLoginConnect(MobileWCWalletName.WalletConnect.name)
            }
            rlLoginPhantom.setOnClickListener {
                callBack?.onLoginConnect(MobileWCWalletName.Phantom.name)
            }
        }
    }
}
