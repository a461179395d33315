// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import analytics.MeasurementConfig;
import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public class AppMeasurementImpl {
    public int initCount;
    public AtomicInteger initializedCount;
    public ProcessLock processLock;
    public AppLogger logger;
    public UploadService uploadService;
    public AppInfo appInfo;
    public EventBatcher eventBatcher;
    public MeasurementService measurementService;
    public MeasurementUtils utils;
    public SessionStorage sessionStorage;
    public String customAppId;
    public MeasurementConfig config;
    public int componentCount;
    public AtomicInteger initializedComponents;
    public boolean initialized;
    public long startTime;
    public EventManager eventManager;
    public Context context;
    public TaskExecutor taskExecutor;
    public Boolean measurementEnabled;
    public Object clock;
    public WorkerScheduler scheduler;
    public NameFormatter formatter;
    private static AppMeasurementImpl instance;

    /** The one measurement instance of the process. */
    public static synchronized AppMeasurementImpl getInstance(Context context, Object params, Long startTime) {
        // In this stub the params and startTime arguments are ignored and the instance gets only
        // its application context, so every component field stays null or zero, unlike the
        // library's singleton, which builds its components.
        if (instance == null) {
            instance = new AppMeasurementImpl();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /** Throws when a component was never created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * From here on each method only throws UnsupportedOperationException in this stub, where the
     * measurement library does the check or returns the component.
     */
    public static void checkReady(Object p0) {
        throw new UnsupportedOperationException();
    }
    public static void checkCreated(Object p0) {
        throw new UnsupportedOperationException();
    }
    public static void checkStarted(Object p0) {
        throw new UnsupportedOperationException();
    }
    public static void ensureInitialized(Object p0) {
        throw new UnsupportedOperationException();
    }
    public static void ensureCreated(Object p0) {
        throw new UnsupportedOperationException();
    }
    public AppInfo getAppInfo() {
        throw new UnsupportedOperationException();
    }
    public boolean canUpload() {
        throw new UnsupportedOperationException();
    }
    public boolean isMeasurementEnabled() {
        throw new UnsupportedOperationException();
    }
    public void prepare() {
        throw new UnsupportedOperationException();
    }
    public EventStore getLocalStore() {
        throw new UnsupportedOperationException();
    }
    public MeasurementService getMeasurementService() {
        throw new UnsupportedOperationException();
    }
}
