/*
 * Combines several rules into one rule whose delegate list is a read-only copy of the collection
 * given at construction.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class CompositeRule implements Rule {
    public final Collection<Rule> delegates;

    public CompositeRule(Collection<Rule> collection) {
        this.delegates = Collections.unmodifiableList(new ArrayList(collection));
    }
}
