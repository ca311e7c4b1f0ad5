/*
 * A background task that, when run, turns data collection on or off on the service's current
 * client. It fails the null check if no client has been set yet.
 */
package com.walletconnect;

public final class SetDataCollectionTask extends MeasurementService.BaseTask {

    public final boolean enabled;

    public final MeasurementService service;

    public SetDataCollectionTask(MeasurementService service, boolean enabled) {
        service.super();
        this.enabled = enabled;
        this.service = service;
    }

    @Override
    public final void execute() {
        Preconditions.checkNotNull(MeasurementService.getService(this.service)).setDataCollectionEnabled(this.enabled);
    }
}
