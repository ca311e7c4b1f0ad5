package com.zendetor.gui;

import com.walletconnect.mi2;
import com.walletconnect.r73;
import com.walletconnect.sx1;
import com.walletconnect.yz2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that hands each newly set value to its observer only once.
 */
public final class SingleEventLiveData<T> extends yz2<T> {
    /**
     * True from setValue until one observer callback consumes it; the flag is shared by every
     * observer.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public static final void dispatchIfPending(SingleEventLiveData liveData, r73 observer, Object value) {
        sx1.g(liveData, "this$0");
        sx1.g(observer, "$observer");
        // The atomic swap lets exactly one callback deliver each value; other observers, and
        // redelivery after a lifecycle restart, see false and skip it.
        if (liveData.pending.compareAndSet(true, false)) {
            observer.d(value);
        }
    }

    @Override
    public void observe(mi2 owner, r73<? super T> observer) {
        sx1.g(owner, "owner");
        sx1.g(observer, "observer");
        hasActiveObservers();
        super.observe(owner, value -> dispatchIfPending(this, observer, value));
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before the base class dispatches, so the wrapped observer sees it
        // during that dispatch.
        this.pending.set(true);
        super.setValue(t);
    }
}
