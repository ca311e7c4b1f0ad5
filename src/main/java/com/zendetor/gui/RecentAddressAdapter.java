/*
 * Adapter that shows recent address strings in a list, one TitleBinding row each, with convert
 * filling the row's title text.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RecentAddressAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<TitleBinding>> {

    public RecentAddressAdapter() {
        super(R.layout.pn_item_address);
    }

    @Override
    public final void convert(BaseDataBindingHolder<TitleBinding> holder, String item) {
        BaseDataBindingHolder bindingHolder = (BaseDataBindingHolder) holder;
        String address = (String) item;
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");
        Intrinsics.checkNotNullParameter(address, "item");
        TitleBinding binding = (TitleBinding) bindingHolder.getDataBinding();
        // A row with no binding attached is skipped; EVM-style addresses go through
        // ellipsizeAddress, and any other string is shown as is.
        if (binding != null) {
            boolean isEvm = AddressValidator.isEvmAddress(address);
            binding.titleText.setText(isEvm ? AddressFormatter.ellipsizeAddress(address) : address);
        }
    }
}
