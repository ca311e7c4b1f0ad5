/*
 * Binds one row of the hidden-token list: a token icon, its symbol text and two images, exactly
 * one of which is visible depending on whether the token's displayState is -3. The tokenInfo and
 * presenter setters set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the same lock and updates only the views those bits cover. A click on either
 * image reaches onItemClick and launches SetTokenHiddenCoroutine for the current token in the
 * presenter's viewModelScope.
 */
package com.zendetor.gui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import kotlinx.coroutines.launch

/**
 * Takes views already located by mapBindings: slot 0 is the root layout, 1 the icon handed to the
 * superclass, 2 the name text, 3 the logo image and 4 the check image.
 */
class TokenItemBinding3(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : HiddenTokenItemBinding(bindingComponent, root, bindings[1] as ImageView), IndexedClickListener.Listener {
    private val logoClickListener: IndexedClickListener
    private val checkClickListener: IndexedClickListener
    private val nameText: TextView
    private val logoView: ImageView
    private val checkView: AppCompatImageView

    /**
     * Starts with every bit set until the init block's invalidateAll replaces it with 8; bit 1
     * marks tokenInfo, 4 the presenter and 8 a full rebind.
     */
    private var dirtyFlags: Long = -1L

    /**
     * Maps six view slots from root, with sViewsWithIds placing the view with id ivChecked in slot
     * 5, then hands the array to the primary constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            6,
            null,
            sViewsWithIds
        )
    )

    init {
        // Clears the tags that data binding used to locate these views.
        iconImage.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        checkView = bindings[4] as AppCompatImageView
        checkView.setTag(null)
        logoView = bindings[3] as ImageView
        logoView.setTag(null)
        nameText = bindings[2] as TextView
        nameText.setTag(null)

        setRootTag(root)
        // The ids 1 and 2 come back in onItemClick, so one handler serves both images.
        logoClickListener = IndexedClickListener(this, 1)
        checkClickListener = IndexedClickListener(this, 2)
        // Sets dirtyFlags to 8 so the first executeBindings binds everything, including the click
        // listeners.
        invalidateAll()
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivChecked, 5)
        }
    }

    override fun clearData() {}

    override fun setTokenInfo(token: SplTokenJoinTokenInfo?) {
        this.tokenInfo = token
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        // Notifies with the same id that setVariable routes to this setter.
        notifyPropertyChanged(21)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            21 -> setTokenInfo(variable as SplTokenJoinTokenInfo?)

            18 -> variable as Int?

            27 -> setPresenter(variable as HiddenTokenViewModel?)

            else -> return false
        }
        // True tells the caller the id was handled; unknown ids have already returned false.
        return true
    }

    override fun onItemClick(clickedView: Int) {
        when (clickedView) {
            1, 2 -> {
                // A click does nothing until both presenter and tokenInfo are set.
                presenter?.let {
                    tokenInfo?.let { token ->
                        it.viewModelScope.launch(block = SetTokenHiddenCoroutine(token))
                    }
                }
            }
            else -> {}
        }
    }

    override fun setPresenter(vm: HiddenTokenViewModel?) {
        this.presenter = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            // Because the flags are read and cleared under the lock, a setter that runs during
            // binding keeps its bit for the next pass instead of losing it.
            dirtyFlags = 0L
        }

        val info = tokenInfo
        var showHidden = false
        var checkedVisibility = 0
        var logoVisibility = 0

        // bit 1: token info changed, bit 8: full rebind
        if ((flags and 9L) != 0L) {
            var logoUri: String? = null
            var hiddenState: Int? = null

            info?.let {
                hiddenState = it.displayState
                logoUri = it.splToken?.logoURI
            }

            // When displayState is -3, showHidden is true, so checkView becomes GONE and logoView
            // stays VISIBLE. Any other value, or a null token where safeUnbox yields 0, hides
            // logoView and shows checkView.
            showHidden = ViewDataBinding.safeUnbox(hiddenState) == -3
            if ((flags and 9L) != 0L) {
                flags = if (showHidden) flags or 32L or 128L else flags or 16L or 64L
            }

            if (showHidden) {
                checkedVisibility = View.GONE
            }

            if (!showHidden) {
                logoVisibility = View.GONE
            }

            // A null token reaches this call with a null logoUri.
            loadChainOrTokenIcon(
                view = iconImage,
                iconUrl = logoUri,
                placeholder = ContextCompat.getDrawable(iconImage.context, R.drawable.pn_ic_placeholder_circle),
                useBackground = true,
                error = ContextCompat.getDrawable(iconImage.context, R.drawable.pn_ic_token_normal),
                tokenAddress = null,
                chainId = null
            )
            TokenTextBindings.bindSplTokenSymbol(nameText, info)
            logoView.visibility = logoVisibility
            checkedVisibility.apply { checkView.visibility = this }
        }

        // Listeners are attached only on a full rebind, which in this class comes from
        // invalidateAll.
        if ((flags and 8L) != 0L) {
            logoView.setOnClickListener(logoClickListener)
            checkView.setOnClickListener(checkClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }
}
