package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.setting.experimental.adapter.SmartAccountItem;
import com.walletconnect.at1;
import com.walletconnect.az;
import com.walletconnect.f20;
import com.walletconnect.gt1;
import com.walletconnect.qn;
import com.walletconnect.sx1;

import java.util.Locale;

public final class SmartAccountAdapter extends qn {
    public SmartAccountAdapter() {
        super(R.layout.pn_item_smart_account, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        bindItem((BaseDataBindingHolder) holder, (SmartAccountItem) item);
    }

    public static void bindItem(BaseDataBindingHolder baseDataBindingHolder, SmartAccountItem smartAccountItem) {
        sx1.g(baseDataBindingHolder, "holder");
        sx1.g(smartAccountItem, "item");
        IconTextBinding iconTextBinding = (IconTextBinding) baseDataBindingHolder.getDataBinding();
        if (iconTextBinding != null) {
            ImageView imageView = iconTextBinding.icon;
            sx1.f(imageView, "ivProviderIcon");
            // The drawable name comes from the provider's API name, lowercased with Locale.ROOT so
            // device locales cannot change the letters. For example, "Biconomy" becomes
            // pn_ic_biconomy.
            String apiName = smartAccountItem.getIaaService().getIAAProvider().getApiName();
            Locale locale = Locale.ROOT;
            String lowerCase = apiName.toLowerCase(locale);
            sx1.f(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // This can be null if no drawable matches the name. The request is still sent.
            Integer iconRes = ResourceUtils.getDrawableId("pn_ic_" + lowerCase);
            at1 imageLoader = f20.a(imageView.getContext());
            gt1.a request = new gt1.a(imageView.getContext()).b(iconRes).p(imageView);
            // The az transformation is applied to every provider icon before display.
            request.s(new az());
            imageLoader.c(request.a());
            iconTextBinding.label.setText(smartAccountItem.getIaaService().getIAAProvider().getUiDisplayName());
            if (smartAccountItem.getSelected()) {
                iconTextBinding.badge.setVisibility(0);
            } else {
                // INVISIBLE rather than GONE, so the badge keeps its space and rows stay aligned.
                iconTextBinding.badge.setVisibility(4);
            }
            // Enable and disable are both set explicitly on every bind, because recycled rows keep
            // the state from their earlier item.
            if (smartAccountItem.getCanSelect()) {
                View root = iconTextBinding.getRoot();
                sx1.f(root, "root");
                ViewExtensionsKt.enable(root);
                return;
            }
            View root2 = iconTextBinding.getRoot();
            sx1.f(root2, "root");
            ViewExtensionsKt.disable(root2);
        }
    }
}
