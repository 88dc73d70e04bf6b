// Stand-in for androidx NotificationManagerCompat: only the members this app calls.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotificationManagerCompat {
    // Guards the shared side channel.
    public static final Object sLock = new Object();
    public static SideChannelManager sSideChannelManager;
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // Queues the tasks that its handler receives for the side-channel services (other apps'
    // services, which are not here).
    public static class SideChannelManager {
        public final Context context;
        public final List<NotifyTask> queue = new CopyOnWriteArrayList<>();
        /**
         * This handler runs on the main looper and only stores each task; androidx's runs on its
         * own background thread and sends tasks to bound listener services.
         */
        public final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
            queue.add((NotifyTask) message.obj);
            return true;
        });

        public SideChannelManager(Context context) {
            this.context = context;
        }
    }

    // A notification for the side channel.
    public static class NotifyTask {
        public final String packageName;
        public final Notification notification;

        public NotifyTask(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }
}
