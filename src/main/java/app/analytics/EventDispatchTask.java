/*
 * Sends one parcelable record to the measurement service through its proxy and then calls
 * updateScreen. mode picks the cast: 0 a UserAttribute, 1 a ConditionalUserProperty, and any other
 * value an Event, each with its own error text. When there is no proxy, the record is logged as
 * discarded and nothing else happens.
 */
package app.analytics;

import preconditions.Checks;
import safeparcel.SafeParcelable;

public final class EventDispatchTask implements Runnable {
    public final RequestInfo info;
    public final SafeParcelable listener;
    public final int mode;
    public final MeasurementService service;
    public final boolean trusted;

    /**
     * This constructor fixes mode 0, so listener must be a UserAttribute.
     */
    public EventDispatchTask(MeasurementService measurementService, RequestInfo requestInfo, boolean trusted, UserAttribute userAttribute) {
        this.mode = 0;
        this.info = requestInfo;
        this.trusted = trusted;
        this.listener = userAttribute;
        this.service = measurementService;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MeasurementService measurementService = this.service;
                MeasurementProxy measurementProxy = measurementService.proxy;
                if (measurementProxy == null) {
                    measurementService.getLogger().error.log("Discarding data. Failed to set user property");
                    return;
                }
                RequestInfo requestInfo = this.info;
                Checks.checkNotNull(requestInfo);
                // When trusted is true, a null record is sent instead of listener. requestInfo is
                // required in every mode, and checkNotNull throws when it is null.
                UserAttribute userAttribute = this.trusted ? null : (UserAttribute) this.listener;
                measurementService.sendToService(measurementProxy, userAttribute, requestInfo);
                // updateScreen follows only a send; the discard path returns before it.
                measurementService.updateScreen();
                return;
            case 1:
                MeasurementService measurementService2 = this.service;
                MeasurementProxy measurementProxy2 = measurementService2.proxy;
                if (measurementProxy2 == null) {
                    measurementService2.getLogger().error.log("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                RequestInfo requestInfo2 = this.info;
                Checks.checkNotNull(requestInfo2);
                ConditionalUserProperty conditionalUserProperty = this.trusted ? null : (ConditionalUserProperty) this.listener;
                measurementService2.sendToService(measurementProxy2, conditionalUserProperty, requestInfo2);
                measurementService2.updateScreen();
                return;
            default:
                MeasurementService measurementService3 = this.service;
                MeasurementProxy measurementProxy3 = measurementService3.proxy;
                if (measurementProxy3 == null) {
                    measurementService3.getLogger().error.log("Discarding data. Failed to send event to service");
                    return;
                }
                RequestInfo requestInfo3 = this.info;
                Checks.checkNotNull(requestInfo3);
                Event event = this.trusted ? null : (Event) this.listener;
                measurementService3.sendToService(measurementProxy3, event, requestInfo3);
                measurementService3.updateScreen();
                return;
        }
    }

    /**
     * mode comes from the caller and listener must match it. For example, mode 1 needs a
     * ConditionalUserProperty, or run() throws ClassCastException.
     */
    public EventDispatchTask(MeasurementService measurementService, RequestInfo requestInfo, boolean trusted, SafeParcelable safeParcelable, Object obj, int mode) {
        this.mode = mode;
        this.info = requestInfo;
        this.trusted = trusted;
        this.listener = safeParcelable;
        this.service = measurementService;
    }
}
