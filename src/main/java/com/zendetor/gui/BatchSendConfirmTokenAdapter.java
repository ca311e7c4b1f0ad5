package com.zendetor.gui;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import com.walletconnect.qn;
import com.walletconnect.sx1;

public final class BatchSendConfirmTokenAdapter extends qn {
    public BatchSendConfirmTokenAdapter() {
        super(R.layout.pn_item_batch_send_confirm_token, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The base adapter passes untyped arguments, so both casts assume this adapter only ever
        // receives BatchSendConfirmTokenAdapter items and data-binding holders.
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) holder;
        BatchSendTokenInfo batchSendTokenInfo = (BatchSendTokenInfo) item;
        sx1.g(baseDataBindingHolder, "holder");
        sx1.g(batchSendTokenInfo, "item");
        PnTwoTextBinding pnTwoTextBinding = (PnTwoTextBinding) baseDataBindingHolder.getDataBinding();
        // The binding can be null if the holder was not inflated through data binding. In that
        // case the row is left as is.
        if (pnTwoTextBinding != null) {
            ((PnTwoTextBinding) pnTwoTextBinding).tvSubtitle.setText(batchSendTokenInfo.getTokenInfoJoinSplTokenRates().getSymbol());
            ((PnTwoTextBinding) pnTwoTextBinding).tvTitle.setText(batchSendTokenInfo.getUiAmount());
        }
    }
}
