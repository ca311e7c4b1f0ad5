/*
 * Acts as a Paging remote mediator over Integer-keyed AddressInfo rows that never fetches
 * anything. It asks for the initial refresh at start-up, and every load reports success with the
 * end of pagination reached.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import kotlin.coroutines.Continuation;

public final class AddressPagingSource extends RemoteMediator<Integer, AddressInfo> {
    @Override
    public final Object initialize(Continuation<? super RemoteMediator.InitializeAction> continuation) {
        return RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH;
    }

    // Reports the end of pagination right away
    @Override
    public final Object load(LoadType loadType, PagingState<Integer, AddressInfo> state, Continuation<? super RemoteMediator.MediatorResult> continuation) {
        // Returning the result directly, instead of the coroutine suspend marker, completes the
        // call without suspending; loadType and state are not read.
        return new RemoteMediator.MediatorResult.Success(true);
    }
}
