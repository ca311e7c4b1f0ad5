/*
 * List adapter that inflates pn_item_tag_nft_attr for each entry and writes a LabelValue's label
 * into tvKey and its value into tvValue.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TagNftAttrAdapter extends BaseQuickAdapter {

	public TagNftAttrAdapter(ArrayList data) {
		super(R.layout.pn_item_tag_nft_attr, data);
		Intrinsics.checkNotNullParameter(data, "data");
	}

	@Override
	public void convert(BaseViewHolder holder, Object object) {
		// Items must be LabelValue: another type throws ClassCastException here, and a null item
		// fails the check that follows.
		LabelValue item = (LabelValue) object;
		Intrinsics.checkNotNullParameter(holder, "holder");
		Intrinsics.checkNotNullParameter(item, "item");
		holder.setText(R.id.tvKey, item.label);
		holder.setText(R.id.tvValue, item.value);
	}
}
