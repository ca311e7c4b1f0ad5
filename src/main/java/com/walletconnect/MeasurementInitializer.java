/*
 * A background task that connects a measurement service to its client and sends the client its
 * initial settings. On execute it passes the origin, app id and tag along only when the service
 * accepts them as custom ids. It then creates the client from the context and stops with a warning
 * if none comes back. Otherwise it reads two version numbers for the measurement dynamite module
 * and sends them with the device info, the parameters and the task's timestamp. Any exception goes
 * to the service's handler instead of escaping.
 */
package com.walletconnect;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

public final class MeasurementInitializer extends MeasurementService.BaseTask {

    public final String origin;

    public final String appId;

    public final Context context;

    public final Bundle params;

    public final MeasurementService service;

    public MeasurementInitializer(MeasurementService service, String origin, String appId, Context context, Bundle params) {
        service.super();
        this.origin = origin;
        this.appId = appId;
        this.context = context;
        this.params = params;
        this.service = service;
    }

    @Override
    public final void execute() {
        try {
            String tag = null;
            String origin = null;
            String appId = null;
            if (MeasurementService.hasCustomIds(this.service, this.origin, this.appId)) {
                appId = this.appId;
                origin = this.origin;
                tag = MeasurementService.getTag(this.service);
            }
            Preconditions.checkNotNull(this.context);
            MeasurementService measurementService = this.service;
            MeasurementService.setService(measurementService, measurementService.createService(this.context, true));
            if (MeasurementService.getService(this.service) == null) {
                Log.w(MeasurementService.getTag(this.service), "Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.b(this.context, "com.google.android.gms.measurement.dynamite");
            // The larger of the two versions is sent, and the flag records whether the second is
            // smaller than the first; for example, 3 and 2 give 3 and true.
            int max = Math.max(localVersion, remoteVersion);
            InitParams initParams = new InitParams(84002L, max, remoteVersion < localVersion, tag, origin, appId, this.params, DeviceInfo.fromContext(this.context));
            Preconditions.checkNotNull(MeasurementService.getService(this.service)).initialize(ObjectWrapper.wrap(this.context), initParams, this.timestamp);
        } catch (Exception e) {
            MeasurementService.handleException(this.service, e, true, false);
        }
    }
}
