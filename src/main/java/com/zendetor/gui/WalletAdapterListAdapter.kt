package com.zendetor.gui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.wallet.connect.adapter.BaseWalletConnectAdapter

/**
 * One page of the wallet apps that can be connected through WalletConnect, each row under the
 * name its adapter is registered with.
 */
class WalletAdapterListAdapter :
    BaseQuickAdapter<BaseWalletConnectAdapter, BaseDataBindingHolder<IconLabelBinding>>(
        R.layout.pn_item_secondory_wallet_adapter
    ) {

    override fun convert(holder: BaseDataBindingHolder<IconLabelBinding>, item: BaseWalletConnectAdapter) {
        val binding = holder.dataBinding ?: return
        binding.labelText.text = item.name
    }
}
