/*
 * Packs many small, unrelated jobs into one Runnable. The int tag chosen at construction selects
 * which branch of run() executes, and that branch casts target to the type it expects, so a tag
 * paired with the wrong target fails with a ClassCastException. The jobs include showing an
 * overlay or notice dialog, scrolling lists to their selected entry, releasing video surfaces and
 * script runtimes, stepping spring animations once per frame, delivering queued player messages
 * and triggering refreshes. Any tag not matched by a case runs the refresh branch.
 */
package app.tasks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.media.session.r_2;
import android.view.Choreographer;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.biometric.s_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.anim.FrameScheduler;
import app.anim.SpringModel;
import app.anim.SpringMotion;
import app.audio.AudioServices;
import app.base.BlockingDialog;
import app.binding.ListBinding;
import app.binding.ScanBinding;
import app.callback.DeviceCallback;
import app.collection.LookupMap;
import app.common.EventDispatcher;
import app.common.Logger;
import app.common.SessionIdEvent;
import app.compat.BaseActivity;
import app.config.Configs;
import app.config.GroupConfig;
import app.config.LiveConfig;
import app.dialogs.ActionDialog;
import app.dialogs.DanmakuDialog;
import app.dialogs.DeviceDialog;
import app.dialogs.EntryDialog;
import app.dialogs.NoticeDialog;
import app.dialogs.ResultListener;
import app.dialogs.TrackDialog;
import app.events.EventCollector;
import app.frame.FrameCallbackTask;
import app.holder.Holder;
import app.output.OutputMonitor;
import app.physics.MotionState;
import app.player.ListenerCall;
import app.player.PlayerCore;
import app.player.PlayerFailure;
import app.player.PlayerListener;
import app.player.PlayerStateTask;
import app.player.PlayerThread;
import app.player.QueuedMessage;
import app.presenter.LiveHolder;
import app.refresh.RefreshTrigger;
import app.refresh.Refresher;
import app.scan.ScanHelper;
import app.session.PlaybackSession;
import app.session.SessionTask;
import app.settings.SettingFragment;
import app.source.SourceState;
import app.source.SourceTask;
import app.support.AudioSessionState;
import app.ticker.FrameTicker;
import app.utils.ClockListener;
import app.utils.ClockTicker;
import app.utils.FileUtil;
import app.utils.ResUtil;
import app.utils.ResultHandler;
import app.video.VideoSurface;
import app.view.BindingHolder;
import app.widget.DialogBuilder;

