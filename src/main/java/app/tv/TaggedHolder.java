/*
 * Bundles many small, unrelated helpers into one holder type with a kind tag and two untyped
 * slots, first and second, whose contents are set by the constructor that built the instance. Each
 * group of methods casts the slots to the types its constructor stored: a span lookup array with
 * full-span items, a map of RecyclerView item-info records, a per-thread object pool, a lazily
 * built string, a Room database opener guarded by a lock file, a backup-aware file writer, a hex
 * decoder and a decoder registry. The static helpers work on the shared HolderStore.instance,
 * which keeps the progress dialog in first and the last toast in second. Some instances also act
 * as media extractor output, SQLite driver, data source factory or cast-panel callback, again
 * through their own slots.
 */
package app.tv;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.collection.ArrayMap;
import androidx.collection.ContainerHelpers;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem;
import androidx.recyclerview.widget.ViewBoundsCheck;
import androidx.recyclerview.widget.ViewInfoStore.InfoRecord;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.concurrent.ExclusiveLock;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteDriver;

import com.bumptech.glide.provider.ResourceDecoderRegistry;
import com.fongmi.android.duo.R;
import com.fongmi.android.tv.App;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.cast.CastPanel;
import app.page.FirstPageFragment;
import app.page.ThirdPageFragment;
import app.settings.SettingFragment;
import app.util.HolderStore;
import app.utils.ResUtil;
import app.util3.TypedHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;

/**
 * Calling a method on an instance built for a different kind fails with a ClassCastException or
 * NullPointerException, because no method except toString checks kind before casting the slots.
 */
public class TaggedHolder implements ExtractorOutput, SQLiteDriver, l5.n_2, DataSource.Factory {

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    /**
     * Set once by the constructor; toString is the only reader, switching on kinds 17, 21 and 29.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a lock path, an int lookup array, a record map, a
     * wrapped driver or a single pending string.
     */
    public Object first;
    /**
     * Paired with first; for example a FileChannel, a list of full-span items, a borrowed
     * StringBuilder, a Handler or the last toast.
     */
    public Object second;

    /**
     * Sets only kind, so both slots stay null until a caller assigns them.
     */
    public TaggedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public static void showProgressDialog(AppCompatActivity activity) {
        // Dismisses any dialog already held before building a new one, so a second call does not
        // leave the earlier dialog on screen.
        dismissProgressDialog();
        TaggedHolder holder = HolderStore.instance;
        // The layout is inflated with no parent, and the binding's target is cast to ProgressBar
        // and used as the dialog's whole content view.
        TypedHolder binding = TypedHolder.fromView(LayoutInflater.from(activity).inflate(R.layout.view_progress, null, false));
        Dialog dialog = new MaterialAlertDialogBuilder(activity, 0).setView((ProgressBar) binding.target).create();
        // Kept in the shared holder's first slot so that dismissProgressDialog and the next
        // showProgressDialog can reach it.
        holder.first = dialog;
        // The transparent window background leaves only the inflated progress view visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((AppCompatDialog) holder.first).show();
    }

    /**
     * Zero means no message, so nothing is shown and, unlike showToast with empty text, the
     * current toast is not cancelled.
     */
    public static void showToastRes(int resId) {
        if (resId != 0) {
            showToast(ResUtil.getString(resId));
        }
    }

