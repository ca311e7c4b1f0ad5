/*
 * Shows a bottom-sheet dialog where the user picks a preset gas speed or edits gas limit, priority
 * tip and max fee for an EVM send, then writes the result back to the send view model. onCreate
 * inflates the layout, subscribes to three LiveData streams, seeds evmGasParams from the send view
 * model and fills the fields. Later gas estimates and mode changes arrive through those observers.
 * evmGasParams is the shared state the handlers read, and loadGasParams derives the limit and tip
 * bound fields from it. Confirming builds a new EvmGasParams, publishes it on gasParamsData and
 * closes the dialog.
 */
package com.zendetor.gui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.viewmodel.EvmGasParams
import androidx.databinding.DataBindingUtil
import com.google.android.material.R.id as BottomSheetIds
import com.walletconnect.FocusHelper
import com.zendetor.gui.FeeFormatterKt.calculateFees
import com.zendetor.gui.FeeFormatterKt.formatGasFee
import com.zendetor.gui.FeeFormatterKt.formatMaxFee
import com.zendetor.gui.TokenBalanceFormatter as AmountFormatter
import androidx.fragment.app.FragmentActivity as FragmentActivityRef
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.walletconnect.ThemeAttrResolver
import java.math.BigDecimal
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Dialog subclass that owns the gas editor screen; it keeps the activity for theme and string
 * lookups and scopes its LiveData observers to lifecycleOwner rather than to the dialog itself.
 */
