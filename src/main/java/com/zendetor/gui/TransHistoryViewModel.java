/*
 * View model that holds a single-event LiveData of TransInfoEvm as transList.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;

public final class TransHistoryViewModel extends BaseViewModel {
    public final SingleEventLiveData<TransInfoEvm> transList =
            new SingleEventLiveData<>();

}
