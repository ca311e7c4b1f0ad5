/*
 * Lets the user choose how many units of each stored NFT on the current chain to batch send.
 * initView loads the NFTs into the adapter, each starting at zero with its token balance as the
 * maximum. Each BatchSendUpdateChoiceBtnStatus event recomputes the Next button and the select-all
 * icon from the adapter's amounts. The select-all row sets every amount to zero or to its maximum.
 * Send writes the nonzero choices into the companion list before opening the confirm screen, so
 * the selection leaves this fragment through that shared static field, not through the intent.
 */
package com.zendetor.gui.ui.batch_operate.choice

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.load
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.BatchSendChoiceAdapter
import com.zendetor.gui.BatchSendNftChoiceFragmentBinding
import com.zendetor.gui.R
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus
import com.zendetor.gui.disable
import com.zendetor.gui.enable
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.walletconnect.cj3
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatchSendNFTChoiceFragment :
    BaseBindingFragment2<BatchSendNftChoiceFragmentBinding>(R.layout.pn_batch_send_nft_choice_fragment) {

    companion object {
        /**
         * Shared by every instance and only assigned on a Send click, so reading it before any
         * click throws UninitializedPropertyAccessException.
         */
        lateinit var batchSendNFTInfos: List<BatchSendNftInfo>
    }

    private val type = BatchSendChoiceType.Token
    private val adapter = BatchSendChoiceAdapter()
    /**
     * True while the sum of chosen amounts equals totalAmount; changed by the select-all row and
     * by each button-status event.
     */
    private var allSelected = false
    /**
     * Sum of every NFT's maximum, set once the list is loaded and used as the target for the
     * select-all check.
     */
    private var totalAmount = 0
    /**
     * Becomes true the first time the keyboard opens, so a zero-height report before that does not
     * touch the bottom layout.
     */
    private var hintShown = false


    override fun initView() {
        super.initView()
        showUnselectedIcon()
        binding.mcvSend.disable()
        binding.tvTitle.text = getString(R.string.pn_choose_nfts)

        lifecycleScope.launch {
            val nftInfos =
                DBService.nftInfoDao.getAllNfts(ParticleNetwork.getChainName(), ParticleNetwork.getChainId())
            val batchSendNftInfos = nftInfos.filterNotNull().map {
                // An NFT without a tokenBalance is capped at one unit.
                BatchSendNftInfo(uiAmount = 0, uiAmountMax = it.tokenBalance ?: 1, nftInfo = it)
            }
            adapter.setList(batchSendNftInfos)
            adapter.showScamIcon = ParticleWalletSetting.isHideSuspiciousNFT
            binding.rvNfts.adapter = adapter
            // For example, balances of 3, none and 2 give a total of 6.
            this@BatchSendNFTChoiceFragment.totalAmount = adapter.data.sumOf { it.uiAmountMax }
            if (batchSendNftInfos.isEmpty()) {
                // 空布局
                binding.llAll.visibility = View.INVISIBLE
                binding.rvNfts.visibility = View.GONE
                binding.noRecordCenter.root.visibility = View.VISIBLE
                binding.noRecordCenter.setTitle(getString(R.string.pn_no_record))
                binding.noRecordCenter.setSubtitle(getString(R.string.pn_no_nft_record))
            } else {
                binding.llAll.visibility = View.VISIBLE
                binding.rvNfts.visibility = View.VISIBLE
                binding.noRecordCenter.root.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the keyboard listener that setListeners registers on the same activity window.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BatchSendUpdateChoiceBtnStatus) {
        val batchSendNftInfo =
            adapter.data.find { it.uiAmount != 0 && it.uiAmount.toString().isNotEmpty() }
        if (batchSendNftInfo != null) {
            binding.mcvSend.enable()
            // For example, amounts of 2 and 1 label the button with the Next text followed by
            // "(3)".
            val amount = adapter.data.sumOf { it.uiAmount }
            binding.tvNext.text =
                "${getString(R.string.pn_next)}${"($amount)"}"

        } else {
            binding.mcvSend.disable()
            binding.tvNext.text = getString(R.string.pn_next)
        }

        val currentAmount = adapter.data.sumOf { it.uiAmount }
        // With a total of 6, reaching 6 selects the icon and then dropping to 5 clears it. An
        // empty list has a total of 0 and a sum of 0, so it takes the second branch and shows the
        // checked icon.
        if (allSelected && currentAmount != totalAmount) {
            allSelected = false
            showUnselectedIcon()
        } else if (currentAmount == totalAmount) {
            allSelected = true
            showSelectedIcon()
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivClose.setSafeClickListener {
            requireActivity().finish()
        }

        binding.llAll.setSafeClickListener {
            if (!allSelected) {
                allSelected = true
                showSelectedIcon()
                // apply changes each item in place and returns it, so the same objects go back
                // into the adapter with new amounts.
                adapter.setList(adapter.data.map { it.apply { uiAmount = uiAmountMax } })
            } else {
                allSelected = false
                showUnselectedIcon()
                adapter.setList(adapter.data.map { it.apply { uiAmount = 0 } })
            }
        }

        binding.mcvSend.setSafeClickListener {
            batchSendNFTInfos =
                adapter.data.filter { it.uiAmount != 0 }

            val context = requireContext()
            val intent = Intent(context, BatchSendConfirmActivity::class.java)
            intent.putExtra("type", BatchSendChoiceType.NFT)
            context.startActivity(intent)
        }

        // Keyboard listener
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            // A height of 0 means the soft keyboard has closed; any other value means it is open.
            if (it == 0) {
                if (!hintShown) {
                    return@registerSoftInputChangedListener
                }
                lifecycleScope.launch {
                    // The bottom layout comes back 100 ms after the keyboard closes and is hidden
                    // at once while the keyboard is open.
                    delay(100)
                    binding.layoutBottom.visibility = View.VISIBLE
                }
            } else {
                hintShown = true
                binding.layoutBottom.visibility = View.GONE
            }
        }
    }

    private fun showSelectedIcon() {
        // Tints the checked icon with the color of the theme's pnAccent attribute.
        binding.ivSelectStatus.imageTintList = ColorStateList.valueOf(cj3.a(
            requireContext(), network.particle.theme.R.attr.pnAccent
        ))
        binding.ivSelectStatus.load(R.drawable.pn_ic_fee_choice_checked)
    }

    private fun showUnselectedIcon() {
        // Removes the tint so the unchecked drawable keeps its own colors.
        binding.ivSelectStatus.imageTintList = null
        binding.ivSelectStatus.load(R.drawable.pn_ic_fee_choice_unchecked)
    }
}
