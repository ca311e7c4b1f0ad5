/*
 * List adapter for a batch send confirmation: each BatchSendTokenInfo row inflates
 * pn_item_batch_send_confirm_token and shows the token amount as title and its symbol as subtitle.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BatchSendConfirmTokenAdapter extends BaseQuickAdapter<BatchSendTokenInfo, BaseDataBindingHolder<PnTwoTextBinding>> {
    public BatchSendConfirmTokenAdapter() {
        super(R.layout.pn_item_batch_send_confirm_token);
    }

    @Override
    public void convert(BaseDataBindingHolder<PnTwoTextBinding> baseDataBindingHolder, BatchSendTokenInfo batchSendTokenInfo) {
        // Both arguments are checked first, so a null holder or item throws before any view is
        // touched.
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(batchSendTokenInfo, "item");
        PnTwoTextBinding pnTwoTextBinding = (PnTwoTextBinding) baseDataBindingHolder.getDataBinding();
        // A holder with no data binding leaves the row as inflated.
        if (pnTwoTextBinding != null) {
            ((PnTwoTextBinding) pnTwoTextBinding).tvSubtitle.setText(batchSendTokenInfo.getTokenInfoJoinSplTokenRates().getSymbol());
            ((PnTwoTextBinding) pnTwoTextBinding).tvTitle.setText(batchSendTokenInfo.getUiAmount());
        }
    }
}
