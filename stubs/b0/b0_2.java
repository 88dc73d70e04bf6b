// Stand-in for androidx NotificationManagerCompat's SideChannelManager: queues the tasks that its
// handler receives for the side-channel services (other apps' services, which are not here).
package b0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b0_2 {
    public final Context context;
    public final List<y_2> queue = new CopyOnWriteArrayList<>();
    public final Handler l = new Handler(Looper.getMainLooper(), message -> {
        queue.add((y_2) message.obj);
        return true;
    });

    public b0_2(Context context) {
        this.context = context;
    }
}
