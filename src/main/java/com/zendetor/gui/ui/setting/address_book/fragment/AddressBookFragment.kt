/*
 * Shows the saved address book as a paged list and handles taps on its cards. Card click and
 * long-click handlers live in a static helper object and post the chosen AddressInfo into
 * companion-level LiveData, which the fragment observes in setObserver. A delete event opens a
 * confirmation dialog that removes the entry from the database. A select event either returns the
 * address to the calling activity or copies it to the clipboard. Picking mode and the popup anchor
 * point sit in the companion, so all instances share them, and initView must run before
 * setListeners because the load-state listener uses the adapter that initView creates.
 */
package com.zendetor.gui.ui.setting.address_book.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.google.android.material.card.MaterialCardView
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AddressListAdapter
import com.zendetor.gui.AddressPagingSource
import com.zendetor.gui.AddressPagingSourceFactory
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.CheckableItem
import com.zendetor.gui.ListActionBinding
import com.zendetor.gui.NormalDialogFragment
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SingleEventLiveData
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity
import com.zendetor.gui.utils.ToastyUtil
import com.blankj.utilcode.util.ClipboardUtils
import com.noober.menu.FloatMenu
import kotlinx.coroutines.launch

class AddressBookFragment :
    BaseBindingFragment2<ListActionBinding>(R.layout.pn_fragment_address_book) {
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; its checked flag
     * decides whether a tap returns an address or copies it.
     */
    private val viewModel: CheckableItem by activityViewModels()
    object AddressItemActions {
        // Exposes bindCard as a static method to Java callers, since the object holds no
        // per-fragment state.
        @JvmStatic
        fun bindCard(rl: MaterialCardView, addressInfo: AddressInfo) {
            val context = rl.context
            rl.setOnLongClickListener {
                onCardLongClick(
                    context,
                    rl,
                    addressInfo,
                    it
                )
            }
            rl.setOnClickListener { onCardClick(addressInfo, it) }
        }

        private fun onCardClick(addressInfo: AddressInfo, view: View) {
            // selectEvent is a companion field, so a click from any bound card reaches whichever
            // fragment is observing it.
            selectEvent.value = addressInfo
        }

        private fun onCardLongClick(context: Context, rl: MaterialCardView, addressInfo: AddressInfo, v: View): Boolean {
            val popup = FloatMenu(context, rl).apply {
                items(
                    context.getString(R.string.pn_edit),
                    context.getString(R.string.pn_delete),
                )
            }
            // Position 0 is edit and 1 is delete, matching the label order passed to items above.
            popup.setOnItemClickListener { view, position ->
                onPopupItemSelected(
                    context,
                    addressInfo,
                    view,
                    position,
                )
            }
            // Anchors the menu at the shared touchPoint, whose coordinates start at (0, 0) and are
            // not written anywhere in this file.
            popup.show(touchPoint)
            // Returning true consumes the long press, so no ordinary click follows it.
            return true
        }

        private fun onPopupItemSelected(context: Context, addressInfo: AddressInfo, view: View, position: Int) {
            when(position) {
                0 -> {
                    // Passes the card's address, whereas the add button passes an empty string, so
                    // the activity can tell edit from new.
                    NewOrEditAddressActivity.startNewOrEdit(
                        context,
                        addressInfo.address,
                    )
                }
                1 -> {
                    // Deletion is not done here: posting the item lets the fragment ask for
                    // confirmation first.
                    deleteEvent.value = addressInfo
                }
                else -> {
                }
            }
        }
    }

    private fun openNewAddress(v: View) {
        NewOrEditAddressActivity.startNewOrEdit(requireActivity(), "")
    }

    companion object {
        /**
         * Static fields outlive any single fragment, and every card handler writes to these same
         * two instances.
         */
        private val deleteEvent = SingleEventLiveData<AddressInfo>()
        private val selectEvent = SingleEventLiveData<AddressInfo>()
        /**
         * Copied from the view model in initView, so the instance that was initialized last
         * decides the mode for all cards.
         */
        var isPicking: Boolean = false
        val touchPoint = Point()
    }

    private fun showDeleteConfirm(addressInfo: AddressInfo) {
        NormalDialogFragment().apply {
            title = ""
            message = this@AddressBookFragment.getString(R.string.pn_delete_confirm)
            listener = (object : NormalDialogFragment.DialogCallback {
                override fun onConfirm() {
                    // Runs in the fragment's lifecycleScope, so the delete is cancelled if that
                    // scope ends first.
                    this@AddressBookFragment.lifecycleScope.launch {
                        // Matches on the active wallet address, the current chain type and the
                        // entry's address, so only that wallet's entry on that chain is removed.
                        DBService.addressInfoDao.deleteAddressInfoByAddress(
                            ParticleWallet.getWalletAddressWithTron(),
                            ParticleNetwork.getChainInfo().chainType,
                            addressInfo.address,
                        )
                    }
                }

                override fun cancel() {
                }
            })
        }.show(childFragmentManager, "")
    }

    private lateinit var addressInfoAdapter: AddressListAdapter
    override fun initView() {
        // Read once here; a later change to viewModel.checked does not reach isPicking until
        // initView runs again.
        isPicking = viewModel.checked
        addressInfoAdapter = AddressListAdapter(viewModel)
        binding.itemList.adapter = addressInfoAdapter
    }

    override fun setListeners() {
        binding.confirmButton.setOnClickListener(::openNewAddress)
        addressInfoAdapter.addLoadStateListener {
            // Shows the empty-state text only after a refresh has finished with zero items; for
            // example, while refresh is Loading and the count is 0, the placeholder stays hidden.
            if ((it as CombinedLoadStates).refresh is LoadState.NotLoading && addressInfoAdapter.itemCount < 1) {
                binding.headerBinding.noRecordBinding.visibility = View.VISIBLE
                binding.headerBinding.setEmptyText(getString(R.string.pn_no_address_tips))
            } else {
                binding.headerBinding.noRecordBinding.visibility = View.GONE
            }
        }
    }

    override fun setObserver() {
        // With a page size of 1000 and no placeholders, each load brings up to 1000 entries and
        // the list never shows empty slots for unloaded rows.
        Pager(
            PagingConfig(pageSize = 1000, enablePlaceholders = false),
            remoteMediator = AddressPagingSource(),
            pagingSourceFactory = AddressPagingSourceFactory,
        ).liveData.observe(this) { submitPagingData(it) }
        deleteEvent.observe(this, ::showDeleteConfirm)
        selectEvent.observe(this, ::onAddressPicked)
    }

    private fun submitPagingData(pagingData: PagingData<AddressInfo>) {
        // Passing the lifecycle ties collection of the paging data to this fragment, so it stops
        // when the fragment is destroyed.
        addressInfoAdapter.submitData(lifecycle, pagingData)
    }

    private fun onAddressPicked(address: AddressInfo) {
        if (isPicking) {
            val intent = Intent()
            intent.putExtra("ADDRESS_BOOK_ITEM_RESULT", address.address)
            // Result code 201 with the ADDRESS_BOOK_ITEM_RESULT extra is the same contract the
            // wallet tab uses, so the caller reads the address the same way from either tab.
            requireActivity().setResult(201, intent)
            requireActivity().finish()
        } else {
            ClipboardUtils.copyText(address.address)
            ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
        }
    }
}
