/*
 * Data binding for a token search row. Two setters store tokenInfo or walletItem and raise dirty
 * bits. executeBindings then snapshots and clears those bits under the lock and updates only the
 * views they cover: 0x1 marks token info, 0x4 the wallet item and 0x8 a full rebind. Clicks on the
 * logo or checked icon reach onItemClick through IndexedClickListener ids, and onItemClick toggles
 * the token's status in the wallet item's viewModelScope.
 */
package com.zendetor.gui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.infrastructure.db.table.SplToken
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class TokenItemBinding2(
    bindingComponent: DataBindingComponent?,
    root: View ,
    bindings: Array<Any?>
 ) : PnItemWalletSearchTokenBinding(bindingComponent, root, bindings[1] as ImageView?), IndexedClickListener.ItemClickCallback {
    /**
     * Guarded by synchronized(this); executeBindings resets it to 0 after copying it.
     */
    var mDirtyFlags: Long
    val mCallback5: IndexedClickListener
    val mCallback6: IndexedClickListener
    val logoImage: ImageView
    val symbolText: TextView
    val checkedImage: AppCompatImageView

    /**
     * mapBindings fills a six-slot array from root: slot 0 is the root layout, 1 the icon, and 2
     * to 4 the symbol, logo and checked views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    public override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an or: it leaves just the full-rebind bit, which covers
            // both the token views (mask 0x9) and the click listeners (mask 0x8).
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 21 and 27 go to the typed setters; any id not matched returns false, so the caller knows
     * this binding lacks that variable.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (21 == variableId) {
            setTokenInfo(variable as SplTokenJoinTokenInfo?)
        } else if (18 == variableId) {
            val index = variable as Int?
        } else if (27 == variableId) {
            setWalletItem(variable as TokenSeparateInitializer?)
        } else{
            variableSet = false
        }
        return variableSet
    }

    public override fun setTokenInfo(TokenInfo: SplTokenJoinTokenInfo?) {
        tokenInfo = TokenInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Property id 21 is the same id setVariable routes to setTokenInfo.
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    public override fun setWalletItem(walletItem: TokenSeparateInitializer?) {
        this.walletItem = walletItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Both ids run the same toggle, and nothing happens while walletItem is null. For example, if
     * splToken.symbol equals the native currency symbol of ChainInfo.solana, no coroutine is
     * launched, so the native coin is never toggled.
     */
    override fun onItemClick(callbackId: Int) {
        when(callbackId) {
            1 -> {
                val walletItem = walletItem ?: return
                val tokenInfo = tokenInfo!!
                if (ChainInfo.solana.nativeCurrency.symbol != tokenInfo.splToken!!.symbol) {
                    walletItem.viewModelScope.launch {
                        tokenInfo.toggleTokenStatus()
                    }
                }
            }
            2 -> {
                val walletItem = walletItem ?: return
                val tokenInfo = tokenInfo!!
                if (ChainInfo.solana.nativeCurrency.symbol != tokenInfo.splToken!!.symbol) {
                    walletItem.viewModelScope.launch {
                        tokenInfo.toggleTokenStatus()
                    }
                }
            }
        }
    }
    public override fun executeBindings() {
        var tokenInfoOfSplToken: SplToken?
        var tokenInfoLogoURI: String? = null
        var tokenInfoSymbol: String? = null
        var isOmitted = false
        var logoImageVisibility = 0
        var checkedImageVisibility = 0
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during binding raises
            // fresh bits for another pass instead of having them lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val tokenInfo = tokenInfo
        val tokenInfoDisplayState: Int?
        if ((dirtyFlags and 0x9L) != 0L) {
            if (tokenInfo != null) {
                tokenInfoDisplayState = tokenInfo.displayState
                tokenInfoOfSplToken = tokenInfo.splToken
            } else {
                tokenInfoOfSplToken = null
                tokenInfoDisplayState = null
            }
            // safeUnbox turns a null displayState into 0. Missing token info therefore shows the
            // checked image and hides the logo.
            val androidxDatabindingViewDataBindingSafeUnboxTokenInfoDisplayState = ViewDataBinding.safeUnbox(tokenInfoDisplayState)
            if (tokenInfoOfSplToken != null) {
                tokenInfoSymbol = tokenInfoOfSplToken.symbol
                tokenInfoLogoURI = tokenInfoOfSplToken.logoURI
            }
            // A displayState AppCompatResources exactly 1 swaps the two icons: the logo becomes visible and the
            // checked image is hidden.
            isOmitted = androidxDatabindingViewDataBindingSafeUnboxTokenInfoDisplayState == 1
            if ((dirtyFlags and 0x9L) != 0L) {
                // These extra bits only change the local copy, and no later check reads 0x10
                // through 0x80.
                dirtyFlags = if (isOmitted) {
                    dirtyFlags or 0x20L or 0x80L
                } else {
                    dirtyFlags or 0x10L or 0x40L
                }
            }
            checkedImageVisibility = if (isOmitted) View.GONE else View.VISIBLE
            logoImageVisibility = if (isOmitted) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            // tokenInfoLogoURI stays null when tokenInfo or its splToken is null, and the loader
            // then receives null together with the two drawables.
            ImageBindingAdapter.loadChainOrTokenIcon(
                ivIcon,
                tokenInfoLogoURI,
                AppCompatResources.getDrawable(ivIcon.context, R.drawable.pn_ic_placeholder_circle),
                true ,
                AppCompatResources.getDrawable(ivIcon.context, R.drawable.pn_ic_token_normal),
                null, null
             )
            TextViewBindingAdapter.setText(symbolText, tokenInfoSymbol)
            logoImage.setVisibility(logoImageVisibility)
            checkedImage.setVisibility(checkedImageVisibility)
        }
        // Listeners are attached only on a full rebind, which init triggers once through
        // invalidateAll.
        if ((dirtyFlags and 0x8L) != 0L) {
            logoImage.setOnClickListener(mCallback6)
            checkedImage.setOnClickListener(mCallback5)
        }
    }
    public override fun clear()  {}

    init {
        // Set to all bits, then immediately replaced by invalidateAll with 0x8, which also
        // requests the first rebind.
        mDirtyFlags = -0x1L
        ivIcon.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        symbolText = bindings[2] as TextView
        symbolText.setTag(null)
        logoImage = bindings[3] as ImageView
        logoImage.setTag(null)
        checkedImage = bindings[4] as AppCompatImageView
        checkedImage.setTag(null)
        setRootTag(root)
        // Id 2 is attached to checkedImage and id 1 to logoImage in executeBindings.
        mCallback5 = IndexedClickListener(this, 2)
        mCallback6 = IndexedClickListener(this, 1)
        invalidateAll()
    }
    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            // Records ivChecked at slot 5 of the array that mapBindings fills.
            sViewsWithIds.put(R.id.ivChecked, 5)
        }
    }
}
