/*
 * Lets one object stand in for many callback roles: each method casts the shared target to the
 * type it needs. The roles include an audio sink listener that forwards events to a
 * MediaCodecAudioRenderer, an OkHttp cookie jar backed by the Android CookieManager, a Glide pool
 * factory and stream encoder, a barcode callback, a window-insets listener, a bottom-navigation
 * menu callback and a cache of script text. The constructors set kind and, for some kinds, build
 * the target, so an instance works only with the methods that match what was stored. Most audio
 * callbacks post an event to the renderer's dispatcher handler and drop it when that handler is
 * null.
 */
package app.util3;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pools;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSessionIdEvent;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.AudioSinkErrorEvent;
import androidx.media3.exoplayer.audio.AudioTrackEvent;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.audio.PositionAdvancingEvent;
import androidx.media3.exoplayer.audio.SkipSilenceEvent;
import androidx.media3.exoplayer.audio.UnderrunEvent;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import app.ContextHolder;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.EngineJob;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.util.pool.FactoryPools;
import com.fongmi.android.duo.R;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import i1.DanmakuTimer;
import i1.o1_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import net.Cookies;
import net.Downloader;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import task.TaskRunnable;

import v1.e0_2;
import v1.l0_2;

import y5.q_2;

public final class TypedHolder implements FactoryPools.Factory, binding.RootBinding, CookieJar, MenuBuilder.Callback, BarcodeCallback, AudioSink.Listener, Encoder, OnApplyWindowInsetsListener {
    /**
     * Read only by create(); each constructor sets it once and it never changes.
     */
    public final int kind;
    /**
     * Shared state for every method, each of which casts it to its own expected type; a holder
     * used through a method that does not match its target fails with ClassCastException.
     */
    public Object target;

