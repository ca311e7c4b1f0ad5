/*
 * Shows a sectioned list of wallets in a RecyclerView. Each ManageWalletItem's itemType ordinal
 * picks a title row, a wallet row or a login row; onCreateViewHolder inflates the matching layout
 * and onBindViewHolder fills it. Wallet rows show a name and an address that depend on whether
 * ParticleNetwork's AA mode is on, plus an icon that Coil loads asynchronously. Taps go to the
 * optional listener. items and optionsVisible are plain fields, so the caller must set them and
 * then ask the RecyclerView to rebind.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.setting.manage_wallet.model.ManageWalletItem
import coil.ImageLoader
import coil.transform.CircleCropTransformation
import coil.Coil
import coil.request.ImageRequest

class WalletListAdapter(context: ManageWalletActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val cache = mutableMapOf<Int, View>()
    /**
     * Replacing this list does not notify the RecyclerView itself; call a notify method afterwards
     * or rows keep showing old data.
     */
    var items: List<ManageWalletItem> = ArrayList()
    var listener: ManageWalletListener? = null
    /**
     * When false, the option icon becomes INVISIBLE rather than GONE, so the row keeps its space.
     */
    var optionsVisible = true

    override fun getItemCount() = items.size

    /**
     * Returns only 0, 1 or 2. For example, ordinal 3 maps to 2, and ordinal 1 or 5 maps to 1,
     * which onCreateViewHolder treats as the wallet layout.
     */
    override fun getItemViewType(position: Int): Int {
        // the first item type is a title, the third and fourth share the login layout
        return when (items[position].itemType.ordinal) {
            0 -> 0
            2, 3 -> 2
            else -> 1
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is TitleViewHolder -> viewHolder.titleView.text = items[position].name
            is WalletViewHolder -> {
                // Wallet rows require walletInfo to be non-null, because the icon lookup below
                // uses !! and throws otherwise.
                items[position].let { item ->
                    val name = if (ParticleNetwork.isAAModeEnable()) {
                        item.walletInfo?.aaName
                    } else
                        item.walletInfo?.name
                    viewHolder.nameView.text = name
                    viewHolder.iconView.applyRoundedOutline()
                    // load the wallet icon into the image view
                    val icon = getWalletIcon(item.walletInfo!!.walletName)
                    val imageLoader: ImageLoader = Coil.imageLoader(viewHolder.iconView.context)
                    val request = ImageRequest.Builder(viewHolder.iconView.context).data(icon).target(viewHolder.iconView)
                    request.transformations(CircleCropTransformation())
                    imageLoader.enqueue(request.build())
                    // Visibility is set on every bind because a recycled holder would otherwise
                    // keep the previous row's check mark; only isSelected == 1 shows it.
                    viewHolder.selectView.visibility = if (item.walletInfo?.isSelected == 1) View.VISIBLE else View.GONE
                    item.walletInfo?.let {
                        var address = it.address
                        if (ParticleNetwork.isAAModeEnable()) {
                            // If the smart address lookup throws, or returns null so that the !!
                            // throws, the error is printed and the plain address is kept.
                            try {
                                address = ParticleNetwork.getAAService().getSmartAddress(address)!!
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Particle wallets convert the address with toTronBase58 before
                        // shortening; both branches pass 5 to ellipsizeMiddle.
                        if (it.isParticleWallet()) {
                            viewHolder.addressView.text = address.toTronBase58().ellipsizeMiddle(5)
                        } else {
                            viewHolder.addressView.text = address.ellipsizeMiddle(5)
                        }
                    }

                }
            }
        }
        // Positions are captured at bind time, so each click handler refers to whatever item sat
        // at that position when the row was bound.
        if (getItemViewType(position) != 0) {
            viewHolder.itemView.setOnClickListener { onItemClick(position, it) }
            if (viewHolder is WalletViewHolder){
                viewHolder.optionView.visibility = if (optionsVisible) View.VISIBLE else View.INVISIBLE
                viewHolder.optionView.setOnClickListener { onOptionClick(position, it) }
            }
            // This runs after the generic item listener and replaces it, so a login row calls
            // onClose instead of onItemDelete.
            if (viewHolder is LoginViewHolder) {
                viewHolder.itemView.setOnClickListener { onLoginClick(it) }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.pn_item_wallet_title, viewGroup, false)
                TitleViewHolder(itemView)
            }
            2 -> {
                val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.pn_item_wallet_pn_login, viewGroup, false)
                LoginViewHolder(itemView)
            }
            3 -> {
                val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.pn_item_wallet_pn_login, viewGroup, false)
                LoginViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.pn_item_wallet, viewGroup, false)
                WalletViewHolder(itemView)
            }
        }
        return viewHolder
    }

    /**
     * A tap on a whole wallet row reports onItemDelete, while a tap on the option icon reports
     * onItemClick.
     */
    private fun onItemClick(position: Int, it: View) {
        listener?.onItemDelete(items[position])
    }

    private fun onLoginClick(it: View) {
        listener?.onClose()
    }

    private fun onOptionClick(position: Int, it: View) {
        listener?.onItemClick(items[position])
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if the inflated layout lacks this id, so each layout must match
         * its holder.
         */
        val titleView: TextView = itemView.requireViewById(R.id.tvWalletTitle)
    }

    class WalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.requireViewById(R.id.ivWalletIcon)
        val nameView: TextView = itemView.requireViewById(R.id.tvWalletName)
        val selectView: ImageView = itemView.requireViewById(R.id.ivSelectStatus)
        val optionView: ImageView = itemView.requireViewById(R.id.ivOption)
        val addressView: TextView = itemView.requireViewById(R.id.tvAddress)
    }

    class LoginViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
