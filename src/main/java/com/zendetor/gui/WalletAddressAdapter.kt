/*
 * Lists the stored wallets as rows showing a name, a round icon, a shortened address and an active
 * label. Each row first works out its address: on EVM chains with AA mode on, this is the smart
 * address derived from the wallet address, falling back to the plain one on error. The active
 * label is visible only when both the address and the wallet name match the current
 * ParticleWallet. A row click hands that same address, in toTronBase58 form, to listener.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toTronBase58
import coil.transform.CircleCropTransformation
import coil.Coil
import coil.request.ImageRequest

class WalletAddressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView, so the caller must trigger the
     * refresh.
     */
    var wallets: List<WalletInfo> = ArrayList()

    /**
     * Interface to handle address selection
     */
    interface OnAddressSelectedListener {
        fun onAddressSelected(address: String)
    }

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    var listener: OnAddressSelectedListener? = null

    override fun getItemCount(): Int {
        return wallets.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pn_item_wallet_address_my_wallets, parent, false)
        return WalletViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WalletViewHolder
        val wallet = wallets[position]

        viewHolder.walletName.text = wallet.name

        var walletAddress = getWalletAddress(wallet)

        if (ParticleNetwork.getChainInfo().isEvmChain) {
            // SMART-ACCOUNT
            walletAddress = if (ParticleNetwork.isAAModeEnable()) {
                try {
                    // A null result throws at the !! and is caught along with any lookup error, so
                    // the row keeps the plain wallet address.
                    val smartAddress = ParticleNetwork.getAAService().getSmartAddress(walletAddress)!!
                    smartAddress
                } catch (e: Exception) {
                    e.printStackTrace()
                    walletAddress
                }
            } else walletAddress
            val aaAddress = walletAddress
            // The address must equal ParticleWallet.walletAddress and the wallet names must match;
            // the same address under a different wallet name stays inactive. ParticleWallet.wallet
            // must be non-null whenever the addresses match.
            if (aaAddress != ParticleWallet.walletAddress) {
                viewHolder.activeLabel.visibility = View.INVISIBLE
            } else {
                if (ParticleWallet.wallet!!.walletName != wallet.walletName) {
                    viewHolder.activeLabel.visibility = View.INVISIBLE
                } else {
                    viewHolder.activeLabel.visibility = View.VISIBLE
                }
            }
        } else {
            // On non-EVM chains the same two checks are made against the unconverted address.
            if (walletAddress != ParticleWallet.walletAddress) {
                viewHolder.activeLabel.visibility = View.INVISIBLE
            } else {
                if (ParticleWallet.wallet!!.walletName != wallet.walletName) {
                    viewHolder.activeLabel.visibility = View.INVISIBLE
                } else {
                    viewHolder.activeLabel.visibility = View.VISIBLE
                }
            }
        }

        val itemView = viewHolder.ivIcon
        // Coil loads the icon asynchronously and crops it to a circle inside the holder's
        // ImageView.
        val requestManager = Coil.imageLoader(itemView.context)
        val iconUrl = getWalletIcon(wallet.walletName)
        requestManager.enqueue(
            ImageRequest
                .Builder(itemView.context)
                .data(iconUrl)
                .target(itemView)
                .apply { transformations(CircleCropTransformation()) }
                .build()
        )

        val simpleAddress =
            AddressFormatter.ellipsizeMiddle(walletAddress.toTronBase58(), 5)
        viewHolder.address.text = simpleAddress
        // The click captures the row's final address, so it passes the smart address whenever AA
        // replaced it.
        viewHolder.itemView.setOnClickListener { v: View? -> onAddressClick(walletAddress) }
    }

    /**
     * Handle the click event on an address. This will notify the listener.
     */
    private fun onAddressClick(address: String) {
        // The listener always receives the toTronBase58 form, the same form the row displays.
        listener?.onAddressSelected(address.toTronBase58())
    }

    class WalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder; a missing id throws when the holder is created.
         */
        val ivIcon: ImageView = itemView.findViewById<ImageView>(R.id.ivIcon)!!
        val walletName: TextView = itemView.findViewById<TextView>(R.id.tvWalletName)!!
        val address: TextView = itemView.findViewById<TextView>(R.id.tvAddress)!!
        val activeLabel: TextView = itemView.findViewById<TextView>(R.id.tvActive)!!
    }
}
