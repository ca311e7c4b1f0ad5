/*
 * Paging RemoteMediator for token rows joined with their rates. It requests an initial refresh,
 * then reports every load as a success with the end of pagination reached, so Paging asks for
 * nothing more. It does no network or database work of its own.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import kotlin.coroutines.Continuation;

public final class TokenRatePagingSource extends RemoteMediator<Integer, TokenInfoJoinSplTokenRates> {

    @Override
    public Object initialize(Continuation<? super RemoteMediator.InitializeAction> continuation) {
        return RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH;
    }

    @Override
    public Object load(LoadType params, PagingState<Integer, TokenInfoJoinSplTokenRates> state, Continuation<? super RemoteMediator.MediatorResult> continuation) {
        return new RemoteMediator.MediatorResult.Success(true);
    }
}
