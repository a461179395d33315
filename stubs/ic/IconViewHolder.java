// Stand-in for Firebase Messaging: RemoteMessage, read from the message extras
// (gcm.notification.title / gcm.notification.body make its notification).
package ic;

import android.os.Bundle;

public class IconViewHolder {
    public final Bundle data;

    public IconViewHolder(Bundle data) {
        this.data = data;
    }

    /** The notification part, or null when the message carries none. */
    public Notification getNotification() {
        String title = data.getString("gcm.notification.title");
        String body = data.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static final class Notification {
        public final String title;
        public final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
