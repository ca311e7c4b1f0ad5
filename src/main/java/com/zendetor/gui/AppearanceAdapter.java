/*
 * Binds the rows of the appearance list. Each item picks one of two layouts by its item type, and
 * convert marks the row whose theme equals the app-wide appearance held by ParticleNetwork, then
 * fills the row's label from a string resource.
 */
package com.zendetor.gui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

public final class AppearanceAdapter extends BaseMultiItemQuickAdapter {
    public AppearanceAdapter(List list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "data");
        addItemType(0, R.layout.pn_item_appearence_follow_system);
        addItemType(1, R.layout.pn_item_appearence_user_setting);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ThemeItem themeItem = (ThemeItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(themeItem, "item");
        // Hiding with INVISIBLE (4) rather than GONE keeps the check mark's space, so selected and
        // unselected rows line up.
        if (ParticleNetwork.getAppearence() == themeItem.themeEnum) {
            ((ImageView) baseViewHolder.getView(R.id.ivSelectStatus)).setVisibility(0);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.ivSelectStatus)).setVisibility(4);
        }
        ((TextView) baseViewHolder.getView(R.id.tvName)).setText(getContext().getString(themeItem.iconRes));
    }
}
