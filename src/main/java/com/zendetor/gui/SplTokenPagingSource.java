/*
 * Remote mediator for token paging that fetches nothing. Every load reports success with the end
 * of pagination reached, so the pager requests no further pages from it. Initialization asks for
 * an initial refresh. The constructor only rejects a null likeName.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class SplTokenPagingSource extends RemoteMediator<Integer, SplTokenJoinTokenInfo> {
    public SplTokenPagingSource(String likeName) {
        super();
        Intrinsics.checkNotNullParameter(likeName, "likeName");
    }

    @Override
    public final Object load(LoadType loadParams, PagingState<Integer, SplTokenJoinTokenInfo> rawState, Continuation<? super RemoteMediator.MediatorResult> completion) {
        return new RemoteMediator.MediatorResult.Success(true);
    }

    @Override
    public final Object initialize(Continuation<? super RemoteMediator.InitializeAction> continuation) {
        return RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH;
    }
}
