/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the constructor that
 * built the instance. It reuses those slots to implement many unrelated callbacks and helpers,
 * each method casting them to the types it expects. The kind field records which role was chosen,
 * but only getRoot and toString read it. Every other method just casts the slots, so calling a
 * method on an instance built for another role fails with a ClassCastException or
 * NullPointerException. Some methods share slot state and work as a group: the bucket methods keep
 * a linked ring of entries plus a key map, the date methods share a config and a fixed reference
 * time, and the JSON writer methods share a stack of nodes.
 */
package app.util2;

import android.content.Context;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.Xml;
import android.view.Choreographer;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import v9.JsonWriteException;

import binding.RootBinding;

import cache.DigestHolder;
import cache.LockEntry;

import callbacks.HolderCallback;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import constraints.ConstraintEntry;
import constraints.ConstraintGroup;
import constraints.CustomAttributes;

import dates.DateResult;

import decoder.DecodeCounters;

import digests.DigestFactory;

import errors.ErrorSupplier;

import events.DelayedNotifier;
import events.EventSource;
import events.ListenerRegistry;
import events.ReadyNotifier;

import extensions.ExtensionLoader;

import extract.MediaExtractor;

import factories.PoolFactory;

import app.media.ValueExtractor;

import grouped.LinkedEntry;
import grouped.PoolKey;

import info.TrackInfo;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.UnknownHostException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import app.parsing.ParsedNode;

import keys.CacheKey;

import layout.Padding;

import loading.CacheStrategy;
import loading.LoadRequest;

import locks.LockPool;

import model.LoadEntry;

import net.HostMatcher;

import okhttp3.Dns;
import okhttp3.dnsoverhttps.DnsOverHttps;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import player.FlagSet;
import player.ListenerEvent;

import pools.ObjectPool;

import predicates.UnitMatcher;

import registry.Registry;

import server.ServletEntry;

import servlet.ServletHook;
import servlet.ServletScope;

import l1.Strings;

import task.TaskRunnable;

import text.EditableFactory;
import text.TextChangeWatcher;

import timeunits.TimeUnitConfig;

import tools.ShellUtils;

import ui.InsetsApplier;

import collect.Checks;
import util.HexUtil;
import util.SizedCache;

