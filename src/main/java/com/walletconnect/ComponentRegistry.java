/*
 * Holds component instances and factories, each keyed by class, in two mutable maps on a builder,
 * and hands both maps to ComponentRegistryImpl when build is called.
 */
package com.walletconnect;

import java.util.HashMap;
import java.util.Map;

public interface ComponentRegistry {

    public static final class Builder {
        public final Map<Class, Object> factories;
        public final Map<Class, Object> instances;

        public Builder() {
            this.instances = new HashMap();
            this.factories = new HashMap();
        }

        public final ComponentRegistry build() {
            return new ComponentRegistryImpl(this.instances, this.factories);
        }
    }
}
