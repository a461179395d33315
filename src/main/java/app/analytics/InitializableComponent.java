/*
 * Adds a one-shot initialization step to a component and keeps counts on the host: construction
 * bumps initCount, and a completed initialize bumps initializedCount.
 */
package app.analytics;

import component.BaseComponent;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
        ((AppMeasurementImpl) this.host).initCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If doInitialize returns true, initialized stays false and the count is skipped, so
        // checkInitialized still throws afterwards.
        if (doInitialize()) {
            return;
        }
        ((AppMeasurementImpl) this.host).initializedCount.incrementAndGet();
        this.initialized = true;
    }
}
