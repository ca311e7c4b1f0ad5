/*
 * Lets the user pick per-token amounts for a batch send and hands the chosen tokens to the confirm
 * screen. initView loads the wallet's tokens for the current chain from the database, with
 * suspicious tokens left out if the setting says so. Each entry starts at amount "0", and the sum
 * of all maximum amounts is stored as totalAmount. The select-all toggle and the adapter both post
 * BatchSendUpdateChoiceBtnStatus, and onMessageEvent uses it to recompute the send button and the
 * select-all state. The send click stores the positive entries in the companion field before it
 * starts BatchSendConfirmActivity.
 */
package com.zendetor.gui.ui.batch_operate.choice

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.BatchChoiceActivityBinding
import com.zendetor.gui.BatchSendTokenAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.cleanNumberInput
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus
import com.zendetor.gui.disable
import com.zendetor.gui.enable
import com.zendetor.gui.formatAmount
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.walletconnect.cj3
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.KeyboardUtils
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatchSendTokenChoiceFragment :
    BaseBindingFragment2<BatchChoiceActivityBinding>(R.layout.pn_batch_send_token_choice_fragment) {

    /**
     * Sent as the "type" extra when the confirm activity starts.
     */
    private val type = BatchSendChoiceType.Token
    /**
     * Set once the keyboard reports a nonzero state, so the loading view reappears only on
     * keyboard changes after that.
     */
    private var clicked = false

    /**
     * Mirrors the select-all icon and is changed by both the toggle and onMessageEvent.
     */
    private var allSelected = false

    private val adapter = BatchSendTokenAdapter()

    /**
     * Sum of every entry's uiAmountMax: maxima 1.5 and 2 give 3.5, which onMessageEvent compares
     * against the current sum.
     */
    private var totalAmount: BigDecimal = BigDecimal.valueOf(0)

    private fun showSelectedStatus() {
        // Tints the checked icon with the theme's pnAccent attribute, and Coil loads the drawable
        // asynchronously.
        binding.ivSelectStatus.imageTintList = ColorStateList.valueOf(
            cj3.a.a(requireContext(), network.particle.theme.R.attr.pnAccent)
        )
        val ivSelectStatus = binding.ivSelectStatus
        Coil.imageLoader(ivSelectStatus.context).enqueue(
            ImageRequest.Builder(ivSelectStatus.context).data(R.drawable.pn_ic_fee_choice_checked).target(ivSelectStatus).build()
        )
    }

    private fun showUnselectedStatus() {
        // Clears the tint so the unchecked drawable shows in its own colours.
        binding.ivSelectStatus.imageTintList = null
        val ivSelectStatus = binding.ivSelectStatus
        Coil.imageLoader(ivSelectStatus.context).enqueue(
            ImageRequest.Builder(ivSelectStatus.context).data(R.drawable.pn_ic_fee_choice_unchecked).target(ivSelectStatus).build()
        )
    }

    override fun initView() {
        super.initView()
        showUnselectedStatus()

        binding.mcvSend.disable()
        binding.tvTitle.text = getString(R.string.pn_choose_tokens)

        lifecycleScope.launch {
            val tokens = DBService.getTokenInfoDao().getAllTokenChoiceList(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                if (ParticleWalletSetting.isHideSuspiciousToken) {
                    SplTokenSource.hiddenSuspicious()
                } else {
                    SplTokenSource.all()
                },
            ).map {
                // Every entry starts unselected with uiAmount "0" and uses the formatted balance
                // as its maximum.
                BatchSendTokenInfo("0", it.tokenInfo.formatAmount(), it)
            }

            adapter.setList(tokens)

            var amount = BigDecimal.valueOf(0)
            adapter.data.forEach {
                // The maximum passes through cleanNumberInput before it is parsed as BigDecimal.
                amount = amount.add(BigDecimal(it.uiAmountMax.cleanNumberInput()))
            }
            totalAmount = amount

            binding.rvTokens.adapter = adapter
        }.invokeOnCompletion {
            binding.llAll.visibility =
                if (totalAmount.compareTo(BigDecimal.valueOf(0)) == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in setListeners.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BatchSendUpdateChoiceBtnStatus) {
        // The emptiness check comes before the parse because BigDecimal("") throws
        // NumberFormatException.
        val token = adapter.data.find {
            it.uiAmount != "0"
                    && it.uiAmount.isNotEmpty()
                    && BigDecimal(it.uiAmount).compareTo(BigDecimal.valueOf(0.0)) > 0
        }
        if (token != null) {
            binding.mcvSend.enable()
        } else {
            binding.mcvSend.disable()
        }
        var curAmount = BigDecimal.valueOf(0)
        adapter.data.forEach {
            curAmount = curAmount.add(BigDecimal(it.uiAmount.cleanNumberInput()))
        }
        // With maxima 1.5 and 2, amounts 1.5 and 2 sum to 3.5, which equals the total and marks
        // select-all. Lowering one to 1 gives 3.0 and clears it. compareTo ignores scale, so 3.50
        // matches 3.5.
        if (allSelected && curAmount.compareTo(totalAmount) != 0) {
            allSelected = false
            showUnselectedStatus()
        } else if (curAmount.compareTo(totalAmount) == 0) {
            allSelected = true
            showSelectedStatus()
        }
    }

    override fun setListeners() {
        super.setListeners()

        binding.ivClose.setSafeClickListener {
            requireActivity().finish()
        }

        binding.llAll.setSafeClickListener {
            // The entry objects are changed in place and passed back to setList to refresh the
            // rows. The event then lets onMessageEvent update the send button.
            val list = mutableListOf<BatchSendTokenInfo>()
            if (!allSelected) {
                allSelected = true

                showSelectedStatus()

                adapter.data.forEach {
                    it.uiAmount = it.uiAmountMax
                    list.add(it)
                }
            } else {
                allSelected = false

                showUnselectedStatus()

                adapter.data.forEach {
                    it.uiAmount = "0"
                    list.add(it)
                }
            }
            adapter.setList(list)
            EventBus.getDefault().post(BatchSendUpdateChoiceBtnStatus())
        }

        binding.mcvSend.setSafeClickListener {
            // Keeps only positive amounts, using the same test as onMessageEvent. The companion
            // field must be assigned before the confirm activity starts.
            batchSendTokenInfos = adapter.data.filter {
                it.uiAmount != "0" && !it.uiAmount.isEmpty()
                        && BigDecimal(it.uiAmount).compareTo(BigDecimal.valueOf(0.0)) > 0
            }
            val context = requireContext()
            val intent = Intent(context, BatchSendConfirmActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        // Keyboard state callback: 0 shows loadingView again (after a short delay), other states hide it
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            if (it == 0) {
                if (clicked) {
                    lifecycleScope.launch {
                        // Waits 100 ms before it shows the loading view again.
                        delay(100)
                        binding.loadingView.visibility = View.VISIBLE
                    }
                }
            } else {
                clicked = true
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    companion object {

        /**
         * Reading this before the first send click throws UninitializedPropertyAccessException.
         */
        lateinit var batchSendTokenInfos: List<BatchSendTokenInfo>
    }
}
