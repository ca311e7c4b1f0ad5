/*
 * Binds a list of strings to card rows and shortens any string that passes the EVM address check.
 * Each row's card, text and icon are tinted with one of three colour sets, chosen by the row's
 * position. convert resolves three theme surface colours through cj3.a.a on every call. It then
 * reads the entry at the same index from tintColors and from surfaceColors, so a row's card tint
 * and its text and icon colour stay paired.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.walletconnect.cj3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class AddressBookAdapter
        extends BaseQuickAdapter<String, BaseDataBindingHolder<CardItemBinding>> {

    /**
     * Card background tints in a cycle of three. Each hex string is ARGB with alpha 0x33 (51 of
     * 255), so each colour shows at about one fifth opacity.
     */
    public final List<Integer> tintColors = CollectionsKt.listOf(new Integer[]{
            Integer.valueOf(Color.parseColor("#3333C759")),
            Integer.valueOf(Color.parseColor("#334DAFFF")),
            Integer.valueOf(Color.parseColor("#33F59E0B"))
    });
    public final ArrayList<Integer> surfaceColors = new ArrayList<>();

    public AddressBookAdapter() {
        super(R.layout.pn_item_did);
    }

    @Override
    public void convert(BaseDataBindingHolder<CardItemBinding> holder,
                        String did) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(did, "item");
        cj3 themeAttrResolver = cj3.a;
        Context context = getContext();
        int c = themeAttrResolver.a(context, network.particle.theme.R.attr.pnSurface1);
        Context context2 = getContext();
        int c2 = themeAttrResolver.a(context2, network.particle.theme.R.attr.pnSurface2);
        Context context3 = getContext();
        int c3 = themeAttrResolver.a(context3, network.particle.theme.R.attr.pnSurface3);
        surfaceColors.add(c);
        surfaceColors.add(c2);
        surfaceColors.add(c3);
        CardItemBinding b = holder.getDataBinding();
        // getDataBinding can return null when the row view has no binding; the row is then left as
        // it is.
        if (b != null) {
            // Rows cycle through the colour sets by position. For example, position 4 gives 4 % 3
            // = 1, so the row gets the second tint and the second surface colour for its text and
            // icon.
            b.cardView.setCardBackgroundColor(tintColors.get(
                    holder.getAdapterPosition() % 3));
            b.textView.setTextColor(surfaceColors.get(
                    holder.getAdapterPosition() % 3));
            b.iconView.setImageTintList(ColorStateList.valueOf(surfaceColors.get(
                    holder.getAdapterPosition() % 3)));
            TextView textView = b.textView;
            // Only strings that pass isEvmAddress are shortened; any other string is shown in
            // full.
            if (AddressValidator.isEvmAddress(did)) {
                did = AddressFormatter.ellipsizeAddress(did);
            }
            textView.setText(did);
        }
    }
}
