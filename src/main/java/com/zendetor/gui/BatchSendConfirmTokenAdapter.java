package com.zendetor.gui;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BatchSendConfirmTokenAdapter extends BaseQuickAdapter {
    public BatchSendConfirmTokenAdapter() {
        super(R.layout.pn_item_batch_send_confirm_token);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The base adapter passes untyped arguments, so both casts assume this adapter only ever
        // receives BatchSendConfirmTokenAdapter items and data-binding holders.
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) holder;
        BatchSendTokenInfo batchSendTokenInfo = (BatchSendTokenInfo) item;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(batchSendTokenInfo, "item");
        PnTwoTextBinding pnTwoTextBinding = (PnTwoTextBinding) baseDataBindingHolder.getDataBinding();
        // The binding can be null if the holder was not inflated through data binding. In that
        // case the row is left as is.
        if (pnTwoTextBinding != null) {
            ((PnTwoTextBinding) pnTwoTextBinding).tvSubtitle.setText(batchSendTokenInfo.getTokenInfoJoinSplTokenRates().getSymbol());
            ((PnTwoTextBinding) pnTwoTextBinding).tvTitle.setText(batchSendTokenInfo.getUiAmount());
        }
    }
}
