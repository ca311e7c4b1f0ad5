package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.walletconnect.hk2;
import com.walletconnect.me3;
import com.walletconnect.n04;
import com.walletconnect.y80;

/**
 * A paging source that never yields addresses.
 */
public final class AddressPagingSource extends n04<Integer, AddressInfo> {
    @Override
    public final Object initialize(y80<? super n04.a> continuation) {
        // Asks the pager to run its initial refresh as soon as it starts.
        return n04.a.LAUNCH_INITIAL_REFRESH;
    }

    // Reports the end of pagination right away
    @Override
    public final Object load(hk2 loadType, me3<Integer, AddressInfo> state, y80<? super n04.b> continuation) {
        // Returns an end-of-data result with no items, so paging stops at once.
        return new n04.b.b_2(true);
    }
}
