/*
 * Robolectric tests of the home activity: they build it, tap its bottom navigation items and check
 * the text its page container shows. screen() turns a view tree, depth first, into one string with
 * " [text]" for each visible TextView and "*" after a selected one. settle() idles the main looper
 * until that string stops ending in an empty text, so background work posted back to the page can
 * land. settle() reads the activity field, so a test must set it first.
 */
package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.duo.R;
import com.fongmi.android.tv.App;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: builds the home screen, prints what it shows, taps each navigation
 * item and prints again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    private HomeActivity activity;

    @Test
    public void startsOnVodAndNavigates() throws Exception {
        // setup() runs the activity through create, start and resume, so the navigation bar and
        // the first page exist.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        System.out.println("start:" + screen(activity.getWindow().getDecorView()));
        assertEquals(activity, App.instance.activity);
        assertEquals(" [Vod]", screen(activity.findViewById(R.id.container)));
        ViewGroup navigation = (ViewGroup) activity.binding.navigation;
        // The settle() after each tap lets a page that counts in the background fill in before the
        // print.
        for (int index = 0; index < navigation.getChildCount(); index++) {
            navigation.getChildAt(index).performClick();
            settle();
            System.out.println("tap " + ((TextView) navigation.getChildAt(index)).getText() + ":" + screen(activity.getWindow().getDecorView()));
        }
        // Live opened its screen and was not selected; setting stayed the page in front.
        assertEquals(LiveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.setting, ((com.google.android.material.bottomnavigation.BottomNavigationView) navigation).getSelectedItemId());
        assertEquals(" [Cache] [None]", screen(activity.findViewById(R.id.container)));
        // Back to vod, then vod again: the same page, nothing added.
        navigation.getChildAt(0).performClick();
        navigation.getChildAt(0).performClick();
        assertEquals(" [Vod]", screen(activity.findViewById(R.id.container)));
        assertEquals(2, activity.getManager().mFragmentStore.getFragments().size());
        // getNextStartedActivity() takes intents off a queue, and the Live intent was taken above,
        // so null shows the vod taps started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void settingPageShowsCacheSize() throws Exception {
        // 1536 zero bytes are written to the cache dir before the activity starts, which should
        // read as 1536 / 1024 = 1.5 KB.
        try (FileOutputStream out = new FileOutputStream(new File(App.instance.getCacheDir(), "a.bin"))) {
            out.write(new byte[1536]);
        }
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) activity.binding.navigation).getChildAt(1).performClick();
        settle();
        assertEquals(" [Cache] [1.5 KB]", screen(activity.findViewById(R.id.container)));
    }

    // Waits for the background size count and its post back to the page.
    private void settle() throws InterruptedException {
        // Stops once the container text no longer ends in "[]" (an empty TextView), or after 100
        // tries of 20 ms, about two seconds. A timeout does not fail here; the caller's assertion
        // does.
        for (int tries = 0; tries < 100 && screen(activity.findViewById(R.id.container)).endsWith("[]"); tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // The texts of the shown views, a selected one marked with *.
    private static String screen(View view) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return " [" + ((TextView) view).getText() + "]" + (view.isSelected() ? "*" : "");
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                text.append(screen(((ViewGroup) view).getChildAt(index)));
            }
        }
        return text.toString();
    }
}
