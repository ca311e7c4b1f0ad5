/*
 * Binds a text value and a LoadingViewModel to a token-adding form. Setters store their value, set
 * a dirty bit and request a rebind. executeBindings reloads the icon from the text and swaps the
 * visibility of two layouts by the view model's loading flag. The flag is registered as local
 * field 0, so when it changes, onFieldChange sets bit 0x1 and the swap runs again without any
 * setter call.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ObservableField;

public final class TokenAddBinding extends AmountInputBinding {
    /**
     * Bit 0x1 means the loading field changed, 0x2 the text, 0x4 the view model and 0x8 a full
     * invalidation. It starts at -1L so a bind is pending until the constructor narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Taken from slots 2 and 1 and kept as fields because executeBindings sets their visibility.
     */
    public final LinearLayout symbolLayout;
    public final LinearLayout tokenLayout;

    public static final SparseIntArray sViewsWithIds;

    static {
        // View ids fill slots 5–20; slots 0–4 come from tagged views in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.mcvAddress, 8);
        sViewsWithIds.put(R.id.et_address, 9);
        sViewsWithIds.put(R.id.tv_address_error, 10);
        sViewsWithIds.put(R.id.etSymbol, 11);
        sViewsWithIds.put(R.id.tv_symbol_error, 12);
        sViewsWithIds.put(R.id.et_precision, 13);
        sViewsWithIds.put(R.id.tv_token, 14);
        sViewsWithIds.put(R.id.tv_balance, 15);
        sViewsWithIds.put(R.id.tv_token_name, 16);
        sViewsWithIds.put(R.id.tv_token_uiamount, 17);
        sViewsWithIds.put(R.id.mcvAdd, 18);
        sViewsWithIds.put(R.id.btAdd, 19);
        sViewsWithIds.put(R.id.lottieLoading, 20);
    }

    public TokenAddBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the array length, one past the highest slot, 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    public TokenAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match AmountInputBinding's constructor, and each cast throws
        // ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root,
				(android.widget.EditText) bindings[9],
				(android.widget.EditText) bindings[13],
				(android.widget.EditText) bindings[11],
				(androidx.appcompat.widget.AppCompatImageView) bindings[6],
				(android.widget.ImageView) bindings[3],
				(com.google.android.material.card.MaterialCardView) bindings[18],
				(android.widget.TextView) bindings[10],
				(android.widget.TextView) bindings[16],
				(android.widget.TextView) bindings[17]);
		// These views are cast only to check their types and are not stored.
		android.widget.TextView btAdd = (android.widget.TextView) bindings[19];
		com.airbnb.lottie.LottieAnimationView lottieLoading = (com.airbnb.lottie.LottieAnimationView) bindings[20];
		com.google.android.material.card.MaterialCardView mcvAddress = (com.google.android.material.card.MaterialCardView) bindings[8];
		androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) bindings[5];
		android.widget.TextView tvTitle = (android.widget.TextView) bindings[7];
		android.widget.TextView tvBalance = (android.widget.TextView) bindings[15];
		android.widget.TextView tvSymbolError = (android.widget.TextView) bindings[12];
		android.widget.TextView tvToken = (android.widget.TextView) bindings[14];
		{
            // Clears the binding marker that mapBindings read on the icon view.
            this.ivIcon.setTag(null);
        }
        {
            ((RelativeLayout) bindings[0]).setTag(null);
        }
        {
            // Slot 4 may be null; when present, it is passed to ViewUtils.bindRootView.
            if (bindings[4] != null) {
                ViewUtils.bindRootView((android.view.View)bindings[4]);
            }
        }
        {
            this.tokenLayout = (android.widget.LinearLayout) bindings[1];
            this.tokenLayout.setTag(null);
        }
        {
            this.symbolLayout = (android.widget.LinearLayout) bindings[2];
            this.symbolLayout.setTag(null);
        }
        setRootTag(root);
        // Runs after both layout fields are assigned, because the rebind it requests sets their
        // visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit, including -1L, with the full-invalidation bit alone.
                this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 stores the text and id 27 the view model; any other id returns false and stores
        // nothing.
        if (8 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setViewModel((LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered in executeBindings for viewModel.loading, is tracked; any
        // other id returns false and causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField viewModelLoading = (ObservableField) object;
        boolean changed = false;
        // Only field id 0 sets bit 0x1 and reports a change; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setText(java.lang.String Text) {
            this.text = Text;
        synchronized(this) {
                // Bit 0x2 selects only the icon reload, not the visibility swap.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(LoadingViewModel viewModel) {
            this.viewModel = viewModel;
        synchronized(this) {
                // Bit 0x4 reruns the loading lookup, the registration and the visibility swap, but
                // not the icon.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a bit set meanwhile is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingVisibility = 0;
        int contentVisibility = 0;
        java.lang.String text = this.text;
        ObservableField<Boolean> vmLoading = null;
        LoadingViewModel viewModel = this.viewModel;

        // 0xd is 0x1 | 0x4 | 0x8. For example, setViewModel leaves 0x4: 0x4 & 0xd is 4, so the
        // visibilities refresh, and 0x4 & 0xa is 0, so the icon is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    vmLoading = viewModel.loading;
                }
                // Registers the current view model's loading field under local id 0, the id
                // onFieldChange checks.
                updateRegistration(0, vmLoading);

                // read viewModel.loading.value
                boolean isVmLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.get() : null);

            if((dirtyFlags & 0xdL) != 0) {
                if(isVmLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // For example, loading true gives loadingVisibility VISIBLE and contentVisibility
                // GONE.
                loadingVisibility = isVmLoading ? View.VISIBLE : View.GONE;
                contentVisibility = isVmLoading ? View.GONE : View.VISIBLE;
        }
        // 0xa is 0x2 | 0x8: the text changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the text to loadChainOrTokenIcon with two drawables fetched from the icon's
            // own context, Boolean.TRUE and two nulls.
            ImageBindingAdapter.loadChainOrTokenIcon(this.ivIcon, text, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.pn_ic_placeholder_circle), Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.pn_ic_token_normal), null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // tokenLayout shows only when not loading, and symbolLayout only while loading.
            this.tokenLayout.setVisibility(contentVisibility);
            this.symbolLayout.setVisibility(loadingVisibility);
        }
    }
}
