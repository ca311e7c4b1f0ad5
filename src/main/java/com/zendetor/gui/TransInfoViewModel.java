/*
 * View model holding three single-event LiveData streams, one of TransInfo records and two of
 * strings for addresses and labels, with no logic of its own.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransInfo;

public final class TransInfoViewModel extends BaseViewModel {

    @org.jetbrains.annotations.NotNull
    public final SingleEventLiveData<TransInfo> transInfos = new SingleEventLiveData<>();

    @org.jetbrains.annotations.NotNull
    public final SingleEventLiveData<String> addresses = new SingleEventLiveData<>();

    @org.jetbrains.annotations.NotNull
    public final SingleEventLiveData<String> labels = new SingleEventLiveData<>();
}
