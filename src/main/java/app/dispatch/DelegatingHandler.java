/*
 * Adapts one wrapped object, `target`, to many unrelated callback, factory and index interfaces.
 * Each method casts `target` to the type it needs and then delegates to it or updates it, so an
 * instance only works for the methods that match the object it was built around; any other call
 * fails with ClassCastException. The int constructor chooses that object by kind. The string
 * constructor builds a header builder and fills it through addHeader, which parseHeaders also
 * feeds. loadDanmakuStream replaces `target` with the stream source it opens, or with null on
 * failure, and the segment-index methods describe a single segment covering the whole duration.
 */
package app.dispatch;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import accessibility.ViewCommand;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.tv.HeaderBuilder;
import app.tv.HeaderNames;

import collect.Checks;
import collect.ListBuilder;
import collect.OrderedMap;
import collect.SizedListBuilder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import common.FlagSetBuilder;
import common.TrackBundle;

import config.ClientSettings;

import drm.KeyRequestCallback;
import drm.LicenseRequest;
import drm.ProvisioningRequest;

import feed.StreamSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import maps.ArrayBackedMap;

import net.HttpClients;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import period.BoundedCache;
import period.LoadingPeriod;
import period.TrackLoader;

import profile.InstallCallback;

import segment.SegmentIndex;

import source.ContinueLoadingCallback;
import source.ContinuousLoader;
import source.TrackTable;

import urls.UrlResolver;

import viewmodel.CreationParams;
import viewmodel.ModelInitializer;

