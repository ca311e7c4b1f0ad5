/*
 * Binds each batch-send row: an NFT icon, its name, token standard, maximum amount and an editable
 * amount with plus and minus buttons. convert fills the views from the item at the holder's
 * position, then bindListeners attaches one text watcher and two click handlers. All three write
 * the chosen amount back into the BatchSendNftInfo list and keep it between 0 and uiAmountMax. All
 * three go through updateButtons to enable or disable plus and minus. After each text change an
 * event goes out on the default EventBus so subscribers can react to the new amounts.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus;
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public final class BatchSendChoiceAdapter extends BaseQuickAdapter<BatchSendNftInfo, BaseDataBindingHolder<BaseBatchItemBinding>> {

    /**
     * When true, an item whose NftInfo is flagged as scam shows the scam drawable instead of its
     * own image; it is read in convert, so a change shows only after rows are rebound.
     */
    public boolean showScamIcon;

    /**
     * One watcher per amount field, kept so a recycled row's old watcher can be removed before the
     * new one is added; without it each rebind would stack another watcher on the same field and
     * all of them would fire.
     */
    private final Map<EditText, TextWatcher> amountWatchers = new HashMap<>();

    public BatchSendChoiceAdapter() {
        super(R.layout.pn_item_batch_send_choice_nft);
    }

    /**
     * Plus is enabled only below the maximum and minus only above zero: amount 2 of max 3 enables
     * both, 3 of 3 enables only minus, 0 of 5 only plus, 0 of 0 neither.
     */
    public final void updateButtons(BaseBatchItemBinding binding, BaseDataBindingHolder<BaseBatchItemBinding> holder) {
        TextView minusView;
        int adapterPosition = holder.getBindingAdapterPosition();

        // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to an item; the
        // buttons are then left as they are.
        if (adapterPosition != -1) {
            int currentAmount = ((BatchSendNftInfo) getData().get(adapterPosition)).getUiAmount();
            // At or above the maximum the plus button is disabled and the minus button enabled
            // unless the amount is zero or less.
            if (currentAmount >= ((BatchSendNftInfo) getData().get(adapterPosition)).getUiAmountMax()) {
                TextView textView = binding.tvAdd;
                Intrinsics.checkNotNullExpressionValue(textView, "tvAdd");
                ViewExtensionsKt.disable(textView);
                minusView = binding.tvMinus;
                Intrinsics.checkNotNullExpressionValue(minusView, "tvMinus");
                if (currentAmount <= 0) {
                    ViewExtensionsKt.disable(minusView);
                    return;
                }
            } else {
                TextView textView2 = binding.tvAdd;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvAdd");
                ViewExtensionsKt.enable(textView2);
                minusView = binding.tvMinus;
                Intrinsics.checkNotNullExpressionValue(minusView, "tvMinus");
                if (currentAmount <= 0) {
                    ViewExtensionsKt.disable(minusView);
                    return;
                }
            }
            // Reached from either branch only when the amount is above zero.
            ViewExtensionsKt.enable(minusView);
        }
    }

    /**
     * Attaches a text watcher and click handlers to a row. It runs on every bind and replaces the
     * watcher added by the previous bind; each looks up its position at event time rather than
     * capturing it.
     */
    public final void bindListeners(final BaseBatchItemBinding binding, final BaseDataBindingHolder<BaseBatchItemBinding> holder) {
        TextWatcher previousWatcher = amountWatchers.get(binding.etUiAmount);
        if (previousWatcher != null) {
            binding.etUiAmount.removeTextChangedListener(previousWatcher);
        }
        TextWatcher amountWatcher = new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is read at each change, so a row moved by later inserts or removals
                // still writes to its current item.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition != -1) {
                    try {
                        boolean isEmpty = true;
                        if (binding.etUiAmount.getText().toString().length() != 0) {
                            isEmpty = false;
                        }
                        // An emptied field counts as zero, so clearing the text disables minus
                        // through afterTextChanged.
                        if (isEmpty) {
                            ((BatchSendNftInfo) BatchSendChoiceAdapter.this.getData().get(adapterPosition)).setUiAmount(0);
                        } else {
                            ((BatchSendNftInfo) BatchSendChoiceAdapter.this.getData().get(adapterPosition)).setUiAmount(binding.etUiAmount.getText().toString().length() == 0 ? 0 : Integer.parseInt(binding.etUiAmount.getText().toString()));
                            // Clamping runs after the amount is stored: with max 5 and text "12",
                            // 12 is stored first, then setText below re-enters this watcher with
                            // "5", which stores 5 and finds nothing to clamp. Text too long for an
                            // int makes parseInt throw, so the catch leaves the stored amount and
                            // the text as they were.
                            BigDecimal currentAmount = new BigDecimal(binding.etUiAmount.getText().toString());
                            BigDecimal maxAmount = BigDecimal.valueOf((long) ((BatchSendNftInfo) BatchSendChoiceAdapter.this.getData().get(adapterPosition)).getUiAmountMax());
                            Intrinsics.checkNotNullExpressionValue(maxAmount, "valueOf(this.toLong())");
                            // clamp the typed amount to the maximum
                            if (currentAmount.compareTo(maxAmount) > 0) {
                                binding.etUiAmount.setText(String.valueOf(((BatchSendNftInfo) BatchSendChoiceAdapter.this.getData().get(adapterPosition)).getUiAmountMax()));
                                EditText editText = binding.etUiAmount;
                                // The cursor goes after the replaced text so typing continues at
                                // the end.
                                editText.setSelection(editText.getText().length());
                            }
                        }
                    } catch (Exception e) {
                        // input that is not a number is ignored
                    }
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // Runs after every edit of a bound row, including those made by setText in the
                // click handlers, so the buttons and the event follow each new text.
                if (holder.getBindingAdapterPosition() != -1) {
                    BatchSendChoiceAdapter.this.updateButtons(binding, holder);
                    EditText editText = binding.etUiAmount;
                    editText.setSelection(editText.getText().length());
                    // One event per text change, so typing a number of several digits posts one
                    // event per keystroke.
                    EventBus.getDefault().post(new BatchSendUpdateChoiceBtnStatus());
                }
            }
        };
        // The map entry is replaced along with the listener so the next bind finds and removes
        // this watcher.
        binding.etUiAmount.addTextChangedListener(amountWatcher);
        amountWatchers.put(binding.etUiAmount, amountWatcher);
        // Adds one up to the maximum: 2 of max 3 becomes 3, and a further tap does nothing.
        // setText then fires the watcher, which stores the same value again, refreshes the buttons
        // and posts the event.
        binding.tvAdd.setOnClickListener(view -> {

            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_setListeners");

            // Like the watcher, this handler does nothing for position -1.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == -1) {
                return;
            }
            int currentAmount = ((BatchSendNftInfo) getData().get(adapterPosition)).getUiAmount();
            int maxAmount = ((BatchSendNftInfo) getData().get(adapterPosition)).getUiAmountMax();

            int newAmount = currentAmount + 1;
            if (newAmount <= maxAmount) {
                ((BatchSendNftInfo) getData().get(adapterPosition)).setUiAmount(newAmount);
                binding.etUiAmount.setText(String.valueOf(newAmount));

                Editable text = binding.etUiAmount.getText();
                int length = text.length();
                EditText editText = binding.etUiAmount;
                editText.setSelection(length);
            }

        });
        // Subtracts one but never below zero; as with plus, the watcher does the button refresh
        // and the event after setText.
        binding.tvMinus.setOnClickListener(view -> {

            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_setListeners");

            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == -1) {
                return;
            }
            int newAmount = ((BatchSendNftInfo) getData().get(adapterPosition)).getUiAmount() - 1;
            if (newAmount >= 0) {
                ((BatchSendNftInfo) getData().get(adapterPosition)).setUiAmount(newAmount);
                binding.etUiAmount.setText(String.valueOf(newAmount));
                EditText editText = binding.etUiAmount;
                editText.setSelection(editText.getText().length());
            }

        });
    }

    @Override
    public final void convert(BaseDataBindingHolder<BaseBatchItemBinding> holder, BatchSendNftInfo item) {
        BaseDataBindingHolder<BaseBatchItemBinding> baseVHDataBinding = (BaseDataBindingHolder<BaseBatchItemBinding>) holder;
        BatchSendNftInfo batchSendNftInfo = (BatchSendNftInfo) item;
        Intrinsics.checkNotNullParameter(baseVHDataBinding, "holder");
        Intrinsics.checkNotNullParameter(batchSendNftInfo, "item");

        BaseBatchItemBinding binding = (BaseBatchItemBinding) baseVHDataBinding.getDataBinding();
        if (binding != null) {
            BatchSendNftInfo batchSendNftInfo2 = (BatchSendNftInfo) getData().get(baseVHDataBinding.getBindingAdapterPosition());
            NftInfo nftInfo = batchSendNftInfo2.getNftInfo();

            // Scam items load a local drawable with no placeholder; all others load the NFT image,
            // showing the loading drawable both while fetching and on failure. Both requests use
            // Coil's shared loader with corners rounded to 18 dp converted to pixels.
            if (showScamIcon && nftInfo.isScamNFT()) {
                ImageView iconView = binding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(iconView, "ivIcon");
                Integer num = R.drawable.pn_ic_nft_scam;
                ImageLoader imageLoader = Coil.imageLoader(iconView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(iconView.getContext()).data(num).target(iconView);
                builder.transformations(new RoundedCornersTransformation(SizeUtils.dp2px(18.0f)));
                imageLoader.enqueue(builder.build());
            } else {
                ImageView iconView2 = binding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(iconView2, "ivIcon");
                String image = nftInfo.getImage();
                ImageLoader imageLoader2 = Coil.imageLoader(iconView2.getContext());
                ImageRequest.Builder builder2 = new ImageRequest.Builder(iconView2.getContext()).data(image).target(iconView2);
                builder2.placeholder(R.drawable.pn_nft_loading);
                builder2.error(R.drawable.pn_nft_loading);
                builder2.transformations(new RoundedCornersTransformation(SizeUtils.dp2px(18.0f)));
                imageLoader2.enqueue(builder2.build());
            }

            // 0 and 8 are View.VISIBLE and View.GONE, so a non-3D row takes no space for the
            // badge.
            if (nftInfo.is3d()) {
                binding.iv3d.setVisibility(0);
            } else {
                binding.iv3d.setVisibility(8);
            }

            // The buttons are set from the stored data, before the amount text is written below.
            updateButtons(binding, baseVHDataBinding);
            // The amount label shows the maximum that can be sent, not the chosen amount.
            binding.amount.setText(String.valueOf(batchSendNftInfo2.getUiAmountMax()));
            binding.name.setText(batchSendNftInfo2.getNftInfo().getName());
            // A null isSemiFungible is unequal to TRUE, so it shows the pn_erc721 string.
            binding.type.setText(Intrinsics.areEqual(nftInfo.isSemiFungible(), Boolean.TRUE) ? getContext().getString(R.string.pn_erc1155) : getContext().getString(R.string.pn_erc721));
            // This setText still reaches the watcher from the previous bind, which is removed only
            // inside bindListeners; that watcher reads the same holder's current position, so it
            // writes this same amount back.
            binding.etUiAmount.setText(String.valueOf(batchSendNftInfo2.getUiAmount()));
            bindListeners(binding, baseVHDataBinding);
        }
    }
}
