/*
 * Generated-style data binding for one SPL token row in a token list, bound to a
 * SplTokenJoinTokenInfo and a TokenSeparateInitializer. The setters store their variable, set a
 * dirty bit (1 for tokenInfo, 4 for viewModel, 8 for full invalidation) and request a rebind.
 * executeBindings then takes and clears the bits under a lock and refreshes the views. The token's
 * logo, symbol text and the visibility of ivLogo and ivAction follow displayState, where 2 shows
 * ivAction and any other value shows ivLogo. A tap on either image comes back through
 * IndexedClickListener to onItemClick, which toggles the token's status in the view model's
 * coroutine scope.
 */
package com.zendetor.gui

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.gui.TokenTextBindings.bindSplTokenSymbol
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class ItemSplTokenBinding : WalletSearchTokenItemBinding, IndexedClickListener.ItemClickCallback {
    val onClickListener1: IndexedClickListener
    val onClickListener2: IndexedClickListener
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 8.
     */
    var mDirtyFlags: Long = -1
    val ivAction: AppCompatImageView
    val ivLogo: AppCompatImageView
    val tvSymbol: TextView

    /**
     * Maps 6 binding slots from the view tree, and SPARSE_VIEW_IDS puts the ivChecked view at slot
     * 5.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
            SPARSE_VIEW_IDS!!)
    )

    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>,
    ) : super(bindingComponent, view, bindings[1] as ImageView?) {
        val ivChecked: RelativeLayout? = bindings[5] as RelativeLayout?
        icon.tag = null
        val rootLayout: RelativeLayout = bindings[0] as RelativeLayout
        rootLayout.tag = null
        tvSymbol = bindings[2] as TextView
        tvSymbol.tag = null
        ivLogo = bindings[3] as AppCompatImageView
        ivLogo.tag = null
        ivAction = bindings[4] as AppCompatImageView
        ivAction.tag = null
        setRootTag(view)
        // Indices 1 and 2 are what onItemClick receives; the listeners are created before
        // invalidateAll so they exist when bit 8 attaches them.
        onClickListener1 = IndexedClickListener(this, 1)
        onClickListener2 = IndexedClickListener(this, 2)
        invalidateAll()
    }

    override fun refreshState() {
    }

    override fun onItemClick(index: Int) {
        // The chain's native token is skipped
        when (index) {
            1 -> {
                val tokenInfo: SplTokenJoinTokenInfo? = mTokenInfo
                val viewModel: TokenSeparateInitializer? = mViewModel
                // Needs tokenInfo and its splToken to be non-null whenever a view model is set;
                // with no view model the tap does nothing.
                if (!(viewModel == null)) {
                    // Compares by symbol, so any token whose symbol equals Solana's native
                    // currency symbol is never toggled.
                    if (!(ChainInfo.Solana.nativeCurrency.symbol == tokenInfo!!.splToken!!.symbol)) {
                        viewModel.viewModelScope
                            .launch { tokenInfo.toggleTokenStatus() }
                    }
                }
            }
            2 -> {
                val tokenInfo: SplTokenJoinTokenInfo? = mTokenInfo
                val viewModel: TokenSeparateInitializer? = mViewModel
                if (!(viewModel == null)) {
                    if (!(ChainInfo.Solana.nativeCurrency.symbol == tokenInfo!!.splToken!!.symbol)) {
                        viewModel.viewModelScope
                            .launch { tokenInfo.toggleTokenStatus() }
                    }
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but bit 8 alone makes executeBindings redo both the view
            // and the listener work.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        when (variableId) {
            21 -> {
                setTokenInfo(variable as SplTokenJoinTokenInfo?)
            }
            // Id 18 is accepted and reported as set but changes no state.
            18 -> {
                variable as Int?
            }
            27 -> {
                setViewModel(variable as TokenSeparateInitializer?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setTokenInfo(tokenInfo: SplTokenJoinTokenInfo?) {
        mTokenInfo = tokenInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: TokenSeparateInitializer?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter called during binding leaves
     * its bit for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val tokenInfo: SplTokenJoinTokenInfo? = mTokenInfo
        // Mask 0x9 is tokenInfo or full invalidation; a viewModel change (bit 4) alone does not
        // redraw anything, because the view model is only read at click time.
        if ((dirtyFlags and 0x9L) != 0L) {
            val displayState: Int? = if (tokenInfo != null) tokenInfo.displayState else null
            // safeUnbox turns a null displayState into 0, so a missing tokenInfo counts as not 2
            // and shows ivLogo.
            val isWalletDisplay: Boolean = ViewDataBinding.safeUnbox(displayState) == 2
            val logoUri: String? =
                if (tokenInfo != null) tokenInfo.splToken?.logoURI else null
            if ((dirtyFlags and 0x9L) != 0L) {
                if (isWalletDisplay) {
                    dirtyFlags = dirtyFlags or 0x20L or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L
                }
            }
            val onLogo: Int = if (isWalletDisplay) View.GONE else View.VISIBLE
            val offAction: Int = if (isWalletDisplay) View.VISIBLE else View.GONE
            // With a null tokenInfo, logoUri is null and the call still gets both drawables,
            // pn_ic_placeholder_circle and pn_ic_token_normal.
            loadChainOrTokenIcon(icon, logoUri, AppCompatResources.getDrawable(icon.context,
                R.drawable.pn_ic_placeholder_circle), true, AppCompatResources.getDrawable(icon.context,
                R.drawable.pn_ic_token_normal),
                null, null)
            bindSplTokenSymbol(tvSymbol, tokenInfo)
            ivLogo.setVisibility(onLogo)
            ivAction.setVisibility(offAction)
        }
        // The listeners are attached only on full invalidation; since they read mViewModel and
        // mTokenInfo when tapped, later setter calls still take effect.
        if ((dirtyFlags and 0x8L) != 0L) {
            ivLogo.setOnClickListener(onClickListener1)
            ivAction.setOnClickListener(onClickListener2)
        }
    }

    companion object {
        /**
         * Filled once in the companion's init block before any constructor uses it.
         */
        private val SPARSE_VIEW_IDS: SparseIntArray? = SparseIntArray()
        init {
            SPARSE_VIEW_IDS!!.put(R.id.ivChecked, 5)
        }
    }
}
