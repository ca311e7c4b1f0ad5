/*
 * Each observer is wrapped in a lambda that forwards a value only while the pending flag is set.
 * setValue raises the flag and the first wrapper to see the value clears it, so a re-delivery of
 * the same value is dropped. With several observers, only one receives each value.
 */
package com.zendetor.gui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that hands each newly set value to its observer only once.
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    /**
     * Set by setValue and cleared by the first observer dispatch that consumes it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public static final void dispatchIfPending(SingleEventLiveData liveData, Observer observer, Object value) {
        Intrinsics.checkNotNullParameter(liveData, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // compareAndSet lets exactly one caller move the flag from true to false, and only that
        // caller forwards the value.
        if (liveData.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        hasActiveObservers();
        // The wrapper lambda is registered in place of the caller's observer.
        super.observe(owner, value -> dispatchIfPending(this, observer, value));
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before super.setValue because that call dispatches to observers, and
        // they must see the flag set.
        this.pending.set(true);
        super.setValue(t);
    }
}
