// Stand-in for Firebase Remote Config (FirebaseRemoteConfig). No server: fetchAndActivate reads the
// properties file that the system property "dorratra.remoteconfig" names (key=value lines). With the
// property unset nothing is fetched and every key reads as "".
package remoteconfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Executor;

import settings.FetchSettings;
import tasks.PendingTask;

public class RemoteConfig extends yc.b_2 {
    public static final String FILE_PROPERTY = "dorratra.remoteconfig";

    /** Runs config work on the calling thread: the file is small and local, and the task's listeners still run later on the main thread. */
    public final Executor executor = Runnable::run;
    private volatile Properties values;
    public FetchSettings settings = new FetchSettings();

    public void setConfigSettings(FetchSettings settings) {
        this.settings = settings;
    }

    public PendingTask fetchAndActivate() {
        PendingTask task = new PendingTask();
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null) {
            task.complete(Boolean.FALSE);
            return task;
        }
        Properties read = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            read.load(in);
        } catch (IOException e) {
            task.fail(e);
            return task;
        }
        values = read;
        task.complete(Boolean.TRUE);
        return task;
    }

    @Override
    public boolean c() {
        return values != null;
    }

    @Override
    public String e(String key) {
        Properties active = values;
        return active == null ? "" : active.getProperty(key, "");
    }
}
