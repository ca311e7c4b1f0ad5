/*
 * Holds one row of a multi-type list: a fixed item type plus mutable slots for a transaction,
 * estimated native, token and NFT changes, and a checked state, each read and written through
 * plain accessors. Equality, hashing and toString look only at the item type.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNative;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesToken;

public final class ProviderMultiEntity {
    public EstimatedChangesNft estimatedNft;
    public boolean checked;
    public TransInfoEvm transInfo;
    public EstimatedChangesToken estimatedToken;
    public EstimatedChangesNative estimatedNative;
    /**
     * Set once in the constructor; it is the only field that takes part in equals and hashCode.
     */
    public final int itemType;

    public ProviderMultiEntity(int itemType) {
        this.itemType = itemType;
    }

    public final EstimatedChangesNative getEstimatedNative() {
        return this.estimatedNative;
    }

    public final void setTransInfo(TransInfoEvm transInfoEvm) {
        this.transInfo = transInfoEvm;
    }

    public final void setEstimatedNative(EstimatedChangesNative estimatedChangesNative) {
        this.estimatedNative = estimatedChangesNative;
    }

    public final void setEstimatedNft(EstimatedChangesNft estimatedChangesNft) {
        this.estimatedNft = estimatedChangesNft;
    }

    public final void setEstimatedToken(EstimatedChangesToken estimatedChangesToken) {
        this.estimatedToken = estimatedChangesToken;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final EstimatedChangesNft getEstimatedNft() {
        return this.estimatedNft;
    }

    public final EstimatedChangesToken getEstimatedToken() {
        return this.estimatedToken;
    }

    public final TransInfoEvm getTransInfo() {
        return this.transInfo;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final boolean equals(Object other) {
        // Two entities with the same itemType are equal even when their transaction, estimates or
        // checked state differ, so hash-based collections keep only one per type.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderMultiEntity)) {
            return false;
        }
        ProviderMultiEntity providerMultiEntity = (ProviderMultiEntity) other;
        return this.itemType == providerMultiEntity.itemType;
    }

    @Override
    public final int hashCode() {
        int i = this.itemType;
        // Both branches return itemType, so the hash is the item type itself, for example 3 for
        // itemType 3.
        if (i == 0) {
            return 0;
        }
        return i;
    }

    @Override
    public final String toString() {
        int i = this.itemType;
        return "ProviderMultiEntity(itemType=" + i + ")";
    }
}
