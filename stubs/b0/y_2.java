// Stand-in for androidx NotificationManagerCompat's NotifyTask: a notification for the side channel.
package b0;

import android.app.Notification;

public class y_2 {
    public final String packageName;
    public final Notification notification;

    public y_2(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