    @Override
    public void onPositionAdvancing(long value) {
        // The renderer's dispatcher is looked up on every call rather than cached, so the current
        // handler is always used.
        AudioRendererEventListener.EventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            // The position value travels inside the event, so it is delivered later on the
            // handler's thread rather than during this callback.
            handler.post(new PositionAdvancingEvent(dispatcher, value, 1));
        }
    }

    @Override
    public void onAudioSessionIdChanged(int value) {
        MediaCodecAudioRenderer renderer = (MediaCodecAudioRenderer) this.target;
        // The loudness controller is only updated on API 35 and above, but the session id event
        // below is posted on every version.
        if (Build.VERSION.SDK_INT >= 35) {
            LoudnessCodecController controller = renderer.loudnessCodecController;
            if (controller != null) {
                controller.setAudioSessionId(value);
            }
        }
        AudioRendererEventListener.EventDispatcher dispatcher = renderer.eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioSessionIdEvent(dispatcher, value, 5));
        }
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
        AudioRendererEventListener.EventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new SkipSilenceEvent(dispatcher, enabled, 0));
        }
    }

    @Override
    public void onAudioCapabilitiesChanged() {
        ((MediaCodecAudioRenderer) this.target).onRendererCapabilitiesChanged();
    }

    @Override
    public void onAudioSinkError(Exception exc) {
        // Logged under the renderer's tag before the handler check, so the error is recorded even
        // when no handler exists to receive the event.
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", exc);
        AudioRendererEventListener.EventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioSinkErrorEvent(dispatcher, exc, 1));
        }
    }

    @Override
    public void onPositionDiscontinuity() {
        ((MediaCodecAudioRenderer) this.target).allowPositionDiscontinuity = true;
    }

    @Override
    public void onSilenceSkipped() {
        ((MediaCodecAudioRenderer) this.target).hasPendingReportedSkippedSilence = true;
    }

    @Override
    public void onAudioTrackInitialized(AudioSink.AudioTrackConfig config) {
        AudioRendererEventListener.EventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioTrackEvent(dispatcher, config, 0));
        }
    }

    @Override
    public void onAudioTrackReleased(AudioSink.AudioTrackConfig config) {
        AudioRendererEventListener.EventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioTrackEvent(dispatcher, config, 1));
        }
    }

    /**
     * Intermediate result points are ignored; only barcodeResult reacts to a scan.
     */
    @Override
    public void possibleResultPoints(List list) {
    }

    @Override
    public void onUnderrun(long value, int size, long extra) {
        AudioRendererEventListener.EventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            // The arguments are passed in the order size, value, extra, which differs from the
            // order this callback receives them.
            handler.post(new UnderrunEvent(dispatcher, size, value, extra, 1));
        }
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // Decoding is paused before the beep, and the result is handed to the capture handler as a
        // posted TaskRunnable, so it is processed after this callback returns.
        CaptureManager capture = (CaptureManager) this.target;
        capture.barcodeView.barcodeView.pause();
        capture.beepManager.playBeepSoundAndVibrate();
        capture.handler.post(new TaskRunnable(this, result, 20));
    }

    @Override
    public void onOffloadBufferFull() {
        Renderer.WakeupListener listener = ((MediaCodecAudioRenderer) this.target).wakeupListener;
        if (listener != null) {
            // A full offload buffer only sets the player's sleep request; onOffloadBufferEmptying
            // below is what wakes the renderer again.
            listener.player.requestForRendererSleep = true;
        }
    }

    @Override
    public void onOffloadBufferEmptying() {
        Renderer.WakeupListener listener = ((MediaCodecAudioRenderer) this.target).wakeupListener;
        if (listener != null) {
            listener.onWakeup();
        }
    }

    public static Context getAppContext() {
        // The context comes from a WeakReference held by ContextHolder.instance, so this returns
        // null once that context has been collected.
        return (Context) ((WeakReference) ContextHolder.instance.target).get();
    }

    // Packs eight 4-bit values into an int, n0 in the lowest bits.
    public static int packNibbles(int n0, int n1, int n2, int n3, int n4, int n5, int n6, int n7) {
        // With n0..n7 set to 1..8, n0|n1<<4 gives 0x21, the second group gives 0x4300 and the high
        // half gives 0x87650000, so the result is 0x87654321. Inputs are not masked, so a value
        // above 15 overlaps its neighbour's bits.
        return n0 | n1 << 4 | (n3 << 4 | n2) << 8 | ((n7 << 4 | n6) << 8 | (n5 << 4 | n4)) << 16;
    }

    @Override
    public Object create() {
        // Kind 5 expects an e0.d target. Every other kind expects an EngineJobFactory, and any other target type
        // fails the cast.
        switch (this.kind) {
            case 5:
                e0.d pair = (e0.d) this.target;
                return new DecodeJob((DecodeJob.DiskCacheProvider) pair.l, (Pools.Pool) pair.m_3);
            default:
                Engine.EngineJobFactory factory = (Engine.EngineJobFactory) this.target;
                // Every EngineJob gets the same executors, listeners and pool that the factory
                // holds.
                return new EngineJob(factory.diskCacheExecutor, factory.sourceExecutor, factory.sourceUnlimitedExecutor, factory.animationExecutor, factory.engineJobListener, factory.resourceListener, factory.pool);
        }
    }

    /**
     * Synchronized on this holder, as is saveFromResponse, so loading and saving cookies through
     * one jar never interleave.
     */
    @Override
    public synchronized List loadForRequest(HttpUrl httpUrl) {
        try {
            ArrayList arrayList = new ArrayList();
            // Cookies are looked up by the full URL string, so the CookieManager applies its own
            // domain and path matching.
            String cookie = ((CookieManager) this.target).getCookie(httpUrl.toString());
            if (TextUtils.isEmpty(cookie)) {
                return Collections.emptyList();
            }
            if ("127.0.0.1".equals(httpUrl.host())) {
                return Collections.emptyList();
            }
            // A stored string such as a=1; b=2 is split into two parts, and each is parsed against
            // httpUrl; any part Cookie.parse rejects returns null and is skipped.
            for (String part : cookie.split(";")) {
                Cookie parsed = Cookie.parse(httpUrl, part);
                if (parsed != null) {
                    arrayList.add(parsed);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            // Any failure, including a CookieManager that cannot be reached, yields an empty list
            // instead of failing the request.
            return Collections.emptyList();
        }
    }

    /**
     * Writes each ';'-separated part to the CookieManager held by Cookies.jar, then flushes once
     * so the store is persisted. Empty or null input writes nothing, and any thrown error is
     * swallowed.
     */
    public static void setCookies(String url, String cookies) {
        try {
            if (!TextUtils.isEmpty(cookies)) {
                for (String cookie : cookies.split(";")) {
                    ((CookieManager) Cookies.jar.target).setCookie(url, cookie);
                }
                ((CookieManager) Cookies.jar.target).flush();
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public View getRoot() {
        // fromView stores a ProgressBar here, and that bar is the whole root view.
        return (ProgressBar) this.target;
    }

    public String loadText(String source) {
        String text = "";
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
        // A cached source returns at once, including one cached as an empty string after a failed
        // load, so a failure is not retried.
        if (concurrentHashMap.containsKey(source)) {
            return (String) concurrentHashMap.get(source);
        }
        if (source.startsWith("http")) {
            try {
                Uri parse = Uri.parse(source);
                byte[] bytes = Downloader.download(source);
                File jsFile = com.bumptech.glide.f_2.getJsFile(parse.getLastPathSegment());
                if (!"127.0.0.1".equals(parse.getHost())) {
                    new Thread(new TaskRunnable(jsFile, bytes, 9)).start();
                }
                text = new String(bytes, StandardCharsets.UTF_8);
            } catch (Exception e) {
                // If the download fails, the script file named after the URL's last path segment
                // is read instead, and only when it exists and is non-empty; otherwise the text
                // stays empty.
                try {
                    File jsFile2 = com.bumptech.glide.f_2.getJsFile(Uri.parse(source).getLastPathSegment());
                    if (com.bumptech.glide.f_2.isNonEmptyFile(jsFile2)) {
                        text = com.bumptech.glide.f_2.readStreamAsString(new FileInputStream(jsFile2));
                    }
                } catch (Exception e2) {
                }
            }
            // The http result is cached even when empty, so later calls skip both the network and
            // the file.
            concurrentHashMap.put(source, text);
        }
        if (source.startsWith("assets")) {
            // A source starting with assets is passed on as given.
            concurrentHashMap.put(source, com.bumptech.glide.d.y(source));
        }
        if (source.startsWith("lib/")) {
            // A lib/ source gets a js/ prefix, so lib/a.js is looked up as js/lib/a.js.
            concurrentHashMap.put(source, com.bumptech.glide.d.y("js/".concat(source)));
        }
        // Any other prefix leaves the map without the key, so the method returns null.
        return (String) concurrentHashMap.get(source);
    }

    public Object parseJson(String json) throws v9.JsonParseException {
        v9.f_2 reader = new v9.f_2(new StringReader(json));
        e0.d parser = new e0.d();
        parser.m_3 = reader;
        Class cls = (Class) this.target;
        parser.b(false, false);
        Object value = parser.g();
        // After one value is read, the next token read must return 0; anything else raises the
        // trailing-input error.
        if (parser.b(false, false) != 0) {
            throw reader.e("Expected end of input, got " + parser.i, true, null);
        } else if (cls == Object.class || (value != null && cls.isAssignableFrom(value.getClass()))) {
            return cls.cast(value);
        } else {
            throw reader.e("JSON did not contain the correct type, expected " + cls.getSimpleName() + ".", true, null);
        }
    }

    public static TypedHolder fromView(View view) {
        if (view == null) {
            // A null view gives a NullPointerException naming rootView, and a view that is not a
            // ProgressBar fails the cast below.
            throw new NullPointerException("rootView");
        }
        // The holder is built with kind 0 and the view as its target.
        return new TypedHolder((ProgressBar) view, 0);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        boolean hasInset;
        WindowInsetsCompat.Impl impl = insets.mImpl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Repeated identical insets change nothing and skip the relayout. New insets are stored
        // first, and the view draws itself only when the top inset is positive or it has a background.
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            int inset = insets.getSystemWindowInsetTop();
            boolean willNotDraw = true;
            if (inset > 0) {
                hasInset = true;
            } else {
                hasInset = false;
            }
            coordinatorLayout.mDrawStatusBarBackground = hasInset;
            if (hasInset || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).mBehavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The same insets object is returned whether or not it was new, so nothing is consumed for
        // the caller.
        return insets;
    }

    public void executeTask(o1_2 task) {
        ((l0_2) this.target).e.execute(new TaskRunnable(this, task, 12));
    }

    public boolean applyProcessors(qb.a_2 state, int index, boolean flag) {
        e0_2 pair = (e0_2) this.target;
        rb.d owner = (rb.d) pair.b;
        a8.d config = owner.t;
        DanmakuTimer argument = (DanmakuTimer) pair.a;
        // Processors are tried in array order and null entries are skipped.
        for (pb.i processor : (pb.i[]) config.p) {
            qb.a_2 current = state;
            if (processor != null) {
                boolean handled = processor.b(current, index, argument, flag, owner);
                // current.t is refreshed from the owner after every processor call, whether or not
                // that processor handled the state.
                current.t = owner.s.c;
                // The first processor that returns true stops the loop, sets current.l to 0 and
                // makes the method return true; if none does, it returns false.
                if (handled) {
                    current.l = 0;
                    return true;
                }
            }
            state = current;
        }
        return false;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl httpUrl, List list) {
        try {
            if ("127.0.0.1".equals(httpUrl.host())) {
                return;
            }
            Iterator it = list.iterator();
            // Each cookie is stored by its header string under the full request URL, followed by
            // one flush; errors are swallowed, so saving never throws to OkHttp.
            while (it.hasNext()) {
                ((CookieManager) this.target).setCookie(httpUrl.toString(), ((Cookie) it.next()).toString());
            }
            ((CookieManager) this.target).flush();
        } catch (Throwable unused) {
        }
    }

    // Puts the value in front and shifts the others back by one; the last one drops out.
    public void insertShift(ItemHolderInfo value) {
        // Given slots [A, B, C] and value X, the loop leaves [X, A, B] and C is dropped. The
        // target must be an array of at least three slots, like the one the kind-3 constructor
        // makes.
        for (int i = 0; i < 3; i++) {
            Object obj = this.target;
            ItemHolderInfo[] slots = (ItemHolderInfo[]) obj;
            ItemHolderInfo previous = slots[i];
            slots[i] = value;
            value = previous;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // With no selection listener, every item is refused.
        NavigationBarView.OnItemSelectedListener listener = ((BottomNavigationView) this.target).selectedListener;
        if (listener == null) {
            return false;
        }
        // The listener must be a HomeActivity, or the cast fails.
        HomeActivity homeActivity = (HomeActivity) listener;
        // Tapping the item that is already selected is accepted without switching anything.
        if (((BottomNavigationView) homeActivity.binding.navigation).getSelectedItemId() == menuItem.getItemId()) {
            return true;
        }
        // The setting and vod items switch the pager to tabs 1 and 0 and return false.
        if (menuItem.getItemId() == R.id.setting) {
            homeActivity.pager.showTab(1);
            return false;
        }
        if (menuItem.getItemId() == R.id.vod) {
            homeActivity.pager.showTab(0);
            return false;
        }
        // The live item starts LiveActivity; it and any other id return true.
        if (menuItem.getItemId() == R.id.live) {
            LiveActivity.start(homeActivity);
        }
        return true;
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        LruArrayPool bufferPool = (LruArrayPool) this.target;
        // A 64 KiB buffer is borrowed from the array pool, and the finally block always returns
        // it, on success or failure.
        byte[] buffer = (byte[]) bufferPool.get(65536, byte[].class);
        boolean written = false;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // The result turns true only after every read, write and this close succeed, so a
            // partly written file reports false.
            fileOutputStream.close();
            written = true;
        } catch (IOException e) {
            // An IOException is logged only when debug logging is enabled for the StreamEncoder
            // tag, and the method then returns false.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    // This second close may run on a stream that is already closed, which
                    // FileOutputStream allows; an error here is ignored.
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
            bufferPool.put(buffer);
        }
        return written;
    }

    /**
     * Leaves target null, so it has to be assigned before any method that casts it is called.
     */
    public TypedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Stores the object as target without any check; the kind passed has to suit it for create()
     * to work.
     */
    public TypedHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        // Kind 3 gets the three-slot array that insertShift needs, kind 25 a new q_2(500L), and
        // every other kind an empty ConcurrentHashMap of the sort loadText caches into.
        switch (kind) {
            case 3:
                this.target = new ItemHolderInfo[3];
                return;
            case 25:
                this.target = new q_2(500L);
                return;
            default:
                this.target = new ConcurrentHashMap();
                return;
        }
    }

    public TypedHolder(Context context) {
        // Sets kind 12 and keeps a BiometricManager built for the context as the target.
        this.kind = 12;
        androidx.biometric.BiometricManager helper = new androidx.biometric.BiometricManager(context, (byte) 0);
        this.target = helper;
    }

    public TypedHolder(TextView textView) {
        // Sets kind 21 and wraps the text view in a new y0.g_2.
        this.kind = 21;
        this.target = new y0.g_2(textView);
    }

    public TypedHolder(EditText editText) {
        // Sets kind 20 and keeps an EmojiEditTextHelper wrapping the edit text as the target.
        this.kind = 20;
        this.target = new androidx.emoji2.viewsintegration.EmojiEditTextHelper(editText);
    }
}
