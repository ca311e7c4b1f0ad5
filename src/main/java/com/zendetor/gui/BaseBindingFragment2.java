/*
 * Base fragment that inflates a data-binding layout and keeps itself registered with the default
 * EventBus while its view exists. It calls onFirstLoad once per view, at the first moment the
 * fragment is both resumed and not hidden. The isLoaded flag records this and is reset in
 * onDestroyView, so a recreated view loads again. After registration, onViewCreated runs initView,
 * setListeners and setObserver in that order.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public abstract class BaseBindingFragment2<DB extends ViewDataBinding> extends Fragment {
    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private DB _binding;
    private int contentLayoutId;

    /**
     * True once onFirstLoad has run for the current view.
     */
    private boolean isLoaded;

    public BaseBindingFragment2(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    public final void setContentLayoutId(int contentLayoutId) {
        // Only affects views inflated by later onCreateView calls.
        this.contentLayoutId = contentLayoutId;
    }

    public final int getContentLayoutId() {
        return this.contentLayoutId;
    }

    @NotNull
    public final DB getBinding() {
        DB binding = _binding;
        // Throws when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater,
             ViewGroup container,
             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        _binding = DataBindingUtil.inflate(getLayoutInflater(), contentLayoutId, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
        isLoaded = false;
        // Pairs with the register in onViewCreated; EventBus rejects registering the same
        // subscriber twice, so a recreated view needs this.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: a fragment added hidden is resumed, so onResume skips; when it is shown later,
        // hidden is false and isResumed is true, so the load runs here. The binding check skips
        // views that are already destroyed.
        if (!hidden && !isLoaded && isResumed() && _binding != null) {
            isLoaded = true;
            onFirstLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment defers its first load until it is shown while resumed.
        if (!isLoaded && !isHidden()) {
            // The flag is set before the call, so a nested resume or show during onFirstLoad
            // cannot load twice.
            isLoaded = true;
            onFirstLoad();
        }
    }

    /**
     * Does nothing by default; override to fetch data once per view.
     */
    public void onFirstLoad() {
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        initView();
        setListeners();
        setObserver();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NotNull EmptyPlaceholder event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    public void initView() {
    }

    public void setObserver() {
    }

    public void setListeners() {
    }
}
