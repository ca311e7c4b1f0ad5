/*
 * Lets the user add an address-book entry for the current chain, or edit and delete an existing
 * one. initView picks the mode from the ADDRESS_KEY extra and, in edit mode, loads the stored
 * entry in a coroutine before filling the fields. The address field's text watcher re-validates on
 * every change and enables or dims the save button. Scanning a QR code goes through
 * launcherResult, which is lateinit, so setObserver must have run before the scan button is
 * tapped. Save hands both fields to saveNewAddressContinuation, and delete removes the loaded
 * entry after a confirmation dialog.
 */
package com.zendetor.gui.ui.setting.address_book

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import coil.load
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.gui.ActivityNewAddressBinding
import com.zendetor.gui.NormalDialogFragment
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.saveNewAddressContinuation
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getChainIcon
import com.zendetor.gui.getTextOrDefault
import com.zendetor.gui.isEvmAddress
import com.zendetor.gui.isSolanaAddress
import com.zendetor.gui.moveCursorToEnd
import com.zendetor.gui.ui.qr.ScanQrActivity
import com.walletconnect.ThemeAttrResolver
import kotlinx.coroutines.launch

class NewOrEditAddressActivity :
    BaseActivity<ActivityNewAddressBinding>(R.layout.pn_activity_new_address) {
    /**
     * Set by initView from whether an address extra was passed.
     */
    var isEditMode = false
    /**
     * Entry loaded by the edit-mode query. It stays null until that coroutine finishes, or when no
     * row matches, and onConfirm reads it.
     */
    var editingAddress: AddressInfo? = null
    /**
     * Assigned in setObserver. A scan tap before that throws because the property is not yet
     * initialised.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    companion object {
        /** Opens the screen to edit the saved entry of this address, or to add one when it is empty. */
        fun startNewOrEdit(context: Context, address: String) {
            // The "ADDRESS_KEY" extra name must match the one initView reads.
            context.startActivity(Intent(context, NewOrEditAddressActivity::class.java).putExtra("ADDRESS_KEY", address))
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onScanClick(view: View) {
        launcherResult.launch(Intent(this, ScanQrActivity::class.java))
    }

    // When noAddressError is true only the save button state is refreshed, the error hint is left as is.
    private fun updateSubmitState(noAddressError: Boolean) {
        val address = binding.etAddress.getTextOrDefault("")
        // Only EVM chains that are not Tron use isEvmAddress. Every other chain, Tron included, is
        // checked with isSolanaAddress.
        var addressValid = if (ParticleNetwork.isEvmChain() && !ParticleNetwork.chainInfo.isTron()) {
            isEvmAddress(address)
        } else {
            isSolanaAddress(address)
        }
        binding.btnSave.isEnabled = addressValid
        // Dims the disabled button to 40% opacity.
        binding.btnSave.alpha = if (addressValid) 1f else 0.4f
        if (noAddressError) {
            return
        }
        if (addressValid) {
            // INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift as
            // it toggles.
            binding.tvAddressError.visibility = View.INVISIBLE
        } else {
            binding.tvAddressError.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        // 是编辑地址，还是新增
        // 编辑-携带address
        val address = intent.getStringExtra("ADDRESS_KEY")

        binding.ivIcon.load(getChainIcon(null))
        val chainFullName = ParticleNetwork.chainInfo.fullname
        binding.tvAddressInfo.text = getString(R.string.pn_address_information, chainFullName)
        binding.etAddress.hint = getString(R.string.pn_address_information_hint, chainFullName)
        // TextUtils.isEmpty treats a missing extra and an empty string alike, so both open the
        // screen in add mode.
        if (!TextUtils.isEmpty(address)) {
            isEditMode = true
            binding.tvTitle.setText(R.string.pn_edit_address)
            binding.btnDelete.visibility = View.VISIBLE
            binding.etName.requestFocus()

            lifecycleScope.launch {
                // The lookup and the delete below both use walletAddressWithTron.
                val qr = DBService.addressInfoDao.getAddressInfoByAddress(
                    ParticleWallet.walletAddressWithTron,
                    ParticleNetwork.chainInfo.chainType,
                    address!!
                )
                editingAddress = qr
                // Setting the text fires the address watcher, so the button and error hint are
                // re-evaluated against the loaded address.
                binding.etAddress.setText(address)
                // If no row matched, qr is null and the name field is cleared.
                binding.etName.setText(qr?.name)
                binding.etName.moveCursorToEnd()
            }

        } else {
            isEditMode = false
            binding.btnDelete.visibility = View.GONE
            binding.etAddress.requestFocus()
        }

        // Passing true keeps the error hint hidden for the initially empty field, while the save
        // button still starts disabled.
        updateSubmitState(true)
    }

    override fun setListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick)
        binding.btnSave.setOnClickListener(this::onSaveClick)
        binding.btnDelete.setOnClickListener(this::onDeleteClick)
        binding.btnScan.setOnClickListener(this::onScanClick)

        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs for typed edits and for programmatic setText calls from the edit load and
                // QR results alike.
                updateSubmitState(false)
            }

        })

        // set style
        binding.etAddress.setOnFocusChangeListener(this::onAddressFocusChange)
        binding.etName.setOnFocusChangeListener(this::onNameFocusChange)
    }

    private fun onAddressFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The card shows an accent stroke while the field has focus and a transparent one
            // otherwise. onNameFocusChange follows the same pattern.
            binding.cardAddress.setStrokeColor(
                ThemeAttrResolver.resolveColor(this, network.particle.theme.R.attr.pnAccent)
            )
        } else {
            binding.cardAddress.setStrokeColor(Color.TRANSPARENT)
        }
    }

    override fun setObserver() {
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onQrResult)
    }

    private fun onQrResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            // A cancelled scan changes nothing. An OK result without the extra yields "", which
            // clears the field and, through the watcher, disables save.
            val qrValue = it.data?.getStringExtra("QR_SCAN_RESULT") ?: ""
            binding.etAddress.let { view ->
                view.setText(qrValue)
                // Places the cursor after the scanned text.
                view.setSelection(qrValue.length)
                view.error = null
            }
        }
    }

    private fun onSaveClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val address = binding.etAddress.getTextOrDefault("")
        // The name may be empty. It is passed along as is.
        val addressName = binding.etName.getTextOrDefault("")
        // The save logic runs in saveNewAddressContinuation on the activity's lifecycle scope, so
        // it is cancelled if the activity is destroyed.
        lifecycleScope.launch(
            block = { saveNewAddressContinuation(address, addressName) }
        )
    }

    private fun onNameFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.cardName.setStrokeColor(
                ThemeAttrResolver.resolveColor(this, network.particle.theme.R.attr.pnAccent)
            )
        } else {
            binding.cardName.setStrokeColor(Color.TRANSPARENT)
        }
    }

    private fun onDeleteClick(view: View) {
        // Deletion happens only from onConfirm, and cancel does nothing.
        NormalDialogFragment().apply {
            setTitle("")
            message = this@NewOrEditAddressActivity.getString(R.string.pn_delete_confirm)
            listener = (object : NormalDialogFragment.DialogCallback {
                override fun onConfirm() {
                    this@NewOrEditAddressActivity.lifecycleScope.launch {
                        // Relies on editingAddress having been loaded in initView; the button is
                        // only visible in edit mode, and a tap before the query completes does
                        // nothing.
                        val info = editingAddress ?: return@launch
                        DBService.addressInfoDao.deleteAddressInfoByAddress(
                            ParticleWallet.walletAddressWithTron,
                            ParticleNetwork.chainInfo.chainType,
                            info.address
                        )
                        // Closes the screen only after the delete call has returned.
                        finish()
                    }
                }

                override fun cancel() {
                }

            })
            show(supportFragmentManager, "")
        }

    }
}
