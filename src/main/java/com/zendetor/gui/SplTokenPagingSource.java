package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.walletconnect.hk2;
import com.walletconnect.me3;
import com.walletconnect.n04;
import com.walletconnect.sx1;
import com.walletconnect.y80;

/**
 * Paging source for SPL tokens; likeName is checked for null but not kept.
 */
public final class SplTokenPagingSource extends n04<Integer, SplTokenJoinTokenInfo> {
    public SplTokenPagingSource(String likeName) {
        super();
        sx1.g(likeName, "likeName");
    }

    @Override
    public final Object load(hk2 loadParams, me3<Integer, SplTokenJoinTokenInfo> rawState, y80<? super n04.b> completion) {
        // Every load returns the same page built from true, with no data or paging keys.
        return new n04.b.b_2(true);
    }

    @Override
    public final Object initialize(y80<? super n04.a> continuation) {
        // Asks the pager to run an initial refresh on launch.
        return n04.a.LAUNCH_INITIAL_REFRESH;
    }
}
