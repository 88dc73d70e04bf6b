/*
 * Checks TaggedHolder's static UI helpers, which show one progress dialog at a time, show or
 * cancel a toast, post a notification under id 9527 only when allowed, and join an error string
 * with an exception message. It also checks a TaggedHolder made with a state object, a CastPanel
 * and a cling Device, whose b, c and g callbacks set the panel's controller url or show toasts.
 * The current progress dialog is kept in HolderStore.instance.first, so calls depend on what
 * earlier calls left there.
 */
package app.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;

import app.cast.CastPanel;
import app.util.HolderStore;

import com.fongmi.android.duo.R;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.ui.activity.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProgressAndCastTest {

    @Test
    public void progressToastNotificationAndError() {
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        TaggedHolder.showProgressDialog(activity);
        Dialog first = (Dialog) HolderStore.instance.first;
        // A second one replaces the first.
        TaggedHolder.showProgressDialog(activity);
        // Showing a second dialog dismisses the first and replaces it in the store.
        assertFalse(first.isShowing());
        assertTrue(((Dialog) HolderStore.instance.first).isShowing());
        TaggedHolder.dismissProgressDialog();
        assertFalse(((Dialog) HolderStore.instance.first).isShowing());

        TaggedHolder.showToast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        // Null text cancels the latest toast instead of showing an empty one.
        TaggedHolder.showToast(null);
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());

        NotificationManager manager = App.instance.getSystemService(NotificationManager.class);
        Notification notification = new Notification();
        TaggedHolder.notifyCompat(notification);
        // Without the POST_NOTIFICATIONS permission nothing is posted.
        assertNull(shadowOf(manager).getNotification(null, 9527));
        shadowOf(App.instance).grantPermissions("android.permission.POST_NOTIFICATIONS");
        TaggedHolder.notifyCompat(notification);
        assertSame(notification, shadowOf(manager).getNotification(null, 9527));
        notification.extras.putBoolean("android.support.useSideChannel", true);
        // Once the side-channel extra is set, no notification is found under 9527.
        TaggedHolder.notifyCompat(notification);
        assertNull(shadowOf(manager).getNotification(null, 9527));

        // The resource text and the exception message are joined by a newline.
        assertEquals("Device offline\ntimeout", TaggedHolder.errorMessage(R.string.device_offline, new Exception("timeout")));
    }

    @Test
    public void castPanelDeviceCallbacks() {
        l5.g_2 state = new l5.g_2();
        CastPanel panel = new CastPanel();
        panel.device = new Device();
        panel.device.ip = "room:1";
        TaggedHolder callback = new TaggedHolder(state, panel, new org.fourthline.cling.model.meta.Device());
        callback.b();
        assertEquals("http://room:1", panel.controller.url);
        callback.c();
        assertEquals("Device offline", ShadowToast.getTextOfLatestToast());
        // released
        state.l = true;
        ShadowToast.reset();
        // With the flag set above, g() shows no toast.
        callback.g();
        assertNull(ShadowToast.getLatestToast());
    }
}
