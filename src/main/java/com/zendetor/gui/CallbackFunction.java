/*
 * Adapts a no-argument Action, or a click Callback, into a Kotlin Function0 so Java code can be
 * passed where a zero-argument function is expected.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;

public final class CallbackFunction implements Function0 {
    public final Action action;

    public CallbackFunction(Action action) {
        this.action = action;
    }

    /**
     * For bindings that handle the call as a click.
     */
    public CallbackFunction(Callback callback) {
        this((Action) callback::onClick);
    }

    @Override
    public final Object invoke() {
        action.run();
        // invoke must return an Object, and the action has no result, so the value is always null.
        return null;
    }

    public interface Action {
        void run();
    }

    public interface Callback {
        void onClick();
    }
}
