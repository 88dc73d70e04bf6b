/*
 * Robolectric checks of library and platform behaviour as the app relies on it: window insets on
 * an app bar, a coordinator and a bottom navigation bar; swipe-dismiss through the accessibility
 * action; a dialog fragment showing its view, and a model factory built from initializers; and the
 * answer the profile installer gives to an install request. Every test builds its views on the
 * activity set up for the test instance, and each test asserts only the visible outcome.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentHostCallback;
import androidx.lifecycle.ViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.io.FileNotFoundException;

import viewmodel.ModelInitializer;

@RunWith(RobolectricTestRunner.class)
public class DelegatingHandlerTest {

    /**
     * setupActivity drives the activity through create, start and resume, giving a live context
     * for building and attaching views.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void insetsReachBarCoordinatorAndNavigationPadding() {
        // Top 24 px and bottom 48 px differ, so each assertion shows which edge a view took.
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build();
        AppBarLayout bar = new AppBarLayout(activity, null);
        // Only a bar that fits system windows takes the top inset.
        bar.setFitsSystemWindows(true);
        bar.dispatchApplyWindowInsets(insets);
        // The bar keeps the top edge, 24.
        assertEquals(24, bar.getTopInset());
        CoordinatorLayout coordinator = new CoordinatorLayout(activity, null);
        coordinator.dispatchApplyWindowInsets(insets);
        // The coordinator draws a status-bar background, so it must also clear willNotDraw, or its
        // onDraw would be skipped.
        assertTrue(coordinator.mDrawStatusBarBackground && !coordinator.willNotDraw());
        BottomNavigationView navigation = new BottomNavigationView(activity, null);
        navigation.dispatchApplyWindowInsets(insets);
        // Dispatched twice to show the padding is set to the inset rather than added again, which
        // would give 96.
        navigation.dispatchApplyWindowInsets(insets);
        assertEquals(48, navigation.getPaddingBottom());
    }

    @Test
    public void dismissActionMovesTheViewAWidthOff() {
        CoordinatorLayout parent = new CoordinatorLayout(activity, null);
        View card = new View(activity);
        // A 100 x 50 card inside a parent laid out at 300 x 300.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(new ViewGroup.LayoutParams(100, 50));
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = 1;
        params.mBehavior = behavior;
        parent.addView(card, params);
        // Measure and layout place the card at left 0 before the dismiss.
        parent.measure(0, 0);
        parent.layout(0, 0, 300, 300);
        // The behavior must handle the dismiss action, so the call returns true.
        assertTrue(card.performAccessibilityAction(AccessibilityNodeInfo.ACTION_DISMISS, null));
        // Moved left by its own width: 0 - 100 = -100.
        assertEquals(-100, card.getLeft());
        // Fully faded once dismissed.
        assertEquals(0f, card.getAlpha(), 0f);
    }

    @Test
    public void dialogContentAndModelFactory() {
        FragmentManager manager = new FragmentManager(activity);
        View content = new View(activity);
        // onCreateView returns a fixed view so the test can check it ends up inside the dialog.
        DialogFragment notice = new DialogFragment() {
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container) {
                return content;
            }
        };
        notice.show(manager, "notice");
        // show only queues a transaction; it has to be executed before the dialog can be checked.
        new DelegatingHandler(new FragmentHostCallback(manager)).executePendingTransactions();
        assertTrue(notice.mDialog.isShowing());
        // A parent means the view was placed as the dialog's content.
        assertNotNull(content.getParent());
        ViewModel model = new ViewModel() {};
        // One initializer for ViewModel.class, whose lambda returns the prepared model.
        DelegatingHandler factory = new DelegatingHandler(new ModelInitializer[] {new ModelInitializer(ViewModel.class, params -> model)});
        // The factory returns that exact object, not a new one.
        assertSame(model, factory.create(ViewModel.class, null));
        // A class with no initializer is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> factory.create(Object.class, null));
    }

    @Test
    public void profileInstallRequestAnswersProfileNotFound() {
        // An array so the anonymous receiver can write the result out.
        int[] result = {0};
        BroadcastReceiver answer = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = getResultCode();
            }
        };
        // Aimed at this app's own package with the profile installer's action.
        Intent request = new Intent("androidx.profileinstaller.action.INSTALL_PROFILE").setPackage(activity.getPackageName());
        // An ordered broadcast with initial code -1, so the final receiver sees the code the
        // handling receiver set.
        activity.sendOrderedBroadcast(request, null, answer, null, -1, null, null);
        // Runs queued main-looper work so the broadcast is delivered before the assertions.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The handling receiver replaced the initial -1.
        assertEquals(6, result[0]);
        // The first log line under this tag carries both the message and the FileNotFoundException
        // cause.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
        assertEquals("RESULT_BASELINE_PROFILE_NOT_FOUND", logged.msg);
        assertTrue(logged.throwable instanceof FileNotFoundException);
    }
}