import com.fongmi.android.duo.R;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.adapter.DeviceAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.github.catvod.crawler.Spider;
import com.journeyapps.barcodescanner.BarcodeView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.chromium.net.AndroidTelephonyManagerBridge;
import org.chromium.net.ProxyChangeListener;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch of run(); it is fixed for the life of the object.
     */
    public final int tag;
    /**
     * Object the selected branch works on; its required type depends on tag.
     */
    public final Object target;

    public TaskRunnable(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            // Shows the overlay inside a dialog only when it isn't already shown (dialogHolder is
            // null) and an activity is available to host it.
            case 0: {
                OverlayView overlay = ((OverlayHost) this.target).overlay;
                if (overlay.dialogHolder == null && App.instance.activity != null) {
                    // A view can have only one parent, so it is detached from any current one
                    // before becoming the dialog's content; adding an attached view would throw.
                    if (overlay.getParent() != null) {
                        ((ViewGroup) overlay.getParent()).removeView(overlay);
                    }
                    Holder holder = new Holder();
                    Dialog dialog = new DialogBuilder(App.instance.activity, 0).setView(overlay).create();
                    holder.value = dialog;
                    dialog.setOnDismissListener((DialogInterface.OnDismissListener) overlay);
                    // A dim amount of zero leaves the content behind the overlay undarkened.
                    dialog.getWindow().setDimAmount(0.0f);
                    dialog.show();
                    // Storing the holder marks the overlay as shown, so later tag-0 runs skip it;
                    // the pending task is scheduled only after the dialog is on screen.
                    overlay.dialogHolder = holder;
                    App.schedule(overlay.pendingTask);
                }
                return;
            }
            case 1: {
                ActionDialog actionDialog = (ActionDialog) this.target;
                // The callback runs before the dialog is dismissed.
                actionDialog.callback.onAction();
                actionDialog.dismiss();
                return;
            }
            case 2: {
                EntryDialog entryDialog = (EntryDialog) this.target;
                DialogFragment notice = new NoticeDialog();
                BaseActivity activity = entryDialog.activity;
                // skip when a blocking dialog is already attached
                for (Fragment fragment : activity.getManager().mFragmentStore.getFragments()) {
                    if (fragment instanceof BlockingDialog) {
                        return;
                    }
                }
                // Reached only when no BlockingDialog fragment is attached.
                notice.show(activity.getManager(), null);
                return;
            }
            case 3: {
                DanmakuDialog danmakuDialog = (DanmakuDialog) this.target;
                CustomRecyclerView recycler = danmakuDialog.binding.recycler;
                ArrayList items = danmakuDialog.adapter.items;
                int position = 0;
                // Linear search for the first selected item; when none is selected, position is
                // reset to 0 so the list scrolls to the top.
                while (true) {
                    if (position >= items.size()) {
                        position = 0;
                        break;
                    }
                    if (((Danmaku) items.get(position)).isSelected()) {
                        break;
                    }
                    position++;
                }
                recycler.scrollToPosition(position);
                return;
            }
            case 4:
                ((ListBinding) ((BindingHolder) this.target).binding).recycler.scrollToPosition(0);
                return;
            case 5: {
                CustomRecyclerView recycler = ((ListBinding) ((LiveHolder) this.target).binding).recycler;
                LiveConfig liveConfig = Configs.live;
                List lives = liveConfig.getLives();
                Live live = liveConfig.getSelected();
                // indexOf compares with equals and gives -1 when the selected live entry is not in
                // the list.
                recycler.scrollToPosition(lives.indexOf(live));
                return;
            }
            case 6: {
                CustomRecyclerView recycler = ((ListBinding) ((s_2) this.target).l).recycler;
                GroupConfig groupConfig = Configs.group;
                recycler.scrollToPosition(groupConfig.getItems().indexOf(groupConfig.getSelected()));
                return;
            }
            case 7: {
                DeviceDialog deviceDialog = (DeviceDialog) this.target;
                s_2 callback = deviceDialog.callback;
                ArrayList devices = deviceDialog.adapter.getDevices();
                // The device list and callback are handed to App.execute first; only then are the
                // adapter items cleared, stored devices deleted and the list refreshed.
                App.execute(new androidx.fragment.app.d(callback, devices));
                DeviceAdapter adapter = deviceDialog.adapter;
                adapter.items.clear();
                Device.delete();
                adapter.refresh();
                return;
            }
            case 8:
                ((DeviceDialog) ((DeviceCallback) this.target).dialog).dismiss();
                return;
            case 9: {
                TrackDialog trackDialog = (TrackDialog) this.target;
                CustomRecyclerView recycler = trackDialog.binding.recycler;
                ArrayList items = trackDialog.adapter.items;
                int position = 0;
                // Same search as for danmaku items: the first selected track, or 0 when none is
                // selected.
                while (true) {
                    if (position >= items.size()) {
                        position = 0;
                        break;
                    }
                    if (((Track) items.get(position)).isSelected()) {
                        break;
                    }
                    position++;
                }
                recycler.scrollToPosition(position);
                return;
            }
            case 10: {
                Runnable runnable = (Runnable) this.target;
                // setThreadPriority changes the priority of the thread running this job, and it
                // stays lowered after the wrapped runnable returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
                return;
            }
            case 11:
                AndroidTelephonyManagerBridge.a((AndroidTelephonyManagerBridge) this.target);
                return;
            case 12:
                ProxyChangeListener.a((ProxyChangeListener) this.target);
                return;
            case 13: {
                r_2 clock = ((ClockTicker) this.target).clock;
                // Sets the shared Date to the current time, then notifies the listener if one is
                // set; any exception from either step is caught and the tick ends quietly.
                try {
                    ((Date) clock.n).setTime(System.currentTimeMillis());
                    ClockListener listener = (ClockListener) clock.m_3;
                    if (listener != null) {
                        listener.onTick();
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 14: {
                SettingFragment fragment = (SettingFragment) this.target;
                long size = FileUtil.getSize(com.bumptech.glide.f_2.getCacheDirectory());
                String text;
                // Zero or negative sizes show the "none" string, which also keeps log10 away from
                // non-positive values.
                if (size <= 0L) {
                    text = ResUtil.getString(R.string.none);
                } else {
                    String[] units = {"bytes", "KB", "MB", "GB", "TB"};
                    double bytes = size;
                    // The unit index is the whole part of log base 1024 of the size. For 1,572,864
                    // bytes this is about 2.06, so the unit is MB, and 1,572,864 / 1024² formats
                    // as "1.5 MB".
                    int unit = (int) (Math.log10(bytes) / Math.log10(1024.0));
                    text = new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, unit)) + " " + units[unit];
                }
                // The formatted text goes to App.post together with the fragment.
                App.post(new androidx.fragment.app.d(fragment, text, 26));
                return;
            }
            case 15: {
                s_2 source = (s_2) this.target;
                ResultListener listener = (ResultListener) source.o;
                // The result list is delivered only when a listener is set.
                if (listener != null) {
                    ((ResultHandler) listener).onResult((List) source.l);
                }
                return;
            }
            case 16:
                ((SourceTask) this.target).listener.onFinish();
                return;
            case 17:
                ((SourceState) this.target).pending--;
                return;
            case 18:
                ((Spider) this.target).destroy();
                return;
            case 19: {
                com.fongmi.quickjs.crawler.Spider spider = (com.fongmi.quickjs.crawler.Spider) this.target;
                // shutdownNow drops queued tasks and attempts to stop running ones before the
                // runtime is released and the context destroyed.
                spider.executor.shutdownNow();
                spider.runtime.release();
                spider.context.destroy();
                return;
            }
            case 20: {
                VideoSurface video = (VideoSurface) this.target;
                Surface surface = video.surface;
                // Each listener's player is detached from the surface before it is released, so no
                // player is left holding a released surface.
                if (surface != null) {
                    for (PlayerListener listener : video.listeners) {
                        listener.player.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = video.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields lets a repeated run skip the release calls.
                video.surfaceTexture = null;
                video.surface = null;
                return;
            }
            case 21: {
                PlaybackSession session = (PlaybackSession) this.target;
                // Queues a tag-6 session task on the session's executor.
                session.executor.execute(new SessionTask(session, 6), true);
                return;
            }
            case 22: {
                // advances every registered spring animation by one frame
                FrameScheduler scheduler = (FrameScheduler) ((FrameScheduler) this.target).link.scheduler;
                // uptimeMillis stamps this frame's time for every animation, while now is used
                // only to check delayed starts.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList animations = scheduler.animations;
                long now = SystemClock.uptimeMillis();
                for (int i = 0; i < animations.size(); i++) {
                    SpringMotion motion = (SpringMotion) animations.get(i);
                    if (motion != null) {
                        LookupMap delays = scheduler.delays;
                        Long startTime = (Long) delays.get(motion);
                        // A delayed animation is skipped while its start time is not yet in the
                        // past. Once it passes, the delay entry is removed and the animation steps
                        // on this frame.
                        if (startTime != null) {
                            if (startTime >= now) {
                                continue;
                            }
                            delays.remove(motion);
                        }
                        long lastFrameTime = motion.lastFrameTime;
                        // A lastFrameTime of 0 marks a first frame: the time is recorded and the
                        // current value applied without stepping the spring.
                        if (lastFrameTime == 0L) {
                            motion.lastFrameTime = uptimeMillis;
                            motion.setValue(motion.value);
                        } else {
                            motion.lastFrameTime = uptimeMillis;
                            float durationScale = SpringMotion.getScheduler().durationScale;
                            // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5
                            // becomes 32 ms. A scale of 0 is treated as an Integer.MAX_VALUE step
                            // instead of dividing by zero.
                            long deltaTime = durationScale == 0.0f ? Integer.MAX_VALUE : (long) ((uptimeMillis - lastFrameTime) / durationScale);
                            boolean finished;
                            // An end request jumps straight to the final position with zero
                            // velocity and counts as finished.
                            if (motion.endRequested) {
                                float pendingPosition = motion.pendingPosition;
                                // Float.MAX_VALUE is the sentinel for no pending final position.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    motion.spring.finalPosition = pendingPosition;
                                    motion.pendingPosition = Float.MAX_VALUE;
                                }
                                motion.value = (float) motion.spring.finalPosition;
                                motion.velocity = 0.0f;
                                motion.endRequested = false;
                                finished = true;
                            } else {
                                if (motion.pendingPosition != Float.MAX_VALUE) {
                                    SpringModel spring = motion.spring;
                                    float value = motion.value;
                                    float velocity = motion.velocity;
                                    // With a new target pending, the frame is split in halves: the
                                    // first half steps toward the old final position, the second
                                    // toward the new one. A 16 ms delta gives 8 + 8; an odd 17
                                    // gives 8 + 8.
                                    long halfTime = deltaTime / 2L;
                                    MotionState halfway = spring.step(value, velocity, halfTime);
                                    SpringModel target = motion.spring;
                                    target.finalPosition = motion.pendingPosition;
                                    motion.pendingPosition = Float.MAX_VALUE;
                                    MotionState state = target.step(halfway.value, halfway.velocity, halfTime);
                                    motion.value = state.value;
                                    motion.velocity = state.velocity;
                                } else {
                                    MotionState state = motion.spring.step(motion.value, motion.velocity, deltaTime);
                                    motion.value = state.value;
                                    motion.velocity = state.velocity;
                                }
                                // Clamps the value into the finite float range.
                                motion.value = Math.max(motion.value, -Float.MAX_VALUE);
                                motion.value = Math.min(motion.value, Float.MAX_VALUE);
                                float value = motion.value;
                                float velocity = motion.velocity;
                                SpringModel spring = motion.spring;
                                // The spring counts as finished only when the velocity and the
                                // distance to the final position are both under their thresholds;
                                // then both are snapped to rest.
                                if (!(Math.abs(velocity) < spring.velocityThreshold) || !(Math.abs(value - (float) spring.finalPosition) < spring.valueThreshold)) {
                                    finished = false;
                                } else {
                                    motion.value = (float) motion.spring.finalPosition;
                                    motion.velocity = 0.0f;
                                    finished = true;
                                }
                            }
                            motion.value = Math.min(motion.value, Float.MAX_VALUE);
                            motion.value = Math.max(motion.value, -Float.MAX_VALUE);
                            motion.setValue(motion.value);
                            // A finished animation leaves the delay map and its slot is set to
                            // null rather than removed. This keeps index i valid for the loop
                            // still running; the dirty flag triggers compaction afterwards.
                            if (finished) {
                                ArrayList endListeners = motion.endListeners;
                                motion.running = false;
                                FrameScheduler current = SpringMotion.getScheduler();
                                current.delays.remove(motion);
                                ArrayList registered = current.animations;
                                int indexOf = registered.indexOf(motion);
                                if (indexOf >= 0) {
                                    registered.set(indexOf, null);
                                    current.dirty = true;
                                }
                                // Resetting lastFrameTime to 0 makes the next start begin with a
                                // first-frame pass.
                                motion.lastFrameTime = 0L;
                                motion.startValueSet = false;
                                for (int j = 0; j < endListeners.size(); j++) {
                                    if (endListeners.get(j) != null) {
                                        // no end listener type exists, so any registered one fails the cast
                                        throw new ClassCastException();
                                    }
                                }
                                // Removes null end listeners from the back so the remaining
                                // indices stay valid.
                                for (int j = endListeners.size() - 1; j >= 0; j--) {
                                    if (endListeners.get(j) == null) {
                                        endListeners.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction runs back to front for the same reason, after every animation has had
                // its frame.
                if (scheduler.dirty) {
                    for (int i = animations.size() - 1; i >= 0; i--) {
                        if (animations.get(i) == null) {
                            animations.remove(i);
                        }
                    }
                    // On API 33 and later, the scale watcher is stopped once no animations remain.
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        scheduler.scaleWatcher.stop();
                    }
                    scheduler.dirty = false;
                }
                // The next frame callback is posted only while animations remain, so the loop ends
                // by itself when the list empties.
                if (animations.size() > 0) {
                    FrameTicker ticker = scheduler.ticker;
                    TaskRunnable frameTask = scheduler.frameTask;
                    ((Choreographer) ticker.choreographer).postFrameCallback(new FrameCallbackTask(frameTask, 1));
                }
                return;
            }
            case 23: {
                PlayerStateTask stateTask = (PlayerStateTask) this.target;
                // Calls update(3, false) only when the config is enabled.
                if (stateTask.config.enabled) {
                    stateTask.owner.player.update(3, false);
                }
                return;
            }
            case 24: {
                PlayerCore core = (PlayerCore) this.target;
                AudioSessionState audioState = core.audioState;
                Context context = core.context;
                // Generates a new audio session id and stores it before building the event that
                // carries it.
                audioState.sessionId = AudioServices.getAudioManager(context).generateAudioSessionId();
                Integer sessionId = audioState.sessionId;
                SessionIdEvent event = new SessionIdEvent(audioState, sessionId, 0);
                EventDispatcher dispatcher = audioState.dispatcher;
                // Skips posting when the handler's looper thread has ended, since nothing would
                // process the event.
                if (dispatcher.handler.getLooper().getThread().isAlive()) {
                    dispatcher.post(event);
                }
                return;
            }
            case 25: {
                QueuedMessage message = (QueuedMessage) this.target;
                try {
                    synchronized (message) {
                    }
                    try {
                        // markProcessed(true) runs in the finally block, so the message is marked
                        // processed even when handling throws.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                    return;
                } catch (PlayerFailure failure) {
                    // A PlayerFailure from delivery is logged, then rethrown wrapped in a
                    // RuntimeException.
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    throw new RuntimeException(failure);
                }
            }
            case 26: {
                EventCollector collector = (EventCollector) this.target;
                // The event goes out before the listener set is released, so registered listeners
                // still receive it.
                collector.send(collector.currentEvent(), 1028, new ListenerCall(13));
                collector.listenerSet.release();
                return;
            }
            case 27:
                ScanHelper.start((BarcodeView) ((ScanBinding) this.target).barcodeView);
                return;
            case 28: {
                OutputMonitor monitor = (OutputMonitor) this.target;
                // Once elapsed reaches 300000, the output is reset and the counter restarts from
                // zero; below that nothing changes.
                if (monitor.elapsed >= 300000L) {
                    monitor.output.reset();
                    monitor.elapsed = 0L;
                }
                return;
            }
            default: {
                // Every tag not matched above, including negatives and values over 28, lands here,
                // so target must be a RefreshTrigger.
                Refresher refresher = ((RefreshTrigger) this.target).refresher;
                refresher.pending = false;
                refresher.refresh();
                return;
            }
        }
    }

    /**
     * Builds the tag-25 job that delivers the given queued message.
     */
    public TaskRunnable(PlayerThread thread, QueuedMessage message) {
        tag = 25;
        target = message;
    }
}
