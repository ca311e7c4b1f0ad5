/*
 * Binds the login-options sheet. mapBindings fills 29 slots from the view tree: viewIndices
 * supplies the ids, and layout tags supply the root in slot 0 and an included layout in slot 1.
 * The constructor passes the close icon, the two option lists and twenty login rows to the
 * superclass. No view depends on a binding variable, so invalidateAll sets a single dirty bit and
 * requests a rebind, and executeBindings only clears that bit.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoginOptFragmentBinding extends LoginOptionsBindingBase {
    /**
     * Slots 2 through 28 come from view ids, grouped as the close icon, the social and key rows,
     * the llEvmLoginOpt wallet list, and the llSolLoginOpt list with its Phantom row.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Non-zero while a rebind is owed. invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.ivClose, 2);
        viewIndices.put(R.id.rlLoginEmail, 3);
        viewIndices.put(R.id.rlLoginPhone, 4);
        viewIndices.put(R.id.rlLoginGoogle, 5);
        viewIndices.put(R.id.rlLoginFacebook, 6);
        viewIndices.put(R.id.rlLoginTwitter, 7);
        viewIndices.put(R.id.rlLoginApple, 8);
        viewIndices.put(R.id.rlLoginDiscord, 9);
        viewIndices.put(R.id.rlLoginGithub, 10);
        viewIndices.put(R.id.rlLoginTwitch, 11);
        viewIndices.put(R.id.rlLoginMicrosoft, 12);
        viewIndices.put(R.id.rlLoginTelegram, 13);
        viewIndices.put(R.id.rlLoginLinkedin, 14);
        viewIndices.put(R.id.rlLoginPrivateKey, 15);
        viewIndices.put(R.id.llEvmLoginOpt, 16);
        viewIndices.put(R.id.rlLoginMetamask, 17);
        viewIndices.put(R.id.icMetamask, 18);
        viewIndices.put(R.id.rlLoginRainbow, 19);
        viewIndices.put(R.id.rlLoginTrust, 20);
        viewIndices.put(R.id.icTrust, 21);
        viewIndices.put(R.id.rlLoginImToken, 22);
        viewIndices.put(R.id.icImToken, 23);
        viewIndices.put(R.id.rlLoginBitKeep, 24);
        viewIndices.put(R.id.rlLoginWalletConnect, 25);
        viewIndices.put(R.id.icWalletConnect, 26);
        viewIndices.put(R.id.llSolLoginOpt, 27);
        viewIndices.put(R.id.rlLoginPhantom, 28);
    }

    public LoginOptFragmentBinding(DataBindingComponent component, View view) {
        // 29 is one past rlLoginPhantom's index 28, so every mapped id has a slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 29, null, viewIndices));
    }

    public LoginOptFragmentBinding(DataBindingComponent component, View view, Object[] objectArray) {
        // Each cast must match the layout's view type. The rows appear in the superclass's
        // parameter order, so for example slot 8 (rlLoginApple) is the fourth argument.
        super(component, view, (AppCompatImageView)objectArray[2], (LinearLayout)objectArray[16], (LinearLayout)objectArray[27], (RelativeLayout)objectArray[8], (RelativeLayout)objectArray[24], (RelativeLayout)objectArray[9], (RelativeLayout)objectArray[3], (RelativeLayout)objectArray[6], (RelativeLayout)objectArray[10], (RelativeLayout)objectArray[5], (RelativeLayout)objectArray[22], (RelativeLayout)objectArray[14], (RelativeLayout)objectArray[17], (RelativeLayout)objectArray[12], (RelativeLayout)objectArray[28], (RelativeLayout)objectArray[4], (RelativeLayout)objectArray[15], (RelativeLayout)objectArray[19], (RelativeLayout)objectArray[13], (RelativeLayout)objectArray[20], (RelativeLayout)objectArray[11], (RelativeLayout)objectArray[7], (RelativeLayout)objectArray[25]);
        this.dirtyFlags = -1L;
        // Slot 1 is an included layout that may be null, so it is bound only when mapBindings
        // found it.
        Object included = objectArray[1];
        if (included != null) {
            ViewUtils.bind((View)included);
        }
        ((FrameLayout)objectArray[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps this in step with hasPendingBindings and invalidateAll
        // called on other threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted.
        return true;
    }
}
