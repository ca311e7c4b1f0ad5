package com.zendetor.gui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.walletconnect.qn;
import com.walletconnect.sx1;

import java.util.ArrayList;

/**
 * Shows LabelValue items as key/value rows; convert casts each entry, so the list may hold only
 * LabelValue objects.
 */
public final class TagNftAttrAdapter extends qn {

	public TagNftAttrAdapter(ArrayList data) {
		super(R.layout.pn_item_tag_nft_attr, data);
		// Argument check runs after super, so a null list reaches the base constructor first.
		sx1.g(data, "data");
	}

	@Override
	public void convert(BaseViewHolder holder, Object object) {
		LabelValue item = (LabelValue) object;
		sx1.g(holder, "holder");
		sx1.g(item, "item");
		holder.setText(R.id.tvKey, item.label);
		holder.setText(R.id.tvValue, item.value);
	}
}
