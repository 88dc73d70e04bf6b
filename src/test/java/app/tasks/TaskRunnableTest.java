/*
 * Runs TaskRunnable modes and several dialogs, widgets and helpers inside a LiveActivity, then
 * checks what each one leaves behind. Dialogs are DialogFragments, so idle() first runs pending
 * fragment transactions and then drains the main Looper before anything is read. Work sent to
 * background threads is waited on by polling up to 100 times every 20 ms, which is about 2 s.
 * Shared state, such as the devices table, Configs and system properties, persists across tests
 * and is reset where it is changed.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.biometric.s_2;

import app.binding.ScanBinding;
import app.config.Configs;
import app.dialogs.ActionDialog;
import app.dialogs.DanmakuDialog;
import app.dialogs.DeviceDialog;
import app.dialogs.EntryDialog;
import app.presenter.LiveHolder;
import app.refresh.Refresher;
import app.source.SourceState;
import app.source.SourceTask;
import app.util3.TypedHolder;
import app.utils.ClockTicker;
import app.utils.ResultHandler;

import com.fongmi.android.duo.R;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.quickjs.crawler.Spider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.chromium.net.AndroidTelephonyManagerBridge;
import org.chromium.net.ProxyChangeListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

import q4.DbStatement;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    /**
     * A fresh, fully set-up activity for each test instance; its manager hosts every dialog shown
     * here.
     */
    private final LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();

    /**
     * Fragment transactions run first so dialogs are attached before queued main-Looper work runs.
     */
    private void idle() {
        activity.getManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void overlayShowsOnce() {
        int[] runs = {0};
        OverlayView overlay = new OverlayView(activity, () -> runs[0]++);
        // Two hosts around one overlay: mode 0 twice still shows one dialog and runs the callback
        // once.
        new TaskRunnable(new OverlayHost(overlay), 0).run();
        new TaskRunnable(new OverlayHost(overlay), 0).run();
        idle();
        assertTrue(((android.app.Dialog) overlay.dialogHolder.value).isShowing());
        assertEquals(1, runs[0]);
    }

    @Test
    public void dialogActions() throws Exception {
        int[] runs = {0};
        ActionDialog action = new ActionDialog(R.string.clear, () -> runs[0]++);
        action.show(activity.getManager(), null);
        idle();
        // Clicking the action view runs the action once and dismisses the dialog.
        action.view.performClick();
        assertEquals(1, runs[0]);
        assertFalse(action.mDialog.isShowing());
        // No notice over a notice.
        for (int times = 0; times < 2; times++) {
            // The second mode-2 run finds the entry dialog already shown and adds nothing, so one
            // fragment remains.
            new TaskRunnable(new EntryDialog(activity), 2).run();
            idle();
        }
        assertEquals(1, activity.getManager().mFragmentStore.getFragments().size());

        Device device = new Device();
        // The device is stored first, so the delete below can be checked against the devices
        // table.
        device.save();
        ResultHandler handler = new ResultHandler();
        DeviceDialog dialog = new DeviceDialog(new s_2());
        dialog.callback.o = handler;
        dialog.adapter.items.add(device);
        dialog.show(activity.getManager(), null);
        idle();
        ViewGroup list = (ViewGroup) ((ViewGroup) dialog.view).getChildAt(0);
        ((ViewGroup) dialog.view).getChildAt(1).performClick();
        for (int tries = 0; tries < 100 && handler.results.isEmpty(); tries++) {
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList(device), handler.results);
        // The device row is gone from the list and from the devices table.
        assertEquals(0, list.getChildCount());
        try (DbStatement count = AppDatabase.get().prepare("SELECT COUNT(*) FROM devices")) {
            count.step();
            assertEquals(0, count.getLong(0));
        }
        dialog.adapter.items.add(device);
        dialog.adapter.refresh();
        // After the item is added back and refreshed, clicking its row dismisses the dialog.
        list.getChildAt(0).performClick();
        assertFalse(dialog.mDialog.isShowing());
    }

    @Test
    public void listsScrollToTheSelection() {
        DanmakuDialog danmaku = new DanmakuDialog(Arrays.asList(new Danmaku("a", false), new Danmaku("b", true)));
        danmaku.show(activity.getManager(), null);
        idle();
        ViewGroup list = danmaku.binding.recycler;
        // The second danmaku is marked true, so its row, at index 1, holds focus when the dialog
        // opens.
        assertEquals(1, list.indexOfChild(list.getFocusedChild()));
        Configs.live.lives.add(new Live("a"));
        new TaskRunnable(new LiveHolder(danmaku.binding), 5).run();
        // -1, not in the list: no change.
        assertEquals(1, list.indexOfChild(list.getFocusedChild()));
    }

    @Test
    public void backgroundRunAndClockTick() throws Exception {
        int[] priority = {0};
        // App.execute runs on a thread at priority 10, which is Android's background priority; it
        // is read on that thread and polled for here.
        App.execute(() -> priority[0] = Process.getThreadPriority(Process.myTid()));
        for (int tries = 0; tries < 100 && priority[0] == 0; tries++) {
            Thread.sleep(20);
        }
        assertEquals(10, priority[0]);
        TextView view = new TextView(activity);
        ClockTicker ticker = new ClockTicker(view);
        ((Date) ticker.clock.n).setTime(0);
        // Mode 13 updates the clock to the current time and writes it to the view as HH:mm:ss in
        // the default locale.
        new TaskRunnable(ticker, 13).run();
        Date time = (Date) ticker.clock.n;
        assertEquals(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(time), view.getText().toString());
        assertTrue(time.getTime() > 0);
    }

    @Test
    public void sourceResultsAndSpiderTeardown() {
        ResultHandler handler = new ResultHandler();
        s_2 source = new s_2();
        source.l = Arrays.asList("a", "b");
        source.o = handler;
        new TaskRunnable(source, 15).run();
        assertEquals(Arrays.asList("a", "b"), handler.results);
        // Mode 16 marks the handler finished, and mode 17 lowers pending from 2 to 1.
        new TaskRunnable(new SourceTask(handler), 16).run();
        assertTrue(handler.finished);
        SourceState state = new SourceState(2);
        new TaskRunnable(state, 17).run();
        assertEquals(1, state.pending);
        Spider spider = new Spider();
        // Mode 18 shuts down the spider's executor, releases its runtime and destroys its context.
        new TaskRunnable(spider, 18).run();
        assertTrue(spider.executor.isShutdown() && spider.runtime.released && spider.context.destroyed);
    }

    @Test
    public void scanStartsAndItsResultEndsTheScan() {
        DecoratedBarcodeView decorated = new DecoratedBarcodeView(activity, null);
        // Mode 27 starts the barcode preview.
        new TaskRunnable(new ScanBinding(decorated.barcodeView), 27).run();
        assertTrue(decorated.barcodeView.previewActive);
        // A decoded "a" stops the preview and plays one tone. After the Looper idles, the activity
        // returns it as SCAN_RESULT and finishes.
        new TypedHolder(new CaptureManager(activity, decorated), 0).barcodeResult(new BarcodeResult(new Result("a", null, null, BarcodeFormat.QR_CODE)));
        assertFalse(decorated.barcodeView.previewActive);
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a", shadowOf(activity).getResultIntent().getStringExtra("SCAN_RESULT"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshRequestsMerge() {
        int[] runs = {0};
        Refresher refresher = new Refresher(() -> runs[0]++);
        // Both requests are made before the Looper runs, so they merge into one run.
        refresher.request();
        refresher.request();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
    }

    @Test
    public void networkBridgesReadTheirState() {
        shadowOf(activity.getSystemService(android.telephony.TelephonyManager.class)).setNetworkCountryIso("nz");
        AndroidTelephonyManagerBridge bridge = new AndroidTelephonyManagerBridge(activity);
        // Mode 11 copies the telephony network country ISO into the bridge.
        new TaskRunnable(bridge, 11).run();
        assertEquals("nz", bridge.networkCountryIso);
        ProxyChangeListener listener = new ProxyChangeListener();
        System.setProperty("http.proxyHost", "proxy.test");
        // Mode 12 reads http.proxyHost during the run. With no proxy port set, the port is 80. The
        // property is cleared right after, before it can affect other tests.
        new TaskRunnable(listener, 12).run();
        System.clearProperty("http.proxyHost");
        assertEquals("proxy.test:80", listener.host + ":" + listener.port);
    }
}
