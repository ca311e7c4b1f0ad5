/*
 * Base dialog fragment that inflates a data-binding layout from the resource id given to its
 * constructor and shapes the dialog window each time it starts. Android drives the fixed lifecycle
 * order: onCreateView fills binding, then onViewCreated runs initView and then setListeners, then
 * onStart applies window settings. onDestroyView nulls binding, so subclasses must not touch it
 * after the view is gone. The lifecycle methods and getTheme are final, so subclasses customise
 * only through the two hooks and the width and height getters.
 */
package com.zendetor.gui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.DialogFragment;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.SizeUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialogFragment<DB extends ViewDataBinding> extends DialogFragment {
    /**
     * Null before onCreateView and after onDestroyView; valid only while the view exists.
     */
    public DB binding;
    public final int layoutId;
    /**
     * Applied to the window in onStart; on the platform's 0 to 1 scale, 0 means no dimming and 1
     * means fully dark.
     */
    public final float dimAmount = (float) 0.8;

    /**
     * 320dp converted to pixels for the screen density, so the width in pixels differs by device;
     * override to change it.
     */
    public int getWindowWidth() {
        return SizeUtils.dp2px(320.0F);
    }

    public int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public BaseBindingDialogFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void initView();

    public abstract void setListeners();

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogStyle;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, container, false);
        // Throws at once if inflation produced no binding, instead of failing later at getRoot.
        Intrinsics.checkNotNull(binding);
        return  binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the binding does not keep the destroyed view hierarchy alive.
        binding = null;
    }


    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);

        // With the next call, neither back nor an outside touch dismisses the dialog; only code
        // can close it.
        dialog.setCancelable(false);
        Dialog touchDialog = getDialog();
        Intrinsics.checkNotNull(touchDialog);
        touchDialog.setCanceledOnTouchOutside(false);

        Dialog windowDialog = getDialog();
        Intrinsics.checkNotNull(windowDialog);
        Window window = windowDialog.getWindow();
        Intrinsics.checkNotNull(window);

        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.dimAmount = dimAmount;
        // Window attributes are a copy, so the dim change takes effect only when written back
        // here.
        window.setAttributes(windowLayoutParams);
        window.setLayout(getWindowWidth(), getWindowHeight());
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.fade_dialog_anim);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so listeners can rely on views it has prepared.
        initView();
        setListeners();
    }
}