public final class CacheHolder
        implements RootBinding,
        DataFetcher.DataCallback,
        OnApplyWindowInsetsListener,
        Dns,
        BarcodeCallback,
        ServletHook {

    /**
     * Set by every constructor. For the single-int constructor it also decides which slot objects
     * are created.
     */
    public final int kind;
    /**
     * The main collaborator for the current role, such as a Handler, a Stack of JSON nodes, a lock
     * map, or the head sentinel of the bucket ring.
     */
    public Object primary;
    /**
     * The second collaborator, such as the LoadRequest, the key-to-entry HashMap, or the reference
     * time used for date shifting.
     */
    public Object secondary;

    /**
     * Sets only kind and ignores flag. Both slots stay null until the public fields are assigned,
     * so any method that reads a slot fails until then.
     */
    public CacheHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Splits each item at its first '=' only, so "a=b=c" stores key "a" with value "b=c", and "=x"
     * stores an empty key. Items without '=' are skipped, and a repeated key overwrites the
     * earlier value in the ConcurrentHashMap.
     */
    public final synchronized void putParameters(ArrayList list) {
        for (String item : (ArrayList<String>) list) {
            if (!item.contains("=")) {
                continue;
            }
            String[] parts = item.split("=", 2);
            String key = parts[0];
            String value = parts[1];
            ((ConcurrentHashMap) this.primary).put(key, value);
        }
    }

    /**
     * Looks up index as a key in the FlagSet's SparseBooleanArray, which returns false for any key
     * it does not hold.
     */
    public final boolean isFlagSet(int index) {
        return ((FlagSet) this.primary).flags.get(index);
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        LoadRequest loadRequest = (LoadRequest) this.secondary;
        LoadEntry currentHandler = (LoadEntry) this.primary;
        // A failure is reported only while this holder's entry is still the request's current
        // load; a callback from a superseded load is dropped.
        if (loadRequest.currentLoad != null && loadRequest.currentLoad == currentHandler) {
            loadRequest.callback.onFetchFailed(
                    loadRequest.originalKey,
                    exception,
                    currentHandler.fetcher,
                    currentHandler.fetcher.getDataSource());
        }
    }

    public final void notifyCounters(DecodeCounters counters) {
        // acquires the counters' monitor so that their latest values are visible
        synchronized (counters) {}
        // The handler is null when the Handler/ListenerRegistry constructor got no registry, and
        // then nothing is posted.
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new ReadyNotifier(this, counters, 1));
        }
    }

    @Override
    public final void barcodeResult(BarcodeResult result) {
        // Forwards the decoded result unchanged to the wrapped BarcodeCallback.
        BarcodeCallback cb = (BarcodeCallback) this.primary;
        cb.barcodeResult(result);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsApplier helperApplier = (InsetsApplier) this.primary;
        Padding initialPadding = (Padding) this.secondary;
        // applyPadding receives a fresh copy, so changes it makes never reach the stored padding,
        // and each insets pass starts from the same base values.
        Padding initialCopy = new Padding();
        initialCopy.start = initialPadding.start;
        initialCopy.top = initialPadding.top;
        initialCopy.end = initialPadding.end;
        initialCopy.bottom = initialPadding.bottom;
        return helperApplier.applyPadding(view, windowInsetsCompat, initialCopy);
    }

    @Override
    public final void onDataReady(Object data) {
        LoadRequest loadRequest = (LoadRequest) this.secondary;
        LoadEntry currentHandler = (LoadEntry) this.primary;
        // Same staleness guard as onLoadFailed: data from a load that is no longer current is
        // ignored.
        if (loadRequest.currentLoad != null && loadRequest.currentLoad == currentHandler) {
            CacheStrategy strategy = loadRequest.helper.cacheStrategy;
            // Non-null data from a source the strategy accepts as cacheable is kept in
            // dataToCache, and the callback is rescheduled instead of receiving the data now. Null
            // data, or data from a non-cacheable source, goes straight to onFetchReady.
            if (data != null && strategy.isCacheable(currentHandler.fetcher.getDataSource())) {
                loadRequest.dataToCache = data;
                loadRequest.callback.reschedule(2);
                return;
            }
            loadRequest.callback.onFetchReady(
                    currentHandler.sourceKey,
                    data,
                    currentHandler.fetcher,
                    currentHandler.fetcher.getDataSource(),
                    loadRequest.originalKey);
        }
    }

    @Override
    public final String getInitParameter(String key) {
        ServletEntry contextImpl = (ServletEntry) this.primary;
        // A missing parameter map gives null, the same result as a key absent from the map.
        if (contextImpl.initParameters == null) {
            return null;
        }
        return (String) contextImpl.initParameters.get(key);
    }

    @Override
    public final Enumeration getInitParameterNames() {
        ServletEntry contextImpl = (ServletEntry) this.primary;
        // Returns an empty enumeration rather than null when no parameter map exists.
        if (contextImpl.initParameters == null) {
            return Collections.enumeration(Collections.emptyList());
        }
        return Collections.enumeration(contextImpl.initParameters.keySet());
    }

    @Override
    public final View getRoot() {
        // Kinds 4 to 6 expect a FrameLayout in primary; kind 7 and every other kind expect a
        // LinearLayout. Any other object in primary throws ClassCastException.
        switch(this.kind) {
            case 4: return (FrameLayout) this.primary;
            case 5: return (FrameLayout) this.primary;
            case 6: return (FrameLayout) this.primary;
            case 7: return (LinearLayout) this.primary;
            default: return (LinearLayout) this.primary;
        }
    }

    @Override
    public final ServletScope getServletContext() {
        // Reads the servlet entry from primary, while getServletName reads secondary; the
        // ServletEntry constructor stores the same entry in both.
        return ((ServletEntry) this.primary).owner.servletScope;
    }

    @Override
    public final String getServletName() {
        return ((ServletEntry) this.secondary).servletName;
    }

    public final void popStack() {
        Stack parent = (Stack) this.primary;
        // The bottom element is the root container, so popping it is refused. On an empty stack,
        // pop itself throws EmptyStackException.
        if (parent.size() == 1) {
            throw new JsonWriteException("Cannot end the root object or array");
        } else {
            parent.pop();
        }
    }

    /**
     * Finds or creates the entry for hash, moves it directly behind the head sentinel, and takes
     * its newest value. When an entry already exists, offer() is called on the passed key and the
     * stored entry keeps its own key. Because pollEntry scans from the tail, entries touched here
     * are polled last.
     */
    public final Object removeLeastRecent(PoolKey hash) {
        HashMap mapData = (HashMap) this.secondary;
        LinkedEntry tNode = (LinkedEntry) mapData.get(hash);
        if (tNode == null) {
            tNode = new LinkedEntry(hash);
            mapData.put(hash, tNode);
        } else {
            hash.offer();
        }
        // Unlinks the entry from its current place in the ring before reinserting it at the front.
        LinkedEntry back = tNode.prev;
        back.next = tNode.next;
        tNode.next.prev = back;
        LinkedEntry front = (LinkedEntry) this.primary;
        Object ret = null;
        // move the entry right behind the head
        tNode.prev = front;
        tNode.next = front.next;
        tNode.next.prev = tNode;
        tNode.prev.next = tNode;
        int size = 0;
        if (tNode.values != null) {
            size = tNode.values.size();
        }
        // Takes the value added last. For example, values [a, b] return b and leave [a]. An entry
        // with no values returns null but stays in the ring and the map.
        if (size > 0) {
            ret = tNode.values.remove(size - 1);
        }
        return ret;
    }

    public final MediaExtractor createExtractor(Object... args) {
        Constructor constructor;
        // The AtomicBoolean records a ClassNotFoundException, and after that every call returns
        // null without loading again. While the flag is clear, loadConstructor runs on every call,
        // and its monitor serializes the check and the load.
        synchronized ((AtomicBoolean) this.secondary) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    constructor = ((ExtensionLoader) this.primary).loadConstructor();
                } catch (ClassNotFoundException e) {
                    // extension is not available, remember it and stop trying
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    // Any other loading failure leaves the flag clear, so the next call tries
                    // again.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            // An unavailable extension shows up as a null extractor, not as an exception.
            return null;
        }
        try {
            return (MediaExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            // Any failure while constructing, including an exception thrown by the extractor's
            // constructor, is wrapped here.
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Counts back from the fixed reference time in secondary, which is never changed because
     * OffsetDateTime is immutable. SECONDS, MINUTES and HOURS subtract exactly; for example, 2
     * HOURS from 10:37:12 gives 08:37:12. DAYS, WEEKS and MONTHS subtract and are then truncated
     * to the hour, so 2 DAYS from 10:37:12 gives 10:00:00 two days earlier.
     */
    public final DateResult shiftDate(int amount, ChronoUnit unit) {
        OffsetDateTime time = (OffsetDateTime) this.secondary;
        boolean truncate = true;
        switch (unit) {
            case SECONDS:
            case MINUTES:
            case HOURS:
                time = time.minus(amount, unit);
                // falls through: these units are not truncated
            default:
                // Any unit not listed, such as MILLIS, returns the reference time unshifted and
                // untruncated.
                truncate = false;
                break;
            case DAYS:
            case WEEKS:
            case MONTHS:
                time = time.minus(amount, unit);
                break;
            case YEARS:
                // A year shift goes one extra day back and is then truncated to the hour like
                // DAYS.
                time = time.minusYears(amount).minusDays(1L);
                break;
        }
        // Truncation zeroes minutes, seconds and nanoseconds.
        OffsetDateTime result = truncate ? time.truncatedTo(ChronoUnit.HOURS) : time;
        return new DateResult(result, 0);
    }

    @Override
    public final void possibleResultPoints(List list) {
        for (ResultPoint point : (List<ResultPoint>) list) {
            ViewfinderView vfView = ((DecoratedBarcodeView) this.secondary).viewFinder;
            // The viewfinder's candidate list is capped at 20 points and later points are not
            // added to it, but the full list is still forwarded to the wrapped callback.
            if (vfView.possibleResultPoints.size() < 20) {
                vfView.possibleResultPoints.add(point);
            }
        }
        ((BarcodeCallback) this.primary).possibleResultPoints(list);
    }

    @Override
    public final List lookup(String host) throws UnknownHostException {
        // Each matching mapping replaces host, and later mappings are tested against the replaced
        // name, so mappings can chain. When several match, the last one applied wins, and
        // ConcurrentHashMap gives no fixed iteration order.
        Iterator mappings = ((ConcurrentHashMap) this.primary).entrySet().iterator();
        while (mappings.hasNext()) {
            Map.Entry entry = (Map.Entry) mappings.next();
            if (HostMatcher.matches(host, (String) entry.getKey())) {
                host = (String) entry.getValue();
            }
        }
        // Uses the DnsOverHttps resolver in secondary when present, otherwise the system resolver.
        // Resolution failures reach the caller as UnknownHostException.
        Dns dohInstance = (DnsOverHttps) this.secondary;
        if (dohInstance == null) {
            dohInstance = Dns.SYSTEM;
        }
        return dohInstance.lookup(host);
    }

    /**
     * Returns the hex text of the key's digest, memoized in the SizedCache. The cache is locked
     * only around get and put, so two threads that miss together both compute the same string. The
     * value is put back even on a cache hit.
     */
    public final String computeKey(CacheKey key) {
        String hashKey;
        synchronized ((SizedCache) this.primary) {
            hashKey = (String) ((SizedCache) this.primary).get(key);
        }
        if (hashKey == null) {
            // The digest holder is borrowed from the pool and returned in the finally block, even
            // if updateDigest throws.
            DigestHolder hasher = (DigestHolder) ((ObjectPool) this.secondary).acquire();
            try {
                key.updateDigest(hasher.digest);
                byte[] digest = hasher.digest.digest();
                char[] src = HexUtil.BUFFER;
                // HexUtil.BUFFER is shared by every caller, so it stays locked until its contents
                // have been copied into the new String.
                synchronized (src) {
                    for (int pos = 0; pos < digest.length; pos++) {
                        byte currentByte = digest[pos];
                        int basePos = pos * 2;
                        char[] lookupTable = HexUtil.HEX_DIGITS;
                        // Each byte fills two chars, high nibble first. For example, the byte -89
                        // becomes 167 after masking with 255, and 167 writes table[10] and then
                        // table[7].
                        src[basePos]     = lookupTable[(currentByte & 255) >>> 4];
                        src[basePos + 1] = lookupTable[(currentByte & 15)];
                    }
                    hashKey = new String(src);
                }
            } finally {
                ((ObjectPool) this.secondary).release(hasher);
            }
        }
        synchronized ((SizedCache) this.primary) {
            ((SizedCache) this.primary).put(key, hashKey);
        }
        return hashKey;
    }

    /**
     * Attaches the new node under label in the current top object before pushing it. Pushing first
     * would make the node a child of itself. Later putValue calls write into the new node until
     * popStack closes it.
     */
    public final void beginObject(String label) {
        Stack parent = (Stack) this.primary;
        ParsedNode current = new ParsedNode();
        putValue(current, label);
        parent.push(current);
    }

    /**
     * Special phrases configured per unit are tried first, and the first phrase that matchesWord
     * accepts returns a shift by its configured amount. Otherwise the quantity comes from the
     * digits in the input, and the unit is the first config entry that UnitMatcher accepts.
     */
    public final DateResult parseRelativeDate(String input) {
        TimeUnitConfig engine = (TimeUnitConfig) this.primary;
        Map currentPrimary = engine.specialCases();
        for (Map.Entry entry : (Iterable<Map.Entry>) currentPrimary.entrySet()) {
            ChronoUnit tempUnit = (ChronoUnit) entry.getKey();
            Iterator tempIter = ((Map) entry.getValue()).entrySet().iterator();
            while (tempIter.hasNext()) {
                Map.Entry scanEntry = (Map.Entry) tempIter.next();
                String scanPhrase = (String) scanEntry.getKey();
                int rawValue = ((Integer) scanEntry.getValue()).intValue();
                if (!matchesWord(input, scanPhrase)) {
                    continue;
                }
                return shiftDate(rawValue, tempUnit);
            }
        }
        // All digits are joined, so "in 2 weeks" gives 2 and "10 days 5" gives 105. Input with no
        // digits, or a number too large for an int, leaves the quantity at 1.
        int quantity = 1;
        try {
            quantity = Integer.parseInt(input.replaceAll("\\D+", ""));
        } catch (NumberFormatException e) { }
        // Stream order follows the map's iteration order, so the first matching unit encountered
        // wins. If no unit matches, the exception from ErrorSupplier is thrown.
        Object chrono = engine.asMap()
            .entrySet()
            .stream()
            .filter(new UnitMatcher(this, input, 0))
            .map(new ValueExtractor(20))
            .findFirst()
            .orElseThrow(new ErrorSupplier(input, 4));
        return shiftDate(quantity, (ChronoUnit) chrono);
    }

    /**
     * Nothing is parsed or stored unless the current start tag has an "id" attribute. Once it is
     * found, the parser is read forward and each finished constraint goes into one
     * ConstraintGroup. That group is stored in the SparseArray in secondary under the resolved id.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public final void parseConstraintSet(Context baseContext, XmlPullParser initialXml) {
        int resolvedId = -1;
        ConstraintGroup holder = new ConstraintGroup();
        int attrCount = initialXml.getAttributeCount();
        for (int j = 0; j < attrCount; j++) {
            String attrName = initialXml.getAttributeName(j);
            String attrValue = initialXml.getAttributeValue(j);
            if (attrName == null || attrValue == null) {
                continue;
            }
            if ("id".equals(attrName)) {
                resolvedId = -1;
                // A value containing '/' is looked up as an id resource by the name after the
                // slash. Otherwise the text after the first character must be a decimal integer,
                // or parseInt throws NumberFormatException. A one-character value only logs an
                // error and keeps -1.
                if (attrValue.contains("/")) {
                    String simpleName = attrValue.substring(attrValue.indexOf('/') + 1);
                    resolvedId = baseContext.getResources().getIdentifier(
                            simpleName,
                            "id",
                            baseContext.getPackageName());
                }
                if (resolvedId == -1) {
                    if (attrValue.length() > 1) {
                        resolvedId = Integer.parseInt(attrValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    ConstraintEntry currentConstraint = null;
                    int currentEvent = initialXml.getEventType();
                    // Event codes are the XmlPullParser constants: 0 start of document, 1 end of
                    // document, 2 start tag, 3 end tag. The loop ends at the end of the document
                    // or at the closing ConstraintSet tag.
                    while (currentEvent != 1) {
                        switch (currentEvent) {
                            case 0:
                                initialXml.getName();
                                break;
                            case 2:
                                // Constraint, Guideline, Barrier and ConstraintOverride open a new
                                // current entry. Layout, Motion, PropertySet, Transform and the
                                // custom tags fill the open entry and throw if none is open.
                                // Unknown start tags are ignored.
                                switch (initialXml.getName()) {
                                    case "Layout":
                                        if (currentConstraint == null) {
                                            throw new RuntimeException(
                                                    "XML parser error must be within a Constraint " + initialXml.getLineNumber());
                                        }
                                        currentConstraint.layout.load(baseContext, Xml.asAttributeSet(initialXml));
                                        break;
                                    case "Motion":
                                        if (currentConstraint == null) {
                                            throw new RuntimeException(
                                                    "XML parser error must be within a Constraint " + initialXml.getLineNumber());
                                        }
                                        currentConstraint.motion.load(baseContext, Xml.asAttributeSet(initialXml));
                                        break;
                                    case "ConstraintOverride":
                                        currentConstraint = ConstraintGroup.createConstraint(baseContext, Xml.asAttributeSet(initialXml), true);
                                        break;
                                    case "PropertySet":
                                        if (currentConstraint == null) {
                                            throw new RuntimeException(
                                                    "XML parser error must be within a Constraint " + initialXml.getLineNumber());
                                        }
                                        currentConstraint.propertySet.load(baseContext, Xml.asAttributeSet(initialXml));
                                        break;
                                    case "Transform":
                                        if (currentConstraint == null) {
                                            throw new RuntimeException(
                                                    "XML parser error must be within a Constraint " + initialXml.getLineNumber());
                                        }
                                        currentConstraint.transform.load(baseContext, Xml.asAttributeSet(initialXml));
                                        break;
                                    case "Guideline":
                                        currentConstraint = ConstraintGroup.createConstraint(baseContext, Xml.asAttributeSet(initialXml), false);
                                        currentConstraint.layout.isGuideline = true;
                                        break;
                                    case "Barrier":
                                        currentConstraint = ConstraintGroup.createConstraint(baseContext, Xml.asAttributeSet(initialXml), false);
                                        currentConstraint.layout.helperType = 1;
                                        break;
                                    case "Constraint":
                                        currentConstraint = ConstraintGroup.createConstraint(baseContext, Xml.asAttributeSet(initialXml), false);
                                        break;
                                    case "CustomMethod":
                                    case "CustomAttribute":
                                        if (currentConstraint == null) {
                                            throw new RuntimeException(
                                                    "XML parser error must be within a Constraint " + initialXml.getLineNumber());
                                        }
                                        CustomAttributes.parse(baseContext, initialXml, currentConstraint.customAttributes);
                                        break;
                                }
                                break;
                            case 3:
                                // End tags are matched case-insensitively, while the start tags
                                // above must match exactly.
                                String type = initialXml.getName().toLowerCase(Locale.ROOT);
                                switch (type) {
                                    case "guideline":
                                    case "constraintoverride":
                                    case "constraint":
                                        // Each constraint is stored under its view id and then
                                        // cleared, so a repeated view id replaces the earlier
                                        // constraint.
                                        holder.constraints.put(
                                                currentConstraint.viewId,
                                                currentConstraint);
                                        currentConstraint = null;
                                        break;
                                    // The normal exit: the group is stored when the ConstraintSet
                                    // end tag is reached.
                                    case "constraintset":
                                        ((SparseArray) this.secondary).put(resolvedId, holder);
                                        return;
                                }
                                break;
                        }
                        currentEvent = initialXml.next();
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((SparseArray) this.secondary).put(resolvedId, holder);
                // Reached after a parse or I/O error, or when the document ends without a
                // ConstraintSet end tag. The group stored just before holds whatever constraints
                // were completed.
                return;
            }
        }
    }

    /**
     * A new entry is linked at the tail, just before the head sentinel. An existing entry keeps
     * its place, and offer() is called on the passed key. The payload is appended, so
     * removeLeastRecent and pollEntry return the newest payload first.
     */
    public final void addToBucket(PoolKey node, Object payload) {
        HashMap contextMap = (HashMap) this.secondary;
        LinkedEntry elementNode = (LinkedEntry) contextMap.get(node);
        if (elementNode == null) {
            elementNode = new LinkedEntry(node);
            elementNode.prev = elementNode;
            // append the entry right before the head, i.e. at the tail
            LinkedEntry targetNode = (LinkedEntry) this.primary;
            elementNode.prev = targetNode.prev;
            elementNode.next = targetNode;
            targetNode.prev = elementNode;
            elementNode.prev.next = elementNode;
            contextMap.put(node, elementNode);
        } else {
            node.offer();
        }
        if (elementNode.values == null) {
            elementNode.values = new ArrayList<>();
        }
        elementNode.values.add(payload);
    }

    public final void releaseLock(String targetKey) {
        LockEntry lockRef;
        // The count and the map are updated under this object's monitor, so concurrent releases of
        // the same key cannot both reach zero.
        synchronized (this) {
            HashMap activeLocks = (HashMap) this.primary;
            lockRef = (LockEntry) activeLocks.get(targetKey);
            Checks.checkNotNull(lockRef, "Argument must not be null");
            // A release without a matching hold, when the count is already 0, throws before
            // anything changes.
            if (lockRef.interestedThreads < 1) {
                throw new IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: "
                        + targetKey + ", interestedThreads: " + lockRef.interestedThreads);
            }
            lockRef.interestedThreads--;
            if (lockRef.interestedThreads == 0) {
                LockEntry retrieved = (LockEntry) ((HashMap) this.primary).remove(targetKey);
                if (!retrieved.equals(lockRef)) {
                    throw new IllegalStateException(
                            "Removed the wrong lock, expected to remove: "
                            + lockRef + ", but actually removed: " + retrieved + ", safeKey: " + targetKey);
                }
                LockPool pool = (LockPool) this.secondary;
                synchronized (pool.queue) {
                    // At most 10 spare entries are kept in the pool; extra ones are discarded.
                    if (pool.queue.size() < 10) {
                        pool.queue.offer(retrieved);
                    }
                }
            }
        }
        // Unlocking happens after the monitor is left, once the bookkeeping is complete.
        lockRef.lock.unlock();
    }

    /**
     * Walks from the tail toward the head and returns the newest value of the first entry that has
     * one. Empty entries passed on the way are unlinked, removed from the map and have their key
     * offered. For example, with head, A[x], B[] in the ring, B is pruned and x is returned.
     */
    public final Object pollEntry() {
        LinkedEntry start = (LinkedEntry) this.primary;
        LinkedEntry current = start.prev;
        while (true) {
            if (current.equals(start)) {
                return null;
            }
            Object hash = current.key;
            Object ret = null;
            int listSize = 0;
            if (current.values != null) {
                listSize = current.values.size();
            }
            if (listSize > 0) {
                ret = current.values.remove(listSize - 1);
            }
            if (ret != null) {
                return ret;
            }
            current.prev.next = current.next;
            current.next.prev = current.prev;
            ((HashMap) this.secondary).remove(hash);
            ((PoolKey) hash).offer();
            // The unlinked entry's own prev link is left intact, so stepping back from it still
            // reaches the rest of the ring.
            current = current.prev;
        }
    }

    public final void notifyLoaded(Object rs) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            // The posting time from elapsedRealtime is handed to the task together with the
            // result. Without a handler, nothing is posted.
            long startTime = SystemClock.elapsedRealtime();
            handler.post(new DelayedNotifier(this, rs, startTime));
        }
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 16:
                // Prints the ring from head.next back around to the head as {key:count} pairs,
                // such as "GroupedLinkedMap( {k1:2}, {k2:0} )". The trailing ", " is trimmed only
                // when something was printed, so an empty ring gives "GroupedLinkedMap(  )".
                StringBuilder builder = new StringBuilder();
                builder.append("GroupedLinkedMap( ");
                boolean extraBraces = false;
                LinkedEntry start = (LinkedEntry) this.primary;
                LinkedEntry current = start.next;
                while (!current.equals(start)) {
                    extraBraces = true;
                    builder.append('{');
                    builder.append(current.key);
                    builder.append(':');
                    builder.append(current.values != null ? current.values.size() : 0);
                    builder.append("}, ");
                    current = current.next;
                }
                if (extraBraces) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                builder.append(" )");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public final boolean matchesWord(String base, String target) {
        TimeUnitConfig formatterCore = (TimeUnitConfig) this.primary;
        // Exact equality is case-sensitive; every test after it lowercases both strings.
        if (base.equals(target)) {
            return true;
        }
        // With an empty separator, a plain case-insensitive substring test decides.
        if (formatterCore.wordSeparator().isEmpty()) {
            return base.toLowerCase().contains(target.toLowerCase());
        }
        // The pattern is built from "(^|", the separator, ")", the literally quoted word, "($|",
        // the separator and ")". With separator "-" and target "Day", this gives
        // (^|\Q-\E)\Qday\E($|\Q-\E).
        String splitPattern = Pattern.quote(target.toLowerCase());
        String splitSep = formatterCore.wordSeparator();
        // With a space separator, a whole character class of spaces and digits may border the
        // word, so a number written directly before a word, as in "3days", still counts as a
        // boundary.
        if (splitSep.equals(" ")) {
            // a space separator also accepts other whitespace and digits
            splitSep = "[ \\t\\xA0\\u1680\\u180e\\u2000-\\u200a\\u202f\\u205f\\u3000\\d]";
        } else {
            splitSep = Pattern.quote(splitSep);
        }
        String checkString = base.toLowerCase();
        return ShellUtils.matches(
                Strings.concat(new StringBuilder("(^|").append(splitSep).append(")").append(splitPattern).append("($|"),
                        splitSep, ")"),
                checkString);
    }

    /**
     * The top of the stack must be an object node. An array on top throws JsonWriteException, and
     * an empty stack throws EmptyStackException.
     */
    public void putValue(Object val, String key) {
        Stack parent = (Stack) this.primary;
        ParsedNode obj;
        try {
            obj = (ParsedNode) parent.peek();
        } catch (ClassCastException cast) {
            throw new JsonWriteException("Attempted to write a keyed value to a JsonArray");
        }
        obj.put(key, val);
    }

    public final void putBoolean(String key, boolean val) {
        putValue(Boolean.valueOf(val), key);
    }

    public final void notifyListener(ListenerEvent evt) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            // As with the other notify methods, a task is posted only when a handler exists.
            handler.post(new TaskRunnable(this, evt, 6));
        }
    }

    // Constructors

    public CacheHolder(Object prim, Object sec, int k) {
        // Stores the slots exactly as given.
        this.kind = k;
        this.primary = prim;
        this.secondary = sec;
    }

    /**
     * Identical to the three-argument constructor except for the argument order; second is unused.
     */
    public CacheHolder(Object sec, Object prim, int k, boolean second) {
        this.kind = k;
        this.secondary = sec;
        this.primary = prim;
    }

    /**
     * Kind 16 starts a bucket ring whose head sentinel has a null key, plus an empty key map. Kind
     * 19 gets an empty lock map and its pool. Kind 20 gets a SizedCache created with 1000 and a
     * digest holder pool created with 10. Kind 23, and any kind not listed, gets only an empty
     * ConcurrentHashMap, as used by putParameters and lookup.
     */
    public CacheHolder(int k) {
        this.kind = k;
        switch (k) {
            case 9:
                this.secondary = new HolderCallback(this);
                this.primary = new Registry();
                break;
            case 15:
                this.primary = EGL14.EGL_NO_CONTEXT;
                this.secondary = new ArrayList<>();
                break;
            case 16:
                this.primary = new LinkedEntry(null);
                this.secondary = new HashMap<>();
                break;
            case 18:
                // Both values are tied to the constructing thread. Choreographer.getInstance()
                // throws if that thread has no Looper, and myLooper() returns that thread's Looper
                // or null.
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                break;
            case 19:
                this.primary = new HashMap<>();
                this.secondary = new LockPool(1);
                break;
            case 20:
                this.primary = new SizedCache(1000L);
                this.secondary = PoolFactory.create(10, new DigestFactory());
                break;
            case 23:
                this.primary = new ConcurrentHashMap<>();
                break;
            default:
                this.primary = new ConcurrentHashMap<>();
                break;
        }
    }

    public CacheHolder(TimeUnitConfig engine) {
        this.kind = 29;
        // The current UTC time is captured once, and every later shiftDate counts back from this
        // fixed moment rather than from the time of the call.
        this.secondary = OffsetDateTime.now(ZoneOffset.UTC);
        this.primary = engine;
    }

    public CacheHolder(String traceId, List events) {
        this.kind = 14;
        this.primary = traceId;
        // The unmodifiable wrapper is a view, so later changes to the caller's list still show
        // through it.
        this.secondary = Collections.unmodifiableList(events);
    }

    public CacheHolder(Context baseCtx) {
        this.kind = 27;
        // Keeps the application context instead of the passed one; a null context leaves primary
        // null.
        this.primary = (baseCtx != null) ? baseCtx.getApplicationContext() : null;
    }

    public CacheHolder(FlagSet activator, SparseArray factories) {
        this.kind = 22;
        this.primary = activator;
        SparseBooleanArray sub = activator.flags;
        SparseArray prepared = new SparseArray<>(sub.size());
        // Pairs each flag of the FlagSet with its TrackInfo from factories, keyed by flag.
        // getClass() throws NullPointerException when a flag has no TrackInfo.
        for (int i = 0; i < sub.size(); i++) {
            int flag = activator.get(i);
            TrackInfo tracker = (TrackInfo) factories.get(flag);
            tracker.getClass();
            prepared.append(flag, tracker);
        }
        this.secondary = prepared;
    }

    public CacheHolder(Handler handlerRef, ListenerRegistry contextVal) {
        this.kind = 2;
        Handler usedHandler = handlerRef;
        // A handler is kept only together with a registry. With a registry, a null handler throws
        // via getClass(); without a registry, the handler is dropped and the notify methods post
        // nothing.
        if (contextVal != null) {
            handlerRef.getClass();
        } else {
            usedHandler = null;
        }
        this.primary = usedHandler;
        this.secondary = contextVal;
    }

    public CacheHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 0;
        this.primary = cryptoInfo;
        // Starts with a pattern of 0 encrypted and 0 skipped blocks.
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public CacheHolder(EditText editText) {
        this.kind = 26;
        this.primary = editText;
        TextChangeWatcher watcher = new TextChangeWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked lazy creation of one EditableFactory shared by every instance. If the
        // class lookup fails, watcherClass stays unset, but the factory is still installed.
        if (EditableFactory.instance == null) {
            synchronized (EditableFactory.LOCK) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                        // the watcher class is optional
                    }
                    EditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
    }

    public CacheHolder(EventSource source) {
        this.kind = 1;
        this.secondary = source;
    }

    public CacheHolder(ServletEntry entry) {
        this.kind = 25;
        this.secondary = entry;
        this.primary = entry;
    }

    public CacheHolder(ExtensionLoader loader) {
        this.kind = 10;
        this.primary = loader;
        // Starts false, so the first createExtractor call tries to load the constructor.
        this.secondary = new AtomicBoolean(false);
    }

}
