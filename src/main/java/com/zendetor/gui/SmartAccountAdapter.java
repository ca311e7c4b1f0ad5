/*
 * List adapter for smart account provider rows. Each row shows the provider's icon cropped to a
 * circle, its display name and a selection badge, and the row is enabled or disabled by whether it
 * can be selected. convert hands off to the static bindItem, which does all the work on the
 * holder's data binding.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zendetor.gui.ui.setting.experimental.adapter.SmartAccountItem;
import coil.ImageLoader;
import coil.transform.CircleCropTransformation;
import coil.Coil;
import coil.request.ImageRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SmartAccountAdapter extends BaseQuickAdapter<SmartAccountItem, BaseDataBindingHolder<IconTextBinding>> {
    public SmartAccountAdapter() {
        super(R.layout.pn_item_smart_account);
    }

    @Override
    public void convert(BaseDataBindingHolder<IconTextBinding> holder, SmartAccountItem item) {
        bindItem(holder, item);
    }

    public static void bindItem(BaseDataBindingHolder baseDataBindingHolder, SmartAccountItem smartAccountItem) {
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(smartAccountItem, "item");
        IconTextBinding iconTextBinding = (IconTextBinding) baseDataBindingHolder.getDataBinding();
        // A holder without a data binding is left untouched.
        if (iconTextBinding != null) {
            ImageView imageView = iconTextBinding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivProviderIcon");
            String apiName = smartAccountItem.getIaaService().getIAAProvider().getApiName();
            // Locale.ROOT keeps the lowercasing the same whatever the device language, so the
            // resource name is stable; for example AbC gives pn_ic_abc.
            Locale locale = Locale.ROOT;
            String lowerCase = apiName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            Integer iconRes = ResourceUtils.getDrawableId("pn_ic_" + lowerCase);
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext()).data(iconRes).target(imageView);
            request.transformations(new CircleCropTransformation());
            // enqueue loads asynchronously, so the icon may appear after the text and badge are
            // set.
            imageLoader.enqueue(request.build());
            iconTextBinding.label.setText(smartAccountItem.getIaaService().getIAAProvider().getUiDisplayName());
            if (smartAccountItem.getSelected()) {
                // Visibility 0 is VISIBLE; 4 is INVISIBLE, which keeps the badge's space so every
                // row keeps the same layout.
                iconTextBinding.badge.setVisibility(0);
            } else {
                iconTextBinding.badge.setVisibility(4);
            }
            if (smartAccountItem.getCanSelect()) {
                View root = iconTextBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "root");
                ViewExtensionsKt.enable(root);
                // Returning here skips the disable call below.
                return;
            }
            View root2 = iconTextBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "root");
            ViewExtensionsKt.disable(root2);
        }
    }
}