class FeatureBinding(
    ctx: FragmentActivityRef,
    val sendViewModel: EvmSendViewModel,
    val gasSettingViewModel: GasFeeViewModel,
    val lifecycleOwner: LifecycleOwner,
    themeResId: Int
) : BottomSheetDialog(ctx, themeResId) {

    val activity: Activity = ctx
    lateinit var binding: BaseGasFeeBinding
    /**
     * Current gas inputs, read by every fee calculation; replaced whenever gasParamsData emits or
     * onGasResult accepts a new estimate, and lateinit so any read before onCreate assigns it
     * throws.
     */
    lateinit var evmGasParams: EvmGasParams
    /**
     * Preset chosen by the user; onGasResult ignores new estimates while it is customize or none,
     * and onConfirm stores it in the new params.
     */
    var selectedMode = GasFeeMode.none
    var isEip1559Supported = true
    /**
     * Bounds filled by loadGasParams: the low and medium values come from the estimate and each
     * max value is twice the medium one, e.g. a medium tip of 1.5 gives maxTip 3.0.
     */
    var minGasLimit = 0.0
    var lowTip = 0.0
    var mediumTip = 0.0
    var maxTip = 0.0
    var lowMaxFee = 0.0
    var mediumMaxFee = 0.0
    var maxMaxFee = 0.0
    var animator: ValueAnimator? = null
    /**
     * If any of these three is set, updateSaveButton disables the save button.
     */
    var hasLimitError = false
    var hasTipError = false
    var hasMaxTipError = false

    /**
     * Binding is inflated before observeData because the observers write to it, and
     * isEip1559Supported is read before loadGasParams because updateEstimateLabels uses it to show
     * or hide the tip rows.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.pn_activity_set_gas, null, false)
        setContentView(binding.root)
        // Pins the window to the bottom at full width (-1, match parent) and content height (-2,
        // wrap content).
        window!!.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.show_dialog_animStyle)
            window.setLayout(-1, -2)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        observeData()
        // Overwrites anything an observer may already have delivered; throws if the send view
        // model holds no params yet.
        evmGasParams = sendViewModel.gasParams!!
        isEip1559Supported = ParticleNetwork.getChainInfo().isEIP1559Supported
        loadGasParams()
        setupViews()
    }

    /**
     * All three observers share lifecycleOwner, so they stop receiving values once that owner is
     * destroyed.
     */
    fun observeData() {
        gasSettingViewModel.gasFeeEvent.observe(
            lifecycleOwner,
            { mode ->
                onGasModeChanged(
                    mode
                )
            })
        sendViewModel.gasParamsData.observe(lifecycleOwner, { sendInitData ->
            onParamsChanged(
                sendInitData
            )
        })
        sendViewModel.gasEstimateData.observe(lifecycleOwner, { sendInitData ->
            onGasResult(
                sendInitData
            )
        })
    }

    fun setupViews() {
        with(binding.etLimit, { addTextChangedListener(GasLimitTextWatcher(this, this@FeatureBinding)) })
        with(binding.etTipGwei, { addTextChangedListener(PriorityTipTextWatcher(this@FeatureBinding)) })
        with(binding.etMaxTipGwei, { addTextChangedListener(MaxTipTextWatcher(this@FeatureBinding)) })
        bindStepperListeners()
        bindToggleListeners()
        val optionsLayout = binding.llOpt
        val arrowToggleHandler = ArrowToggleHandler(this@FeatureBinding)
        optionsLayout.setSafeClickListener { arrowToggleHandler.invoke(it) }
        binding.close.setSafeClickListener { v: View? -> this@FeatureBinding.dismiss() }
        binding.btSave.setOnClickListener(getClickConfirm())
        bindShowListener()
    }

    fun bindShowListener() {
        // Sheet sizing needs the laid-out sheet height, so it runs when the dialog is shown rather
        // than in onCreate.
        this.setOnShowListener { di: DialogInterface -> setupBottomSheet(di) }
    }

    /**
     * Tapping a fee row moves the focus into its input field.
     */
    fun bindToggleListeners() {
        binding.llTipGwei.setOnClickListener { v: View -> onTipFocus(v) }
        binding.llMaxTipGwei.setOnClickListener { v: View -> onMaxTipFocus(v) }
    }

    fun updateSaveButton() {
        // Example: a tip error alone dims the button to 20% opacity and blocks taps until all
        // three flags are false again.
        if (hasLimitError || hasTipError || hasMaxTipError) {
            binding.btSave.let { saveBtn ->
                saveBtn.alpha = 0.2f
                saveBtn.isEnabled = false
            }
        } else {
            binding.btSave.let { ivSave ->
                ivSave.alpha = 1f
                ivSave.isEnabled = true
            }
        }
    }

    private fun setupBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        // Finds the Material bottom sheet container inside the shown dialog; its parent is the
        // CoordinatorLayout cast below.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(BottomSheetIds.design_bottom_sheet)
        val coordinatorLayout = bottomSheet!!.parent as CoordinatorLayout
        val bottomSheetBehavior = BottomSheetBehavior.from((bottomSheet as View))
        // A peek height equal to the sheet's own height makes the first state show the whole sheet
        // instead of a partly collapsed one.
        bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight())
        // Asks the coordinator's parent to lay out again so the new peek height takes effect.
        coordinatorLayout.getParent().requestLayout()
        // Makes the container transparent so only the inflated layout's own background is drawn.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, i: Int) {
                LogUtils.i(
                    "onStateChanged",
                    i.toString() + " ScreenHeight:" + ScreenUtils.getScreenHeight() + "height" + view.getHeight()
                )
                // After any state change the peek height becomes nine tenths of the screen using
                // integer division: a 2405 px screen gives 240 * 9 = 2160.
                bottomSheetBehavior.setPeekHeight(ScreenUtils.getScreenHeight() / 10 * 9)
                // Swiping the sheet fully away closes the dialog as well.
                if (BottomSheetBehavior.STATE_HIDDEN == i) {
                    this@FeatureBinding.dismiss()
                }
            }

            override fun onSlide(view: View, v: Float) {
            }
        })
    }

    /**
     * Runs whenever gasParamsData changes, including the value onConfirm publishes.
     */
    private fun onParamsChanged(params: EvmGasParams) {
        evmGasParams = params
    }

    /**
     * New estimates refresh the dialog only in edit modes 0 and 3 and only while a preset speed is
     * selected, so a customize selection keeps its typed values when an estimate arrives.
     */
    private fun onGasResult(initData: SendInitData) {
        if (evmGasParams.editMode == 0 || evmGasParams.editMode == 3) {
            if (selectedMode == GasFeeMode.customize || selectedMode == GasFeeMode.none) {
                return
            }
            // Takes the fresh gas result, limit and rate from the estimate but keeps the stored
            // custom gas info and edit mode.
            evmGasParams = EvmGasParams(
                initData.evmGasResult, initData.gasLimit, initData.rate,
                selectedMode, evmGasParams.evmGasInfo, evmGasParams.editMode
            )
            // Fades the fee rows in, then loadGasParams refreshes the bounds and labels from the
            // new params.
            startAnimation()
            loadGasParams()
        }
    }

    private fun onGasModeChanged(mode: GasFeeMode) {
        var baseFee: String
        var customGasInfo: EvmGasInfo
        // Icons follow the mode even when the early return below skips the rest.
        updateGasModeIcons(mode)

        // Once the fields have been filled, a later customize event leaves them and selectedMode
        // untouched so the user's typed numbers survive; markGasFeeTouched at the end of this
        // method arms this check.
        if (gasSettingViewModel.isGasFeeTouched && mode == GasFeeMode.customize) {
            return
        }
        selectedMode = mode
        val currentGasLimit = evmGasParams.gasLimit
        val currentRate = evmGasParams.rate
        // Preset modes use the estimate's shared base fee; customize replaces it below with the
        // one stored in evmGasInfo.
        baseFee = evmGasParams.gasResult.baseFee
        when (mode) {
            GasFeeMode.slow -> customGasInfo = evmGasParams.gasResult.low
            GasFeeMode.standard -> customGasInfo = evmGasParams.gasResult.medium
            GasFeeMode.fastest -> customGasInfo = evmGasParams.gasResult.high
            // Customize, none and any other mode read the stored evmGasInfo, which must be
            // non-null for them.
            GasFeeMode.customize -> customGasInfo = evmGasParams.evmGasInfo!!
            GasFeeMode.none -> customGasInfo = evmGasParams.evmGasInfo!!
            else -> customGasInfo = evmGasParams.evmGasInfo!!
        }
        var maxTip = customGasInfo.maxPriorityFeePerGas!!.toDouble()
        var maxFee = customGasInfo.maxFeePerGas!!.toDouble()
        if (mode == GasFeeMode.customize) {
            maxTip = evmGasParams.evmGasInfo!!.maxPriorityFeePerGas!!.toDouble()
            maxFee = evmGasParams.evmGasInfo!!.maxFeePerGas!!.toDouble()
            baseFee = evmGasParams.evmGasInfo!!.baseFee!!
        }
        // calculateFees combines limit, rate, base fee, tip and max fee into the normal and
        // maximum cost shown below.
        val result =
            calculateFees(currentGasLimit, currentRate.toDouble(), baseFee.toDouble(), maxTip, maxFee)
        // EIP-1559 chains show the fee with up to 6 decimals plus the native symbol, and the max
        // fee followed by its USD value in parentheses; other chains show formatGasFee and only
        // the USD max.
        if (isEip1559Supported) {
            binding.tvFee.setText(
                AmountFormatter.formatDouble(
                    result.normalFee, "", " ", 6
                )
            )
            binding.tvFeeSymbol.setText(ParticleNetwork.getChainInfo().nativeCurrency.symbol)
            binding.tvMaxFee.setText(formatMaxFee(result) + '(' + result.maxFeeUSD + ')')
        } else {
            binding.tvFee.setText(formatGasFee(result))
            binding.tvMaxFee.setText(result.maxFeeUSD.toString())
        }
        val estimateInfo: EvmGasInfo
        when (mode) {
            GasFeeMode.slow -> estimateInfo = evmGasParams.gasResult.low
            GasFeeMode.standard -> estimateInfo = evmGasParams.gasResult.medium
            GasFeeMode.fastest -> estimateInfo = evmGasParams.gasResult.high
            GasFeeMode.customize -> estimateInfo = evmGasParams.evmGasInfo!!
            GasFeeMode.none -> estimateInfo = evmGasParams.evmGasInfo!!
            else -> estimateInfo = evmGasParams.evmGasInfo!!
        }
        // A wait time of 0 leaves the label as it was. maxWaitTime is divided by 1000 with integer
        // math: 45000 gives "<45s" in green, 150000 gives 150 s and so ">2 min" in orange.
        if (estimateInfo.maxWaitTime != 0) {
            val waitTime = estimateInfo.maxWaitTime / 1000
            if (waitTime < 60) {
                binding.tvWaitTime.setTextColor(Color.parseColor("#58C08F"))
                binding.tvWaitTime.setText("<" + waitTime + "s")
            } else {
                binding.tvWaitTime.setTextColor(Color.parseColor("#F55F0D"))
                binding.tvWaitTime.setText(">" + waitTime / 60 + " min")
            }
        }
        var gasLimit = evmGasParams.gasLimit
        var priorityFee = estimateInfo.maxPriorityFeePerGas.toDouble()
        var maxFeePerGas = estimateInfo.maxFeePerGas.toDouble()
        // Writing the fields fires their text watchers just like a user edit.
        binding.etLimit.setText(gasLimit.toString())
        binding.etTipGwei.setText(priorityFee.toString())
        // BigDecimal.toPlainString avoids the scientific notation Double.toString uses for very
        // small or very large numbers.
        binding.etMaxTipGwei.setText(BigDecimal.valueOf(maxFeePerGas).toPlainString())
        // Marks the fields as filled, which arms the customize check near the top of this method.
        gasSettingViewModel.markGasFeeTouched()
    }

    /**
     * The selected preset icon gets the selected drawable tinted with the theme accent and the
     * other two get the unselected drawable with the tint cleared; customize, none and any other
     * mode clear all three.
     */
    fun updateGasModeIcons(mode: GasFeeMode) {
        when (mode) {
            GasFeeMode.slow -> {
                binding.ivSlow.setImageResource(R.drawable.pn_ic_gas_seleceted)
                binding.ivSlow.setImageTintList(
                    ColorStateList.valueOf(
                        ThemeAttrResolver.resolveColor(
                            activity, network.particle.theme.R.attr.pnAccent
                        )
                    )
                )
                binding.ivStandard.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivFastest.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivStandard.setImageTintList(null)
                binding.ivFastest.setImageTintList(null)
            }

            GasFeeMode.standard -> {
                binding.ivStandard.setImageResource(R.drawable.pn_ic_gas_seleceted)
                binding.ivStandard.setImageTintList(
                    ColorStateList.valueOf(
                        ThemeAttrResolver.resolveColor(
                            activity, network.particle.theme.R.attr.pnAccent
                        )
                    )
                )
                binding.ivSlow.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivSlow.setImageTintList(null)
                binding.ivFastest.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivFastest.setImageTintList(null)
            }

            GasFeeMode.fastest -> {
                binding.ivFastest.setImageResource(R.drawable.pn_ic_gas_seleceted)
                binding.ivFastest.setImageTintList(
                    ColorStateList.valueOf(
                        ThemeAttrResolver.resolveColor(
                            activity, network.particle.theme.R.attr.pnAccent
                        )
                    )
                )
                binding.ivSlow.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivSlow.setImageTintList(null)
                binding.ivStandard.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivStandard.setImageTintList(null)
            }

            else -> {
                binding.ivSlow.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivStandard.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivFastest.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivSlow.setImageTintList(null)
                binding.ivStandard.setImageTintList(null)
                binding.ivFastest.setImageTintList(null)
            }
        }
    }

    /**
     * Edit modes 0 and 3 take the bounds from the estimate's low and medium tiers; any other edit
     * mode expands the advanced section and bases every bound on the stored evmGasInfo, so low,
     * medium and the doubled max all come from that one value.
     */
    fun loadGasParams() {
        minGasLimit = evmGasParams.gasLimit.toDouble()
        lowTip = evmGasParams.gasResult.low.maxPriorityFeePerGas!!.toDouble()
        mediumTip = evmGasParams.gasResult.medium.maxPriorityFeePerGas!!.toDouble()
        maxTip = evmGasParams.gasResult.medium.maxPriorityFeePerGas!!.toDouble() * 2.0
        lowMaxFee = evmGasParams.gasResult.low.maxFeePerGas!!.toDouble()
        mediumMaxFee = evmGasParams.gasResult.medium.maxFeePerGas!!.toDouble()
        maxMaxFee = evmGasParams.gasResult.medium.maxFeePerGas!!.toDouble() * 2.0
        // Runs before the edit-mode branch, so the estimate labels show the gas result's medium
        // values even when the bounds are then replaced.
        updateEstimateLabels()
        if (evmGasParams.editMode != 0 && evmGasParams.editMode != 3) {
            binding.expandLayout.visibility = View.VISIBLE
            binding.ivArrow.setImageResource(R.drawable.pn_ic_arrow_up)
            val editInfo = evmGasParams.evmGasInfo
            minGasLimit = editInfo!!.gasLimit!!.toDouble()
            lowTip = editInfo.maxPriorityFeePerGas!!.toDouble()
            mediumTip = editInfo.maxPriorityFeePerGas!!.toDouble()
            maxTip = editInfo.maxPriorityFeePerGas!!.toDouble() * 2.0
            lowMaxFee = editInfo.maxFeePerGas!!.toDouble()
            mediumMaxFee = editInfo.maxFeePerGas!!.toDouble()
            maxMaxFee = editInfo.maxFeePerGas!!.toDouble() * 2.0
        }
        // Hands the stored mode to the view model only after the bounds and labels are ready.
        binding.setViewModel(gasSettingViewModel)
        val mode = evmGasParams.mode
        gasSettingViewModel.setGasFeeMode(mode)
    }

    /**
     * Each field has a minus and a plus button that step it by whole units.
     */
    fun bindStepperListeners() {
        binding.ivLimitSub.setOnClickListener { decrementLimit(it) }
        binding.ivLimitAdd.setOnClickListener { incrementLimit(it) }
        binding.ivTipSub.setOnClickListener { decrementTip(it) }
        binding.ivTipAdd.setOnClickListener { incrementTip(it) }
        binding.ivMaxTipSub.setOnClickListener { decrementMaxTip(it) }
        binding.ivMaxTipAdd.setOnClickListener { incrementMaxTip(it) }
    }

    private fun decrementLimit(view: View?) {
        // ceil then minus one snaps a fraction down: 2.4 becomes 2, while 3 also becomes 2.
        val currentLimit = (ceil(gasFieldValue(binding.etLimit)) - 1).toInt()
        binding.etLimit.setText(currentLimit.toString())
    }

    private fun incrementLimit(view: View?) {
        val currentText = getTextOrDefault(binding.etLimit, "0").toInt()
        // A value below minGasLimit jumps straight to it, otherwise floor plus one is used: with
        // minGasLimit 21000, 20000 becomes 21000 and 21000 becomes 21001.
        if (currentText >= minGasLimit) {
            binding.etLimit.setText(
                (floor(
                    gasFieldValue(binding.etLimit)
                ) + 1).toInt().toString()
            )
        } else {
            binding.etLimit.setText(minGasLimit.toInt().toString())
        }
    }

    private fun decrementTip(view: View?) {
        val currentText = gasFieldValue(binding.etTipGwei)
        // Nothing happens at 0 or below; 0.5 becomes ceil(0.5) - 1 = 0.
        if (currentText <= 0) return
        binding.etTipGwei.setText((ceil(currentText) - 1).toInt().toString())
    }

    private fun incrementTip(view: View?) {
        // floor plus one: 2.4 becomes 3 and 3 becomes 4.
        binding.etTipGwei.setText(
            (floor(
                getTextOrDefault(
                    binding.etTipGwei, "0"
                ).toDouble()
            ) + 1).toInt().toString()
        )
    }

    private fun decrementMaxTip(view: View?) {
        // Same rule as the tip field: 7.2 becomes 7 and 0 stays 0.
        val currentText = gasFieldValue(binding.etMaxTipGwei)
        if (currentText <= 0) return
        binding.etMaxTipGwei.setText((ceil(currentText) - 1).toInt().toString())
    }

    private fun incrementMaxTip(view: View?) {
        // Same floor-plus-one step as the tip field: 29.5 becomes 30.
        binding.etMaxTipGwei.setText(
            (floor(
                getTextOrDefault(
                    binding.etMaxTipGwei, "0"
                ).toDouble()
            ) + 1).toInt().toString()
        )
    }

    /**
     * On EIP-1559 chains the max fee must be strictly greater than the tip: tip 2 with max 30 is
     * saved, tip 2 with max 2 shows an error and keeps the dialog open. Other chains skip the
     * check.
     */
    private fun onConfirm(view: View?) {
        val gasLimit = getTextOrDefault(binding.etLimit, "0").toInt()
        val newTip = getTextOrDefault(binding.etTipGwei, "")
        val newMaxTip = getTextOrDefault(binding.etMaxTipGwei, "")
        if (!ParticleNetwork.getChainInfo().isEIP1559Supported || newMaxTip.toDouble() > newTip.toDouble()) {
            // Wait times come from the high tier whatever mode is selected, and the base fee from
            // the current gas result.
            val info = EvmGasInfo(
                newMaxTip,
                newTip,
                evmGasParams.gasResult.high.minWaitTime,
                evmGasParams.gasResult.high.maxWaitTime,
                gasLimit,
                evmGasParams.gasResult.baseFee
            )
            val params = EvmGasParams(
                evmGasParams.gasResult, gasLimit,
                evmGasParams.rate, selectedMode, info, evmGasParams.editMode
            )
            // setValue must run on the main thread, where click handlers run; the dialog's own
            // gasParamsData observer receives the value too.
            sendViewModel.gasParamsData.setValue(params)
            dismiss()
        } else {
            ToastyUtil.showError(R.string.pn_tip_max_error)
        }
    }

    /**
     * Title depends on edit mode: 1 and 2 pick pn_speed_up_trans and pn_cancel_trans, any other
     * value pn_edit_priority.
     */
    fun updateEstimateLabels() {
        if (evmGasParams.editMode == 1) {
            binding.tvTitle.setText(activity.getString(R.string.pn_speed_up_trans))
        } else if (evmGasParams.editMode == 2) {
            binding.tvTitle.setText(activity.getString(R.string.pn_cancel_trans))
        } else {
            binding.tvTitle.setText(activity.getString(R.string.pn_edit_priority))
        }
        // Estimate hints show mediumTip and mediumMaxFee in gwei after a full-width colon.
        binding.tvTipEstimate.setText(
            getContext().getString(R.string.pn_estimate) + '：' + mediumTip + " " + getContext().getString(
                R.string.pn_gwei
            )
        )
        binding.tvMaxTipEstimate.setText(
            getContext().getString(R.string.pn_estimate) + '：' + BigDecimal.valueOf(
                mediumMaxFee
            ).toPlainString() + " " + getContext().getString(R.string.pn_gwei)
        )
        // Non-EIP-1559 chains hide the tip section, its divider and the max fee row.
        if (isEip1559Supported) {
            binding.llTipSection.visibility = View.VISIBLE
            binding.maxFeeInfo.visibility = View.VISIBLE
            binding.tipSectionLine.visibility = View.VISIBLE
        } else {
            binding.llTipSection.visibility = View.GONE
            binding.maxFeeInfo.visibility = View.GONE
            binding.tipSectionLine.visibility = View.GONE
        }
    }

    private fun getClickConfirm(): View.OnClickListener? {
        return View.OnClickListener { view: View? ->
            onConfirm(view)
        }
    }

    private fun onTipFocus(v: View) {
        // Returns early when the field already has focus, so tapping the row does not move the
        // caret.
        if (binding.etTipGwei.isFocused) return
        FocusHelper.prepareFocus(v)
        binding.etTipGwei.requestFocus()
        // Caret moves to the end unless the field reads "0", the default passed to
        // getTextOrDefault.
        if (getTextOrDefault(binding.etTipGwei, "0") != "0") {
            binding.etTipGwei.setSelection(binding.etTipGwei.getText().length)
        }
    }

    private fun onMaxTipFocus(v: View) {
        FocusHelper.prepareFocus(v)
        binding.etMaxTipGwei.requestFocus()
        if (getTextOrDefault(binding.etMaxTipGwei, "0") != "0") {
            binding.etMaxTipGwei.setSelection(getTextOrDefault(binding.etMaxTipGwei, "").length)
        }
    }

    fun startAnimation() {
        // Each call builds a new animator in which alpha rises from 0.05 to 1 over 2500 ms, slow
        // at both ends.
        animator = ValueAnimator.ofFloat(0.05f, 1f)
        animator!!.addUpdateListener { v: ValueAnimator -> updateFadeAlpha(v) }
        animator!!.setInterpolator(AccelerateDecelerateInterpolator())
        animator!!.setDuration(2500)
        animator!!.start()
    }

    /**
     * Tip times gas limit, truncated to a whole number by toBigInteger before formatting: 1.5 ×
     * 21000 gives 31500.
     */
    fun updateTipTotal() {
        val priorityFee = gasFieldValue(binding.etTipGwei)
        val val1 = gasFieldValue(binding.etLimit)
        binding.tvTipTotal.setText(
            AmountFormatter.formatAmount(
                BigDecimal.valueOf(priorityFee * val1)
                    .toBigInteger(),
                9, "", " " + NetworkSymbols.getNativeSymbol(ParticleNetwork), 10
            )
        )
    }

    /**
     * Same as updateTipTotal but with the max fee field: 30 × 21000 gives 630000, and empty fields
     * count as 0 through gasFieldValue.
     */
    fun updateMaxTipTotal() {
        val maxTip = gasFieldValue(binding.etMaxTipGwei)
        val val1 = gasFieldValue(binding.etLimit)
        binding.tvMaxTipTotal.setText(
            AmountFormatter.formatAmount(
                BigDecimal.valueOf(maxTip * val1)
                    .toBigInteger(),
                9, "", " " + NetworkSymbols.getNativeSymbol(ParticleNetwork), 10
            )
        )
    }

    /** A gas field's number; empty text or text that is no number counts as 0. */
    fun gasFieldValue(editText: EditText): Double = getTextOrDefault(editText, "0").toDoubleOrNull() ?: 0.0

    private fun updateFadeAlpha(animation: ValueAnimator) {
        // The animated value is used directly as the alpha, running from 0.05 to 1.
        val fractionCompleted = animation.getAnimatedValue() as Float
        binding.feeInfo.setAlpha(fractionCompleted)
        binding.maxFeeInfo.setAlpha(fractionCompleted)
        binding.waitTimeInfo.setAlpha(fractionCompleted)
    }
}