public final class DelegatingHandler implements InstallCallback, ViewModelProvider.Factory, KeyRequestCallback, ContinueLoadingCallback,
        Observer, OnApplyWindowInsetsListener, ViewCommand, SegmentIndex {
    // The object this handler works on; its type depends on which of the interfaces is in use.
    public Object target;
    /**
     * Stores the object unchecked; its type is only tested when a method casts it.
     */
    public DelegatingHandler(Object target) {
        this.target = target;
    }
    /**
     * Leaves target null, so it must be assigned before any method that dereferences it is called.
     */
    public DelegatingHandler(){}

    public DelegatingHandler(String userAgent, String session, int sequence) {
        // Kind 29 makes target a HeaderBuilder before any header is added. Session is added only
        // when non-null, and the sequence is stored as its decimal string, so 7 becomes "7".
        this(29);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(sequence));
        if (session != null) {
            addHeader("Session", session);
        }
    }

    // Creates the wrapped object for the given kind.
    public DelegatingHandler(int kind) {
        // Kinds 9, 11, 28 and 29 each get their own object; any other value, including negatives,
        // gets an empty Bundle, which putCharSequenceChecked expects.
        switch (kind) {
            case 9:
                target = new BoundedCache(5, 1.0F, false);
                return;
            case 11:
                target = new SparseArray<>();
                return;
            case 28:
                target = new FlagSetBuilder(0);
                return;
            case 29:
                target = new HeaderBuilder();
                return;
            default:
                target = new Bundle();
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        AppBarLayout appBar = (AppBarLayout) this.target;
        // Insets are kept only when the bar fits system windows; otherwise the stored value is
        // cleared to null.
        WindowInsetsCompat applied = appBar.getFitsSystemWindows() ? insets : null;
        // The comparison skips redundant relayouts when the same insets arrive again.
        if (!Objects.equals(appBar.lastInsets, applied)) {
            appBar.lastInsets = applied;
            // Drawing stays disabled unless a status bar foreground exists and the top inset is
            // positive. The incoming insets are returned unconsumed either way.
            appBar.setWillNotDraw(
                    !(appBar.statusBarForeground != null && appBar.getTopInset() > 0));
            appBar.requestLayout();
        }
        return insets;
    }
    @Override
    public byte[] executeLicenseRequest(UUID uuid, LicenseRequest request) {
        // Returns the stored bytes unchanged whatever the UUID or request, so target must be a
        // byte array or null.
        return (byte[]) this.target;
    }
    @Override
    public byte[] executeProvisioning(ProvisioningRequest request) {
        throw new UnsupportedOperationException();
    }
    @Override
    public ViewModel create(Class modelClass, CreationParams params) {
        ViewModel model = null;
        // Target must be a ModelInitializer array; an empty array reaches the throw below.
        ModelInitializer[] initializers = (ModelInitializer[]) target;
        // Every matching initializer is called for its model, so with duplicates the last match
        // wins. No match throws below.
        for (ModelInitializer initializer : initializers) {
            if(initializer.modelClass.equals(modelClass)) {
                model = initializer.initializer.apply(params);
            }
        }

        if (model == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return model;
    }
    @Override
    public long nextAvailableTime(long position, long now) {
        // A fixed value one above Long.MIN_VALUE, whatever the position and time.
        return Long.MIN_VALUE + 1;
    }
    public void loadDanmakuStream(String loadUrl) {
        try{
            // Calls tagged "danmaku" are cancelled first, which keeps a single load of this kind
            // active; the request below carries the same tag.
            HttpClients.cancel("danmaku");
            String loadUrl2 =  loadUrl.startsWith("/") ? "file:/" + loadUrl : loadUrl;
            OkHttpClient ok = HttpClients.client(ClientSettings.DEFAULT);
            String us = UrlResolver.resolve(loadUrl2);
            Request request = new Request.Builder().url(us).tag("danmaku").build();
            // execute() blocks the calling thread until the response arrives. The open stream is
            // handed to the StreamSource rather than closed here.
            InputStream ins = ok.newCall(request).execute().body().byteStream();
            StreamSource dm = new StreamSource();
            dm.stream = ins;
            target = dm;
        }catch(IOException e){
            target = null;
            e.printStackTrace();
        }
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public SegmentLocation segmentLocation(long segment) {
        // Returns target for every segment number, which matches the single segment the other
        // methods report.
        return (SegmentLocation) target;
    }

    @Override
    public long segmentCount(long duration) {
        // Together with start 0, first segment 0 and segmentAt 0, this models exactly one segment
        // whose duration equals the whole duration passed in.
        return 1;
    }
    @Override
    public long segmentDuration(long segment, long duration) {
        return duration;
    }

    @Override
    public long segmentStartTime(long segment) {
        return 0;
    }
    @Override
    public long firstSegment() {
        return 0;
    }
    @Override
    public long segmentAt(long time, long duration) {
        return 0;
    }
    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        // When the behavior refuses this view, the view is left untouched and false is returned.
        if (behavior.canSwipeDismissView(view)) {
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = behavior.swipeDirection;
            // Direction 0 in right-to-left layouts or direction 1 in left-to-right layouts moves
            // the view left by its width; every other case moves it right. For example, width 300,
            // direction 0, left-to-right gives +300.
            int offset = ((direction == 0) && rtl) || ((direction == 1) && (!rtl)) ?
                    -view.getWidth() : view.getWidth();
            view.offsetLeftAndRight(offset);
            // The view is shifted off screen and made fully transparent at once, with no
            // animation.
            view.setAlpha(0f);
            return true;
        }
        return false;

    }
    public void executePendingTransactions() {
        ((androidx.fragment.app.FragmentHostCallback) target).mFragmentManager.executePendingTransactions();
    }

    @Override
    public long availableSegmentCount(long duration, long now) {
        return 1;
    }

    @Override
    public long firstAvailableSegment(long duration, long now) {
        return 0;
    }
    @Override
    public void onResult(int code, Object error) {
        String v = "";
        // Codes without a case, such as 9 or 0, leave the empty message.
        switch (code) {
            case 1:
                v = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                v = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                v = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                v = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                v = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                v = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                v = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                v = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                v = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                v = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        switch (code) {
            // Codes 6 to 8 are logged as errors, so error must be a Throwable or null for them, or
            // the cast throws.
            case 6:
            case 7:
            case 8: {
                Log.e("ProfileInstaller", v, ((Throwable) error));
                break;
            }
            default:
                Log.d("ProfileInstaller", v);
                break;
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }
    public void finishCountdown() {
        LoadingPeriod period = (LoadingPeriod) this.target;
        // Each call counts down one pending preparation; only the call that brings the count to
        // zero or below builds the table.
        period.pendingPrepareCount--;
        if(period.pendingPrepareCount > 0) {
            return;
        }
        // The first pass only sums group counts to size the array. For example, loaders with 2 and
        // 3 groups give 5 entries.
        int total = 0;
        for (TrackLoader loader : period.loaders) {
            loader.assertPrepared();
            total += loader.trackGroups.length;
        }
        TrackBundle[] groups = new TrackBundle[total];
        int next = 0;
        // The second pass copies groups in loader order, so with 2 and 3 groups, slots 0–1 come
        // from the first loader and 2–4 from the second.
        for (TrackLoader loader : period.loaders) {
            loader.assertPrepared();
            int count = loader.trackGroups.length;
            for (int index = 0; index < count; ++index) {
                loader.assertPrepared();
                groups[next++] = loader.trackGroups.get(index);
            }
        }
        period.trackGroups = new TrackTable(groups);
        // The callback fires only after trackGroups is assigned, so listeners see the finished
        // table.
        period.callback.onPrepared(period);
    }
    public void putCharSequenceChecked(String key, String value) {
        ArrayBackedMap keyTypes = MediaMetadataCompat.m;
        // Keys absent from the type map are accepted; a listed key is rejected unless its type is
        // 1. Target must be a Bundle.
        if(keyTypes.containsKey(key) && ((Integer) keyTypes.get(key)).intValue() != 1)
            throw new IllegalArgumentException("The " + key + " key cannot be used to put a String");
        ((Bundle) this.target).putCharSequence(key, value);
    }

    @Override
    public void onDiagnostic() {
        // Logs a fixed message only; the result code on the receiver is not touched.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
    public void addHeader(String k, String v) {
        HeaderBuilder builder = (HeaderBuilder) target;
        // The name is trimmed and then normalized, and the value is trimmed, so " Accept " and
        // "Accept" land under the same key.
        k = HeaderNames.normalize(k.trim());
        String valuev = v.trim();
        Checks.checkEntry(k, valuev);
        OrderedMap parser = (OrderedMap) builder.headers;
        // The map is created lazily on the first header.
        if (parser == null) {
            parser = OrderedMap.create();
            builder.headers = parser;
        }
        // Each name keeps a list of values, so adding the same name twice keeps both values in
        // insertion order.
        ListBuilder valueList = (ListBuilder) parser.get(k);
        if (valueList == null) {
            Checks.checkNonNegative(4, "expectedSize");
            valueList = new SizedListBuilder(4);
            OrderedMap e = (OrderedMap) builder.headers;
            if (e == null) {
                e = OrderedMap.create();
                builder.headers = e;
            }
            e.put(k, valueList);
        }
        valueList.add(valuev);
    }
    // Each line is "name: value"; lines without a colon are skipped.
    public void parseHeaders(List lines) {
        int index = 0;
        while(index < lines.size()) {
            String line = (String) lines.get(index);
            // The split is on the first colon plus at most one whitespace character, so "a: b:c"
            // gives name "a" and value "b:c"; addHeader trims any remaining spaces.
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
            ++index;
        }
    }
    public void applyFlag(int shift, boolean flag) {
        FlagSetBuilder flags =  (FlagSetBuilder) target;
        // False adds nothing and does not clear a bit that was already set.
        if (flag) {
            flags.add(shift);
        }
    }
    @Override
    public void onContinueLoading(ContinuousLoader loader) {
        ((LoadingPeriod) target).callback.onContinueLoading((LoadingPeriod) target);
    }
    @Override
    public void onChanged(Object object) {
        LifecycleOwner owner = (LifecycleOwner) object;
        DialogFragment dialogFragment = (DialogFragment)target;
        // Nothing happens for a null owner or while mShowsDialog is false.
        if(owner != null && dialogFragment.mShowsDialog) {
            View view = dialogFragment.requireView();
            // A content view that already has a parent throws instead of being moved into the
            // dialog.
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            // Without a dialog, the view is checked but not installed anywhere.
            if(dialogFragment.mDialog != null) {
                if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.mDialog);
                }
                dialogFragment.mDialog.setContentView(view);
            }
        }
    }
}
