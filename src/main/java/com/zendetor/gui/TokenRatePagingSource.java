package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.walletconnect.hk2;
import com.walletconnect.me3;
import com.walletconnect.n04;
import com.walletconnect.y80;

/**
 * Paging source that always refreshes on launch and returns a fixed result on every load.
 */
public final class TokenRatePagingSource extends n04<Integer, TokenInfoJoinSplTokenRates> {

    @Override
    public Object initialize(y80<? super n04.a> continuation) {
        // Requests an initial refresh as soon as the pager starts.
        return n04.a.LAUNCH_INITIAL_REFRESH;
    }

    @Override
    public Object load(hk2 params, me3<Integer, TokenInfoJoinSplTokenRates> state, y80<? super n04.b> continuation) {
        return new n04.b.b_2(true);
    }
}