    public static void notifyCompat(Notification notification) {
        // Without the notification permission the call returns silently and posts nothing.
        if (ContextCompat.checkSelfPermission(App.instance, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        App context = App.instance;
        NotificationManager manager = new NotificationManagerCompat(context).mNotificationManager;
        BaseBundle extras = notification.extras;
        // In the side-channel case the notification goes to the shared side channel manager,
        // created once under its lock, and any local notification with the same id is cancelled.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotificationManagerCompat.NotifyTask task = new NotificationManagerCompat.NotifyTask(context.getPackageName(), notification);
            synchronized (NotificationManagerCompat.sLock) {
                if (NotificationManagerCompat.sSideChannelManager == null) {
                    NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(context.getApplicationContext());
                }
                NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
            }
            manager.cancel(null, 9527);
            return;
        }
        // Every notification from here uses the same null tag and id 9527, so each call replaces
        // the previous notification instead of adding another.
        manager.notify(null, 9527, notification);
    }

    /**
     * The previous toast is cancelled even for empty text, so empty or null text clears the
     * current toast.
     */
    public static void showToast(String text) {
        TaggedHolder holder = HolderStore.instance;
        // Cancelling the stored toast first means a quick series of calls shows only the latest
        // message rather than queuing them.
        Toast previous = (Toast) holder.second;
        if (previous != null) {
            previous.cancel();
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = Toast.makeText(App.instance, text, Toast.LENGTH_LONG);
        // Stored so that the next call can cancel it; empty text returns before this line, so the
        // cancelled toast stays referenced.
        holder.second = toast;
        toast.show();
    }

    public static void dismissProgressDialog() {
        TaggedHolder holder = HolderStore.instance;
        try {
            // The dialog is never cleared from first, so repeated calls dismiss the same dialog
            // again; any exception thrown by dismiss is swallowed.
            if (holder.first != null) {
                ((AppCompatDialog) holder.first).dismiss();
            }
        } catch (Exception e) {
            // a failed dismiss is ignored
        }
    }

    /**
     * Appends the throwable's message on a new line after the resource text. For example, a
     * message of "timeout" yields the resource string, a line break, then "timeout", while a null
     * or empty message yields the resource string alone.
     */
    public static String errorMessage(int resId, Throwable e) {
        if (TextUtils.isEmpty(e.getMessage())) {
            return ResUtil.getString(resId);
        }
        return ResUtil.getString(resId) + "\n" + e.getMessage();
    }

    /**
     * Counts how often a running column reaches limit while stepping through count items. For
     * count 5 and limit 2 the column goes 1, 2 (wrap, reset to 0), 1, 2 (wrap), 1, giving 2, so a
     * final partial row adds nothing. With limit 1 every item wraps and the result is count. The
     * branch for a column above limit and the final check only change the result when limit is 0
     * or less.
     */
    public static int countWraps(int count, int limit) {
        int column = 0;
        int wraps = 0;
        for (int index = 0; index < count; index++) {
            if (++column == limit) {
                wraps++;
                column = 0;
            } else if (column > limit) {
                wraps++;
                column = 1;
            }
        }
        return column + 1 > limit ? wraps + 1 : wraps;
    }

    @Override
    public TrackOutput track(int id, int type) {
        // Ignores id and type and returns the single SampleQueue in first for every track, so all
        // tracks write into that one queue.
        return (SampleQueue) first;
    }

    /**
     * The default kind-only constructor puts a SparseIntArray in each slot; only the one in first
     * is cleared here.
     */
    public void clearSparseArray() {
        ((SparseIntArray) first).clear();
    }

    public boolean isViewInBounds(View view) {
        // The flags object in second is reused by every check on this holder, so bound checks on
        // one instance must not run concurrently.
        ViewBoundsCheck.BoundFlags flags = (ViewBoundsCheck.BoundFlags) this.second;
        ViewBoundsCheck.Callback callback = (ViewBoundsCheck.Callback) this.first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        flags.mRvStart = parentStart;
        flags.mRvEnd = parentEnd;
        flags.mChildStart = childStart;
        flags.mChildEnd = childEnd;
        // The parent and child ranges are loaded into the shared flags before the fixed mask is
        // applied; boundsMatch then compares them under that mask.
        flags.mBoundFlags = 24579;
        return flags.boundsMatch();
    }

    /**
     * Opens the path in first, which is the ".lck" name from the String constructor, and blocks in
     * FileChannel.lock until the exclusive lock is held. A channel already stored in second makes
     * the call do nothing, so the lock lasts until open closes that channel and clears second.
     * Creating the FileOutputStream creates or truncates the file.
     */
    public void lockFile() throws IOException {
        String path = (String) this.first;
        if ((FileChannel) this.second == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                // Stored before locking so that the catch block can close the channel if lock
                // throws.
                this.second = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable e) {
                // On any failure the channel is closed and second is reset, so a later call starts
                // over; the cause is wrapped in an IllegalStateException that names the path.
                AbstractInterruptibleChannel channel = (FileChannel) this.second;
                if (channel != null) {
                    channel.close();
                }
                this.second = null;
                throw new IllegalStateException("Unable to lock file: '" + path + "'.", e);
            }
        }
    }

    /**
     * Opens a gap of count slots at position. Entries from position move up by count, entries
     * pushed past the end are dropped, and the gap is filled with -1. For example, with length 11,
     * position 2 and count 3, entries 2..7 move to 5..10. Items at or after position have mPosition raised
     * by count.
     */
    public void removeRange(int position, int count) {
        int[] lookup = (int[]) this.first;
        // A null array, or a position at or past its end, leaves everything unchanged, including
        // item positions.
        if (lookup != null && position < lookup.length) {
            int end = position + count;
            // Grows the array until index end exists; the copy length uses the grown array, so
            // entries shift inside the larger array and those pushed past its end are dropped.
            ensureCapacity(end);
            int[] grown = (int[]) this.first;
            System.arraycopy(grown, position, grown, end, grown.length - position - count);
            Arrays.fill((int[]) this.first, position, end, -1);
            List items = (ArrayList) this.second;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; index--) {
                    FullSpanItem item = (FullSpanItem) ((ArrayList) this.second).get(index);
                    int itemPosition = item.mPosition;
                    if (itemPosition >= position) {
                        item.mPosition = itemPosition + count;
                    }
                }
            }
        }
    }

    /**
     * Closes a gap of count slots at position. Later entries move down, and the freed tail slots
     * become -1. Items inside the gap are removed from the list, and items after it have mPosition lowered
     * by count.
     */
    public void removeRangeShifted(int position, int count) {
        int[] lookup = (int[]) this.first;
        // Same guard as removeRange: no array, or a position past its end, means no change.
        if (lookup != null && position < lookup.length) {
            int end = position + count;
            ensureCapacity(end);
            int[] grown = (int[]) this.first;
            // For example, with length 11, position 2 and count 3, entries 5..10 move to 2..7 and
            // slots 8..10 become -1.
            System.arraycopy(grown, end, grown, position, grown.length - position - count);
            int[] shifted = (int[]) this.first;
            Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
            List items = (ArrayList) this.second;
            if (items != null) {
                // Walks the list backwards so that removing an item does not shift entries that
                // have not been visited yet.
                for (int index = items.size() - 1; index >= 0; index--) {
                    FullSpanItem item = (FullSpanItem) ((ArrayList) this.second).get(index);
                    int itemPosition = item.mPosition;
                    if (itemPosition >= position) {
                        // With position 2 and count 3, an item at 4 lies inside the gap and is
                        // removed, while an item at 7 moves to 4.
                        if (itemPosition < end) {
                            ((ArrayList) this.second).remove(index);
                        } else {
                            item.mPosition = itemPosition - count;
                        }
                    }
                }
            }
        }
    }

    public void dispatchTypefaceResult(l0.d result) {
        Handler handler = (Handler) this.second;
        a2.u_2 callback = (a2.u_2) this.first;
        // Status 0 means result.a carries the typeface and is delivered as a success; any other
        // status is delivered as a failure carrying that status. Both are posted to the Handler in
        // second, so the callback in first never runs on the calling thread.
        int status = result.b;
        if (status == 0) {
            Typeface typeface = result.a;
            handler.post(new t9.w_2(callback, typeface, 7));
            return;
        }
        handler.post(new androidx.emoji2.text.j_2(callback, status, 4));
    }

    /**
     * Flag 4 reads preInfo and flag 8 reads postInfo. Returns null when the holder has no record or the flag is
     * not set.
     */
    public RecyclerView.ItemAnimator.ItemHolderInfo removeFlags(RecyclerView.ViewHolder holder, int flag) {
        SimpleArrayMap records = (SimpleArrayMap) this.first;
        int index = records.indexOfKey(holder);
        if (index >= 0) {
            InfoRecord record = (InfoRecord) records.valueAt(index);
            if (record != null) {
                int flags = record.flags;
                if ((flags & flag) != 0) {
                    // For example, flags 12 holds both bits; removing flag 4 leaves 8, returns
                    // preInfo and keeps the record for a later postInfo read.
                    int remaining = record.flags = flags & ~flag;
                    RecyclerView.ItemAnimator.ItemHolderInfo info;
                    if (flag == 4) {
                        info = record.preInfo;
                    } else {
                        // A set flag other than 4 or 8 throws here, while an unset one has already
                        // returned null.
                        if (flag != 8) {
                            throw new IllegalArgumentException("Must provide flag PRE or POST");
                        }
                        info = record.postInfo;
                    }
                    // 0xc is 4 | 8. Once neither bit remains, the record leaves the map and is
                    // cleared before going back to InfoRecord.sPool, so pooled records hold no references.
                    if ((remaining & 0xc) == 0) {
                        records.removeAt(index);
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        InfoRecord.sPool.release(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    public void applyAnimationScale() {
        pb.s_2 target = (pb.s_2) this.second;
        // Worked values: 16 × 2.5 is 40, and its max with 33 gives q = 40; r is then 40 × 2.5 =
        // 100; s = max(16, 15) = 16. They are written before the runnable in first runs, so it
        // sees the new values.
        target.r = (long) ((target.q = Math.max(33L, (long) (16L * 2.5F))) * 2.5F);
        target.s = Math.max(16L, 15L);
        ((androidx.activity.j_2) first).run();
    }

    /**
     * Pushes item onto the calling thread's deque, held under a SoftReference in the ThreadLocal
     * in first. When the garbage collector has cleared the reference, a fresh deque is installed.
     * Each thread keeps at most 12 objects, and items beyond that are dropped.
     */
    public void recycleObject(Object item) {
        ThreadLocal local = (jd.b_2) this.first;
        ArrayDeque deque = (ArrayDeque) ((SoftReference) local.get()).get();
        if (deque == null) {
            deque = new ArrayDeque<>();
            local.set(new SoftReference<>(deque));
        }
        if (deque.size() < 12) {
            deque.push(item);
        }
    }

    /**
     * Clears bit 1 only; the record stays in the map even when its flags reach zero, unlike
     * removeFlags, which pools records once bits 4 and 8 are both gone.
     */
    public void clearFlagPending(RecyclerView.ViewHolder holder) {
        InfoRecord record = (InfoRecord) ((SimpleArrayMap) first).get(holder);
        if (record == null) {
            return;
        }
        record.flags &= ~1;
    }

    public void removeViewHolder(RecyclerView.ViewHolder holder) {
        LongSparseArray oldHolders = (LongSparseArray) this.second;
        int index = oldHolders.size() - 1;
        // Scans from the end for the same instance. The first match is marked with the shared
        // deleted marker and the map is flagged through mGarbage instead of being compacted.
        while (index >= 0) {
            if (holder != oldHolders.valueAt(index)) {
                index--;
                continue;
            }
            Object[] values = oldHolders.mValues;
            Object value = values[index];
            Object deleted = ContainerHelpers.DELETED;
            if (value != deleted) {
                values[index] = deleted;
                oldHolders.mGarbage = true;
            }
            break;
        }
        // Whatever the scan found, the holder's record leaves the map in first and goes back to
        // the pool cleared, so pooled records keep no references.
        InfoRecord record = (InfoRecord) ((SimpleArrayMap) first).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.sPool.release(record);
        }
    }

    /**
     * Returns the borrowed StringBuilder in second to the pool, emptied first, only when it holds
     * 8192 characters or fewer; longer builders are dropped. Both slots end up null, so hasContent
     * then reports false and toString for kind 17 returns "".
     */
    public void releaseBuilder() {
        StringBuilder builder = (StringBuilder) this.second;
        if (builder != null) {
            String[] padding = jd.f_2.a;
            // only builders of moderate size go back to the pool
            if (builder.length() <= 8192) {
                builder.delete(0, builder.length());
                jd.f_2.e.recycleObject(builder);
            }
            this.second = null;
        }
        first = null;
    }

    /**
     * Prepares the base file in first for writing, with the backup in second being the base path
     * plus ".bak". If base exists without a backup, it is renamed to the backup, and a failed
     * rename only logs. If a backup already exists, it is kept and base is deleted.
     */
    public l1.a_2 startWrite() throws IOException {
        File backup = (File) this.second;
        File base = (File) this.first;
        if (base.exists()) {
            if (!backup.exists()) {
                if (!base.renameTo(backup)) {
                    androidx.media3.common.util.Log.w("AtomicFile", "Couldn't rename file " + base + " to backup file " + backup);
                }
            } else {
                base.delete();
            }
        }
        // When opening fails because the file cannot be created, the parent directories are made
        // and the open is tried once more. It throws IOException when there is no parent or when
        // mkdirs returns false.
        try {
            return new l1.a_2(base);
        } catch (FileNotFoundException e) {
            File parentFile = base.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create " + base, e);
            }
            try {
                return new l1.a_2(base);
            } catch (FileNotFoundException retryError) {
                throw new IOException("Couldn't create " + base, retryError);
            }
        }
    }

    /**
     * Returns the output whose type matches first. An unmatched type is logged and gets a fresh
     * DiscardingTrackOutput, so the result is never null.
     */
    public TrackOutput getTrackOutputForType(int type) {
        // first holds the track types and second the SampleQueue array at the same indices; the
        // first matching index wins.
        int index = 0;
        while (true) {
            int[] types = (int[]) this.first;
            if (index >= types.length) {
                break;
            }
            if (type == types[index]) {
                return ((SampleQueue[]) second)[index];
            }
            index++;
        }
        androidx.media3.common.util.Log.e("BaseMediaChunkOutput", "Unmatched track of type: " + type);
        return new DiscardingTrackOutput();
    }

    /**
     * Synchronized on this, like tryBlock. Going below zero throws, but the counter keeps its
     * decremented value.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) first).decrementAndGet();
            if (((AtomicInteger) first).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * When a builder is held, its content is cached as a String in first and the builder is handed
     * to jd.f_2.l, so later appends start again from that string. Without a builder it returns the
     * single string in first, or "" when nothing has been appended.
     */
    public String takeBuilderString() {
        StringBuilder builder = (StringBuilder) this.second;
        if (builder != null) {
            this.first = builder.toString();
            jd.f_2.l((StringBuilder) this.second);
            this.second = null;
            return (String) this.first;
        }
        String text = (String) this.first;
        if (text != null) {
            return text;
        }
        return "";
    }

    /**
     * Every evented value change is ignored.
     */
    @Override
    public void a(String name, EventedValue value) {
    }

    @Override
    public void b() {
        // Acts only while the l field of the l5.g_2 state in first is false; it then connects the
        // panel's controller to the panel's device by URL and name, passing the panel as the last
        // argument.
        if (!((l5.g_2) first).l) {
            CastPanel panel = (CastPanel) this.second;
            panel.controller.connect(panel.device.getUrl(), panel.device.getName(), panel);
        }
    }

    @Override
    public void c() {
        // Under the same condition as b, it only shows the device_offline toast.
        if (!((l5.g_2) first).l) {
            showToastRes(R.string.device_offline);
        }
    }

    /**
     * The seek map is ignored, so no seeking information is kept.
     */
    @Override
    public void seekMap(SeekMap seekMap) {
    }

    @Override
    public q4.DbConnection open(String fileName) {
        try {
            RoomConnectionManager manager = (RoomConnectionManager) this.second;
            // The name ":memory:" passes through unchanged; any other name is resolved to an
            // absolute path under the app's database directory.
            if (!fileName.equals(":memory:")) {
                fileName = manager.configuration.context.getDatabasePath(fileName).getAbsolutePath();
            }
            // The boolean is true only for an on-disk database while both manager.isConfigured and manager.isInitializing
            // are false.
            ExclusiveLock lock = new ExclusiveLock(fileName, !manager.isConfigured && !manager.isInitializing && !fileName.equals(":memory:"));
            ReentrantLock threadLock = lock.threadLock;
            // The thread lock is held for the whole open, while the file lock, when the
            // ExclusiveLock provides one, is held only until the connection has been configured.
            threadLock.lock();
            TaggedHolder fileLock = lock.fileLock;
            try {
                if (fileLock != null) {
                    try {
                        fileLock.lockFile();
                    } catch (Throwable error) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", error);
                    }
                }
                try {
                    // manager.isInitializing is set only while configureDatabase runs, so a nested open from inside that
                    // call fails here rather than recursing.
                    if (manager.isInitializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    q4.DbConnection connection = ((SQLiteDriver) first).open(fileName);
                    // The first open runs configureDatabase. Later opens set synchronous to NORMAL
                    // under write-ahead logging and to FULL otherwise, then set the busy timeout
                    // and call onOpen.
                    if (!manager.isConfigured) {
                        try {
                            manager.isInitializing = true;
                            RoomConnectionManager.configureDatabase(manager, connection);
                        } finally {
                            manager.isInitializing = false;
                        }
                    } else {
                        if (manager.configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                            SQLite.execSQL(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SQLite.execSQL(connection, "PRAGMA synchronous = FULL");
                        }
                        RoomConnectionManager.configureBusyTimeout(connection);
                        manager.openDelegate.onOpen(connection);
                    }
                    return connection;
                } finally {
                    // release the file lock whether or not opening succeeded
                    if (fileLock != null) {
                        AbstractInterruptibleChannel channel = (FileChannel) fileLock.second;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.second = null;
                            }
                        }
                    }
                }
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the driver or the file lock leave through rethrow without
            // being declared.
            throw rethrow(undeclared);
        }
    }

    @Override
    public DataSource createDataSource() {
        // Each call builds a new DefaultDataSource around a new upstream source from the HTTP
        // factory in second, using the application context stored by the constructor.
        return new DefaultDataSource((Context) first, ((DataSource.Factory) second).createDataSource());
    }

    @Override
    public void g() {
        // Same condition and toast as c.
        if (!((l5.g_2) first).l) {
            showToastRes(R.string.device_offline);
        }
    }

    public void putItemAnimationInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        SimpleArrayMap records = (SimpleArrayMap) this.first;
        InfoRecord record = (InfoRecord) records.get(holder);
        // A holder seen for the first time gets a record from the pool before postInfo is set.
        if (record == null) {
            record = InfoRecord.obtain();
            records.put(holder, record);
        }
        // Sets bit 8 together with postInfo, the pair removeFlags reads for flag 8.
        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * Builds text lazily. The first piece is kept as a plain String in first; the second piece
     * moves that string into a builder borrowed from jd.f_2.b and stored in second, and later
     * appends go straight to the builder. For example, 'a' then 'b' leaves first as "a", then a
     * builder holding "ab" with first null.
     */
    public void appendChar(char c) {
        StringBuilder builder = (StringBuilder) this.second;
        if (builder != null) {
            builder.append(c);
            return;
        }
        if ((String) first != null) {
            StringBuilder borrowed = jd.f_2.b();
            this.second = borrowed;
            borrowed.append((String) first);
            first = null;
            ((StringBuilder) this.second).append(c);
            return;
        }
        first = String.valueOf(c);
    }

    /**
     * Follows the same single-string-then-builder scheme as appendChar, with whole strings.
     */
    public void appendString(String text) {
        StringBuilder builder = (StringBuilder) this.second;
        if (builder != null) {
            builder.append(text);
            return;
        }
        if ((String) this.first != null) {
            StringBuilder borrowed = jd.f_2.b();
            this.second = borrowed;
            borrowed.append((String) this.first);
            this.first = null;
            ((StringBuilder) this.second).append(text);
            return;
        }
        this.first = text;
    }

    @Override
    public boolean hasConnectionPool() {
        // Delegates to the wrapped driver, so pooling support matches it.
        return ((SQLiteDriver) first).hasConnectionPool();
    }

    /**
     * Increments the counter in first only while the flag in second is false, and reports whether
     * it did. The check and the increment share a monitor with unblock2.
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (!((AtomicBoolean) second).get()) {
                ((AtomicInteger) first).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Pops a pooled object for this thread, or asks the Supplier in second for a new one when the
     * deque is empty. A cleared SoftReference is handled as in recycleObject.
     */
    public Object obtainRecycled() {
        ThreadLocal local = (jd.b_2) this.first;
        ArrayDeque deque = (ArrayDeque) ((SoftReference) local.get()).get();
        if (deque == null) {
            deque = new ArrayDeque<>();
            local.set(new SoftReference<>(deque));
        }
        if (!deque.isEmpty()) {
            return deque.pop();
        }
        return ((Supplier) second).get();
    }

    /**
     * Shows the page for position in the container from second, reusing the fragment tagged
     * "android:switcher:" plus position when the manager in first already has it. A missing
     * fragment is created for positions 0, 1 and 2 and added; an existing one gets a show op. The
     * current primary navigation fragment is hidden, the target becomes primary, and the
     * transaction runs at once through execSingleAction with reordering allowed.
     */
    public void showTab(int position) {
        FragmentManager manager = (FragmentManager) this.first;
        BackStackRecord transaction = new BackStackRecord(manager);
        Fragment fragment = manager.findFragmentByTag("android:switcher:" + position);
        FragmentManager owner = transaction.mManager;
        if (fragment == null) {
            int containerId = ((ViewGroup) second).getId();
            if (position == 0) {
                fragment = new FirstPageFragment();
            } else if (position == 1) {
                fragment = new SettingFragment();
            } else if (position == 2) {
                fragment = new ThirdPageFragment();
            } else {
                fragment = null;
            }
            transaction.doAddOp(containerId, fragment, "android:switcher:" + position, 1);
        } else {
            FragmentManager attached = fragment.mFragmentManager;
            // Each op first checks that its fragment is not attached to a different manager,
            // failing with IllegalStateException otherwise.
            if (attached != null && attached != owner) {
                throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment "
                        + fragment.toString() + " is already attached to a FragmentManager.");
            }
            transaction.addOp(new FragmentTransaction.Op(5, fragment));
        }
        Fragment primary = manager.mPrimaryNav;
        if (primary != null) {
            FragmentManager attached = primary.mFragmentManager;
            if (attached != null && attached != owner) {
                throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment "
                        + primary.toString() + " is already attached to a FragmentManager.");
            }
            transaction.addOp(new FragmentTransaction.Op(4, primary));
        }
        FragmentManager attached = fragment.mFragmentManager;
        if (attached != null && attached != owner) {
            throw new IllegalStateException("Cannot setPrimaryNavigation for Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.addOp(new FragmentTransaction.Op(8, fragment));
        transaction.mReorderingAllowed = true;
        if (transaction.mAddToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        owner.execSingleAction(transaction, true);
    }

    /**
     * Marks every slot as unused with -1 and drops the full-span item list, but keeps the array at
     * its current size.
     */
    public void resetIndices() {
        int[] lookup = (int[]) this.first;
        if (lookup != null) {
            Arrays.fill(lookup, -1);
        }
        second = null;
    }

    /**
     * Decodes the first length characters of data, two characters per byte, through the decoding
     * table in second that the kind 16 constructor builds. A negative or too-large length gives
     * IndexOutOfBoundsException and an odd length gives IOException, both thrown undeclared
     * through rethrow.
     */
    public byte[] decodeHex(int length, String data) {
        try {
            byte[] decodingTable = (byte[]) this.second;
            if (length < 0 || data.length() - length < 0) {
                throw new IndexOutOfBoundsException("invalid offset and/or length specified");
            }
            if ((length & 1) != 0) {
                throw new IOException("a hexadecimal encoding must have an even number of characters");
            }
            int size = length >>> 1;
            byte[] bytes = new byte[size];
            int charIndex = 0;
            for (int index = 0; index < size; index++) {
                int lowIndex = charIndex + 1;
                byte high = decodingTable[data.charAt(charIndex)];
                charIndex += 2;
                // Characters outside the table decode to -1, so a bad high character gives a
                // negative value after the shift and a bad low one ORs in -1. Either way the value
                // is negative and rejected, and valid pairs stay within 0..255.
                int value = decodingTable[data.charAt(lowIndex)] | high << 4;
                if (value < 0) {
                    throw new IOException("invalid characters encountered in Hex string");
                }
                bytes[index] = (byte) value;
            }
            return bytes;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * With no array yet, it creates one of size max(position, 10) + 1, so position 3 gives 11.
     * Otherwise the length doubles until it exceeds position: length 11 and position 25 give 22,
     * then 44. Old entries keep their indices and new slots are -1.
     */
    public void ensureCapacity(int position) {
        int[] lookup = (int[]) this.first;
        if (lookup == null) {
            int[] created = new int[Math.max(position, 10) + 1];
            this.first = created;
            Arrays.fill(created, -1);
            return;
        }
        if (position >= lookup.length) {
            int length;
            for (length = lookup.length; length <= position; length *= 2) {
            }
            System.arraycopy(lookup, 0, this.first = new int[length], 0, lookup.length);
            int[] grown = (int[]) this.first;
            Arrays.fill(grown, lookup.length, grown.length, -1);
        }
    }

    /**
     * Walks children from from toward to, excluding to, one step at a time in either direction, so
     * from equal to to returns null. The first child matching preferredFlags is returned at once.
     * Otherwise the last child along the walk that matched acceptableFlags is returned, or null. A
     * zero flag set skips that test.
     */
    public View findViewInRange(int from, int to, int preferredFlags, int acceptableFlags) {
        ViewBoundsCheck.BoundFlags flags = (ViewBoundsCheck.BoundFlags) this.second;
        ViewBoundsCheck.Callback callback = (ViewBoundsCheck.Callback) this.first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = to > from ? 1 : -1;
        View acceptable = null;
        for (; from != to; from += step) {
            View child;
            switch (callback.orientation) {
                case 0:
                    child = callback.recyclerView.getChildAt(from);
                    break;
                default:
                    child = callback.recyclerView.getChildAt(from);
                    break;
            }
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            flags.mRvStart = parentStart;
            flags.mRvEnd = parentEnd;
            flags.mChildStart = childStart;
            flags.mChildEnd = childEnd;
            if (preferredFlags != 0) {
                flags.mBoundFlags = preferredFlags;
                if (flags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                flags.mBoundFlags = acceptableFlags;
                if (flags.boundsMatch()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    @Override
    public String toString() {
        // Kind 17 shows the text built so far without releasing the builder. Kind 21 prints both
        // insets. Kind 29 prints nine entries of the r array and then the object, or "[ ] null"
        // when first is null.
        switch (kind) {
            case 17:
                {
                    StringBuilder builder = (StringBuilder) this.second;
                    String text;
                    if (builder != null) {
                        text = builder.toString();
                    } else {
                        text = (String) this.first;
                        if (text == null) {
                            text = "";
                        }
                    }
                    return text;
                }
            case 21:
                return "Bounds{lower=" + (androidx.core.graphics.Insets) this.first + " upper=" + (androidx.core.graphics.Insets) this.second + "}";
            case 29:
                {
                    s.f_2 variable = (s.f_2) this.first;
                    String text = "[ ";
                    if (variable != null) {
                        for (int index = 0; index < 9; index++) {
                            text = text + variable.r[index] + " ";
                        }
                    }
                    return text + "] " + variable;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Records each bucket name once, in first-seen order, and lazily creates its list; it is
     * synchronized with findAssignableTypes.
     */
    public synchronized List getOrCreateList(String bucket) {
        if (!((ArrayList) first).contains(bucket)) {
            ((ArrayList) first).add(bucket);
        }
        List list = (List) ((HashMap) second).get(bucket);
        if (list == null) {
            list = new ArrayList<>();
            ((HashMap) second).put(bucket, list);
        }
        return list;
    }

    @Override
    public void endTracks() {
        ProgressiveMediaPeriod owner = (ProgressiveMediaPeriod) this.second;
        // Posts PeriodTask with 0 to the owner's handler, so the end of tracks is handled on that
        // handler's thread.
        owner.handler.post(new PeriodTask(owner, 0));
    }

    /**
     * Visits buckets in registration order and collects each entry's resource class when the entry
     * accepts dataClass and the result can be assigned to resourceClass. Duplicates are skipped,
     * so the list keeps the first-seen order.
     */
    public synchronized ArrayList findAssignableTypes(Class dataClass, Class resourceClass) {
        ArrayList list = new ArrayList<>();
        for (String bucket : (ArrayList<String>) first) {
            List entries = (List) ((HashMap) second).get(bucket);
            if (entries == null) {
                continue;
            }
            for (ResourceDecoderRegistry.Entry entry : (List<ResourceDecoderRegistry.Entry>) entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !list.contains(entry.resourceClass)) {
                    list.add(entry.resourceClass);
                }
            }
        }
        return list;
    }

    /**
     * The first call snapshots the map in first into an unmodifiable copy cached in second; later
     * changes to first do not appear in the returned map.
     */
    public synchronized Map getUnmodifiableMap() {
        if ((Map) second == null) {
            second = Collections.unmodifiableMap(new HashMap<>((HashMap) first));
        }
        return (Map) second;
    }

    public boolean hasContent() {
        // Reports whether any text is held, in either slot, since creation or the last
        // releaseBuilder.
        return (StringBuilder) second != null || (String) first != null;
    }

    /**
     * Stores the slots in parameter order.
     */
    public TaggedHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, the reverse of the three-argument constructor.
     */
    public TaggedHolder(Object second, Object first, int kind, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 10 object pool: the Supplier in second makes new objects, and the jd.b_2 in first is
     * the ThreadLocal that recycleObject and obtainRecycled read.
     */
    public TaggedHolder(Supplier factory) {
        this.kind = 10;
        this.second = factory;
        ce.c_2 initial = new ce.c_2(1);
        this.first = new jd.b_2(initial, 0);
    }

    /**
     * Kind 15 keeps the state and panel that the l5.n_2 callbacks b, c and g read.
     */
    public TaggedHolder(l5.g_2 state, CastPanel panel, Device device) {
        this.kind = 15;
        this.first = state;
        this.second = panel;
    }

    /**
     * Kind 12 lock: for example, "app.db" becomes the lock path "app.db.lck".
     */
    public TaggedHolder(String path) {
        this.kind = 12;
        this.first = path.concat(".lck");
    }

    /**
     * Kind 11 starts with the counter at 0 and the flag false, so tryBlock succeeds until the flag
     * is set.
     */
    public TaggedHolder(androidx.activity.w_2 unused) {
        this.kind = 11;
        this.first = new AtomicInteger(0);
        this.second = new AtomicBoolean(false);
    }

    /**
     * Kind 29 keeps the row in second and leaves first null.
     */
    public TaggedHolder(s.d row) {
        this.kind = 29;
        this.second = row;
    }

    /**
     * Kind 14 writer: for example, "data.xml" gets the backup "data.xml.bak".
     */
    public TaggedHolder(File file) {
        this.kind = 14;
        this.first = file;
        this.second = new File(file.getPath() + ".bak");
    }

    /**
     * Kind 8: the manager goes in second and the wrapped driver in first, as open and
     * hasConnectionPool expect.
     */
    public TaggedHolder(RoomConnectionManager manager, SQLiteDriver driver) {
        this.kind = 8;
        this.second = manager;
        this.first = driver;
    }

    /**
     * Kind 22 keeps the application context instead of the passed context, together with the
     * upstream HTTP factory.
     */
    public TaggedHolder(Context context, DefaultHttpDataSource.Factory upstream) {
        this.kind = 22;
        this.first = context.getApplicationContext();
        this.second = upstream;
    }

    /**
     * Kind 4: the flags start with mask 0, and every check sets its own mask before matching.
     */
    public TaggedHolder(ViewBoundsCheck.Callback callback) {
        this.kind = 4;
        this.first = callback;
        ViewBoundsCheck.BoundFlags flags = new ViewBoundsCheck.BoundFlags();
        flags.mBoundFlags = 0;
        this.second = flags;
    }

    /**
     * Builds the slots by kind: 5 holds the item-info record map and holder array, 6 an
     * AtomicReference and an ArrayMap, 7 the bucket list and map, 16 the hex tables, and 23 a map
     * for getUnmodifiableMap. Any other kind gets two SparseIntArrays.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        int position = 0;
        switch (kind) {
            case 5:
                this.first = new SimpleArrayMap(0);
                this.second = new LongSparseArray();
                return;
            case 6:
                this.first = new AtomicReference<>();
                this.second = new ArrayMap(0);
                return;
            case 7:
                this.first = new ArrayList<>();
                this.second = new HashMap<>();
                return;
            case 16:
                {
                    this.first = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                    byte[] decodingTable = new byte[128];
                    this.second = decodingTable;
                    // Every entry starts at -1, so any character not placed below decodes as
                    // invalid.
                    for (int index = 0; index < decodingTable.length; index++) {
                        decodingTable[index] = -1;
                    }
                    while (true) {
                        byte[] encodingTable = (byte[]) this.first;
                        if (position >= encodingTable.length) {
                            break;
                        }
                        // Each byte of the encoding table maps back to its own index, 0 to 15.
                        decodingTable[encodingTable[position]] = (byte) position;
                        position++;
                    }
                    // upper-case hex digits decode like lower-case ones
                    decodingTable[65] = decodingTable[97];
                    decodingTable[66] = decodingTable[98];
                    decodingTable[67] = decodingTable[99];
                    decodingTable[68] = decodingTable[100];
                    decodingTable[69] = decodingTable[101];
                    decodingTable[70] = decodingTable[102];
                    return;
                }
            case 23:
                this.first = new HashMap<>();
                return;
            default:
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                return;
        }
    }
}
