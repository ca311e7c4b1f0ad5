/*
 * Lists the NFTs of a batch send for confirmation: each row shows the amount as its title and the
 * NFT name plus its token standard as the subtitle.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BatchSendNftAdapter extends BaseQuickAdapter<BatchSendNftInfo, BaseDataBindingHolder<PnTwoTextBinding>> {
    public BatchSendNftAdapter() {
        super(R.layout.pn_item_batch_send_confirm_token);
    }

    @Override
    public final void convert(BaseDataBindingHolder<PnTwoTextBinding> baseDataBindingHolder, BatchSendNftInfo batchSendNftInfo) {
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(batchSendNftInfo, "item");
        PnTwoTextBinding binding = baseDataBindingHolder.getDataBinding();
        // When no binding is attached to the row view, the row is left as inflated.
        if (binding != null) {
            String string;
            // isSemiFungible is a nullable Boolean compared to TRUE, so null and false both pick
            // the ERC-721 label; e.g. a semi-fungible item named "Cat" reads "Cat - " followed by
            // the ERC-1155 label.
            if (Intrinsics.areEqual(batchSendNftInfo.getNftInfo().isSemiFungible(), Boolean.TRUE)) {
                string = getContext().getString(R.string.pn_erc1155);
            } else {
                string = getContext().getString(R.string.pn_erc721);
            }
            Intrinsics.checkNotNullExpressionValue(string, "if (item.nftInfo.isSemiF….pn_erc721)\n            }");
            StringBuilder append = new StringBuilder().append(batchSendNftInfo.getNftInfo().getName()).append(" - ");
            binding.tvSubtitle.setText(append.append(string).toString());
            binding.tvTitle.setText(String.valueOf(batchSendNftInfo.getUiAmount()));
        }
    }
}
