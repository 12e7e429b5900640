/*
 * A multipurpose holder whose role is chosen by the integer kind: each constructor records a kind
 * and fills the two untyped slots, primary and secondary. Every other method casts those slots to
 * the types its own role expects, so a method works only on an instance built for that role and
 * otherwise fails with a ClassCastException. Roles include a messaging-intent handler, a token
 * registry guarded by a separate lock object, an item-info record map with pooled records, a
 * digest cache, a WebSocket upgrade callback, a transport backend registry, a span applier and
 * several view helpers. The static lock and registrar are shared by all instances and back
 * startMessagingService, and toString also switches on kind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import jp.nordario.noutube.MainActivity;

import kotlin.Lazy;

public class TaggedHolder implements FileTreeVisitor, SpanCallback, RecoveryStrategy, ResponseCallback {
    /**
     * Guards lazy creation of the shared registrar, so concurrent callers of startMessagingService
     * end up using a single ServiceBinder.
     */
    public static final Object lock = new Object();

    /**
     * The registrar is created from the first caller's context and reused by every later call;
     * nothing in this class resets it.
     */
    public static ServiceBinder registrar;
    /**
     * Selects the role. toString and the int constructor branch on it, and the other methods
     * depend on it only through the casts they apply to primary and secondary.
     */
    public final int kind;
    /**
     * Role-dependent slots; for example, kind 28 stores a ConcurrentHashMap here and an
     * AtomicInteger counter in secondary.
     */
    public Object primary;
    public Object secondary;

    /**
     * Preallocates the slots for kinds 17, 24, 28 and 29. Any other kind gets two empty weak
     * references, which is the shape clearReference and findScrollContainer expect.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 17:
                this.secondary = new HashMap<>();
                return;
            case 24:
                // Kind 24 prepares what computeHexDigest needs: an LruMap used as the result cache
                // and a synchronized pool of digest holders.
                this.primary = new LruMap(1000L);
                this.secondary = PoolFactory.synchronizedPool(10, new DigestFactory(25));
                return;
            case 28:
                // Kind 28 serves getOrAssignId: the map holds the assigned ids and the counter
                // starts at 0, so the first new name gets id 0.
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
            case 29:
                // Kind 29 serves the item-info methods: a KeyedArrayMap from ItemHolder to
                // InfoRecord, and a SparseValues that removeTarget scans.
                this.primary = new KeyedArrayMap(0);
                this.secondary = new SparseValues(null);
                return;
            default:
                this.primary = new WeakReference<>(null);
                this.secondary = new WeakReference<>(null);
                return;
        }
    }

    /**
     * Sends the intent through the shared ServiceBinder. In the wakeful case the caller gets an
     * already completed result of -1 whatever the send does; otherwise the send's result is mapped
     * through ResultMapper on a new TaskExecutor.
     */
    public static PendingResult startMessagingService(Context context, Intent intent, boolean wakeful) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceBinder binder;
        // Only reading and creating the registrar happens under the lock; the send runs outside
        // it, so other callers are not held up while a send is in progress.
        synchronized (lock) {
            if (TaggedHolder.registrar == null) {
                TaggedHolder.registrar = new ServiceBinder(context);
            }
            binder = TaggedHolder.registrar;
        }
        if (wakeful) {
            // The intent is marked and a wake lock is taken only when the policy allows it;
            // otherwise the intent is sent without either.
            if (WakeLockPolicy.getInstance().canHoldWakeLock(context)) {
                Object wakeLockLock;
                wakeLockLock = WakefulLock.LOCK;
                synchronized (wakeLockLock) {
                    WakefulLock.init(context);
                    // The extra is read before it is set, so an intent that is already marked does
                    // not acquire the lock a second time; a fresh intent reads false, is marked
                    // true and acquires once.
                    boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!booleanExtra) {
                        WakefulLock.wakeLock.acquire();
                    }
                    // The send, and attaching an IntentReleaser built with this intent as its
                    // completion listener, both happen while the wake-lock monitor is still held,
                    // together with the marking and acquiring above.
                    binder.sendIntent(intent).addCompletionListener(new IntentReleaser(22, intent));
                }
            } else {
                binder.sendIntent(intent);
            }
            // Wakeful callers never wait for delivery; they receive -1 immediately.
            return PendingResults.completed(-1);
        }
        return binder.sendIntent(intent).continueWith(new TaskExecutor(2), new ResultMapper(8));
    }

    /**
     * Empty lists share ListSnapshot.EMPTY rather than getting a new wrapper; non-empty lists are
     * wrapped as given.
     */
    public static ListSnapshot wrapList(List list) {
        if (list.isEmpty()) {
            return ListSnapshot.EMPTY;
        }
        return new ListSnapshot(list);
    }

    /**
     * Decodes with a header listener that receives the requested size and options, and accepts
     * only an AnimatedImageDrawable. Any other drawable type is passed to
     * Failures.unexpectedValue, and null is returned if that call returns.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height,
            DecodeOptions options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DecodeHeaderListener(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource(0, (AnimatedImageDrawable) decodeDrawable);
        }
        Failures.unexpectedValue("Received unexpected drawable type for animated image, failing: ", decodeDrawable);
        return null;
    }

    /**
     * Reads the registry entry for key while holding the monitor of secondary. containsKey, peek
     * and getEntries use the same monitor, so none of these registry operations interleave.
     */
    public StartToken fetchEntry(WorkKey key) {
        StartToken token;
        synchronized (this.secondary) {
            token = ((TokenRegistry) this.primary).tokenFor(key);
        }
        return token;
    }

    /**
     * Clears the stored weak reference only when it still points at this exact binding, so a newer
     * binding stored in its place is kept. A null primary throws at getClass, and a reference that
     * has already been cleared never matches.
     */
    public void clearReference(ScrollHost binding) {
        WeakReference weakReference = (WeakReference) this.primary;
        weakReference.getClass();
        boolean refersTo;
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the comparison uses refersTo, which needs no strong reference; older
            // releases compare get() by identity. On the newer path the binding must also be a
            // FrameLayout, or the cast fails.
            refersTo = weakReference.refersTo((FrameLayout) binding);
        } else {
            Object obj = weakReference.get();
            refersTo = obj != null && obj == binding;
        }
        if (refersTo) {
            ((WeakReference) this.primary).clear();
        }
    }

    @Override
    public Object getSpannable() {
        // Returns the holder that applySpan creates on its first span, or null if no span has been
        // added yet.
        return (SpanHolder) this.primary;
    }

    @Override
    public void onCacheEntry(File file) {
        // A CacheEntry is added only for files that describeFile recognizes and whose type is the
        // .cnt content type; files it returns null for are skipped.
        FileInfo info = ResourceHandle.describeFile((ResourceHandle) this.secondary, file);
        if (info != null && info.type == ".cnt") {
            ((ArrayList) this.primary).add(new CacheEntry(file, info.resourceId));
        }
    }

    @Override
    public void onFileEnd(File file) {
    }

    @Override
    public void onFileStart(File file) {
    }

    @Override
    public boolean applySpan(CharSequence charSequence, int start, int end, GlyphInfo glyph) {
        // Glyphs with flag bit 4 set are accepted without adding a span; every path of this method
        // returns true.
        if ((glyph.flags & 4) > 0) {
            return true;
        }
        // The holder is created lazily on the first span. A CharSequence that is already Spannable
        // is used directly, so the spans land on it; any other sequence is copied into a
        // SpannableString.
        if ((SpanHolder) this.primary == null) {
            this.primary = new SpanHolder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.secondary).getClass();
        GlyphSpan span = new GlyphSpan(glyph);
        ((SpanHolder) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Records a name=value entry that kind 20's toString prints. String.valueOf turns a null value
     * into the text null, so addParam("size", 3) stores size=3.
     */
    public void addParam(String name, Object value) {
        String param = StringJoin.concat(name, "=", String.valueOf(value));
        ((ArrayList) this.primary).add(param);
    }

    /**
     * Stores the post info for target, taking a record from the pool on first use, and sets bit 8
     * so a later consumeCallback(target, 8) can return it.
     */
    public void setPostCallback(ItemHolder target, ItemInfo postedCallback) {
        KeyedArrayMap records = (KeyedArrayMap) this.primary;
        InfoRecord record = (InfoRecord) records.get(target);
        if (record == null) {
            record = InfoRecord.obtain();
            records.put(target, record);
        }
        record.postInfo = postedCallback;
        record.flags |= 8;
    }

    /**
     * Checks the registry's tokens map under the same lock as the other registry methods, so it
     * never observes a registry change halfway through.
     */
    public boolean containsKey(WorkKey key) {
        boolean containsKey;
        synchronized (this.secondary) {
            containsKey = ((TokenRegistry) this.primary).tokens.containsKey(key);
        }
        return containsKey;
    }

    /**
     * Adds the lazily built container to the root view of the activity's content view, and does
     * nothing if that root is not a ViewGroup. The container must not already have a parent, or
     * addView throws; detachFromParent undoes this step.
     */
    public void attachToRoot() {
        View rootView = ((ViewGroup) ((MainActivity) this.primary).findViewById(android.R.id.content)).getRootView();
        ViewGroup viewGroup;
        if (rootView instanceof ViewGroup) {
            viewGroup = (ViewGroup) rootView;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.addView((ViewGroup) ((LazyHolder) this.secondary).getValue());
        }
    }

    /**
     * Never reports a recovery. If the base APK path from the application info does not exist, it
     * throws a RecoveryException that carries the link error as its cause and a message with the
     * path plus the diagnostics appender's text; otherwise it logs the path and returns false.
     */
    @Override
    public boolean recoverFromLinkError(UnsatisfiedLinkError unsatisfiedLinkError, LibrarySource[] sources) {
        String sourceDir = ((Context) this.primary).getApplicationInfo().sourceDir;
        if (!new File(sourceDir).exists()) {
            StringBuilder sb = Texts.builderOf("Base apk does not exist: ", sourceDir, ". ");
            ((DiagnosticsAppender) this.secondary).appendTo(sb);
            throw new RecoveryException(sb.toString(), unsatisfiedLinkError);
        }
        Log.w("soloader.recovery.CheckBaseApkExists", "Base apk exists: " + sourceDir);
        return false;
    }

    /**
     * Searches in order: the cached container in secondary, then the scroll view of the host in
     * primary, then a walk down from sibling. The walk stops at the first ScrollView or
     * NestedScrollView, and gives up at a non-ViewGroup or an empty group. For example,
     * FrameLayout > LinearLayout > NestedScrollView returns the NestedScrollView, but a scroll
     * view sitting in a second child is never reached.
     */
    public ViewGroup findScrollContainer(ViewGroup sibling) {
        View view = sibling;
        // sibling must be non-null; getClass throws on null.
        sibling.getClass();
        ViewGroup cached = (ViewGroup) ((WeakReference) this.secondary).get();
        if (cached != null) {
            return cached;
        }
        ScrollHost host = (ScrollHost) ((WeakReference) this.primary).get();
        if (host != null) {
            ViewGroup hostView = host.getScrollView();
            if (hostView != null) {
                return hostView;
            }
        }
        // Follows first children down until a scrolling container is found.
        ViewGroup found;
        while (true) {
            if (view != null) {
                if (view instanceof ScrollView || view instanceof NestedScrollView) {
                    found = (ViewGroup) view;
                    break;
                }
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    if (group.getChildCount() != 0) {
                        view = group.getChildAt(0);
                        continue;
                    }
                }
            }
            found = null;
            break;
        }
        if (found != null) {
            return found;
        }
        return null;
    }

    /**
     * Lazily builds, once per instance, a map from backend name to class name out of the discovery
     * service's metadata, then reflectively creates the factory registered for name. Missing
     * metadata gives an empty map; an unknown name or any caught instantiation failure is logged
     * where applicable and returns null.
     */
    public CctBackendFactory createBackend(String name) {
        // A null secondary means the map has not been loaded yet. After the first call it holds
        // either the empty map or the parsed map, never null, so the metadata is read at most
        // once.
        if ((Map) this.secondary == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap found = new HashMap<>();
                // Only String values under keys starting with backend: are used. Each listed name
                // maps to the key text after that 8-character prefix, so key backend:com.x.Factory
                // with value "a, b" maps both a and b to com.x.Factory. If two keys list the same
                // name, the key iterated later wins.
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // A limit of -1 keeps empty pieces, which the trim and isEmpty check then
                        // drop, so "a,,b," yields only a and b.
                        String[] names = ((String) value).split(",", -1);
                        for (String entry : names) {
                            String trimmed = entry.trim();
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            this.secondary = backends;
        }
        String className = (String) ((Map) this.secondary).get(name);
        if (className == null) {
            return null;
        }
        try {
            // The class needs a no-argument constructor and must be a CctBackendFactory subclass.
            // asSubclass throws ClassCastException for any other class, and that exception
            // propagates to the caller instead of being logged.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * A failed upgrade request is passed to the session with no response.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
        ((WebSocketSession) this.primary).fail(e, null);
    }

    /**
     * Completes the WebSocket upgrade. It checks the response, opens the exchange's streams and
     * parses the extension headers into DeflateParams. It closes the session if those headers are
     * unacceptable, then initializes the streams, notifies the listener and runs the reader loop
     * on this thread.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        ResourceHandle exchange = response.exchange;
        StreamPair streams;
        try {
            ((WebSocketSession) this.primary).checkUpgrade(response, exchange);
            streams = exchange.openStreams();
        } catch (IOException e) {
            if (exchange != null) {
                exchange.finish(true, true, null);
            }
            ((WebSocketSession) this.primary).fail(e, response);
            HttpUtil.closeQuietly(response);
            return;
        }
        HeaderList headers = response.headers;
        int size = headers.size();
        boolean perMessageDeflate = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        // Every Sec-WebSocket-Extensions header, matched case-insensitively, feeds the same flags.
        // A permessage-deflate that appears twice, within one header or across headers, sets
        // unexpectedValues.
        for (int i = 0; i < size; i++) {
            if (TextMatch.textEquals(headers.name(i), "Sec-WebSocket-Extensions", true)) {
                String header = headers.value(i);
                int pos = 0;
                while (pos < header.length()) {
                    // Each header is split at commas into extensions and then at semicolons into
                    // the extension token and its parameters. "permessage-deflate;
                    // client_max_window_bits=10; server_no_context_takeover" yields
                    // perMessageDeflate true, client bits 10, serverNoContextTakeover true, and no
                    // unexpected values.
                    int extensionEnd = HttpUtil.delimiterOffsetDefault(header, ',', pos, 0, 4);
                    int tokenEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd);
                    int tokenStart = HttpUtil.trimStart(pos, tokenEnd, header);
                    String extension = header.substring(tokenStart, HttpUtil.trimEnd(tokenStart, tokenEnd, header));
                    pos = tokenEnd + 1;
                    if (extension.equalsIgnoreCase("permessage-deflate")) {
                        if (perMessageDeflate) {
                            unexpectedValues = true;
                        }
                        int parameterEnd;
                        // Parameters are read up to extensionEnd. Any unknown name, any repeated
                        // name, a value on a no_context_takeover flag, or a window-bits value that
                        // is missing or not an integer sets unexpectedValues.
                        for (; pos < extensionEnd; pos = parameterEnd) {
                            parameterEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd);
                            int equalsIndex = HttpUtil.delimiterOffset(header, '=', pos, parameterEnd);
                            int nameStart = HttpUtil.trimStart(pos, equalsIndex, header);
                            String parameterName = header.substring(nameStart, HttpUtil.trimEnd(nameStart, equalsIndex, header));
                            String parameterValue;
                            // Only text after an equals sign counts as a value, and it is trimmed
                            // and unquoted; a parameter without an equals sign gets a null value.
                            if (equalsIndex < parameterEnd) {
                                equalsIndex++;
                                int valueStart = HttpUtil.trimStart(equalsIndex, parameterEnd, header);
                                parameterValue = QuoteUtil.unquote(header.substring(valueStart, HttpUtil.trimEnd(valueStart, parameterEnd, header)));
                            } else {
                                parameterValue = null;
                            }
                            parameterEnd++;
                            if (parameterName.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if (parameterValue != null) {
                                    clientMaxWindowBits = TextMatch.toIntOrNull(parameterValue);
                                } else {
                                    clientMaxWindowBits = null;
                                }
                                // continue skips the unexpectedValues assignment at the end of the
                                // loop body, so a parsed integer is the only accepted outcome; a
                                // null value falls through and is flagged.
                                if (clientMaxWindowBits != null) {
                                    continue;
                                }
                            } else {
                                if (parameterName.equalsIgnoreCase("client_no_context_takeover")) {
                                    if (clientNoContextTakeover) {
                                        unexpectedValues = true;
                                    }
                                    if (parameterValue != null) {
                                        unexpectedValues = true;
                                    }
                                    clientNoContextTakeover = true;
                                    continue;
                                }
                                if (parameterName.equalsIgnoreCase("server_max_window_bits")) {
                                    if (serverMaxWindowBits != null) {
                                        unexpectedValues = true;
                                    }
                                    if (parameterValue != null) {
                                        serverMaxWindowBits = TextMatch.toIntOrNull(parameterValue);
                                    } else {
                                        serverMaxWindowBits = null;
                                    }
                                    if (serverMaxWindowBits != null) {
                                        continue;
                                    }
                                } else if (parameterName.equalsIgnoreCase("server_no_context_takeover")) {
                                    if (serverNoContextTakeover) {
                                        unexpectedValues = true;
                                    }
                                    if (parameterValue != null) {
                                        unexpectedValues = true;
                                    }
                                    serverNoContextTakeover = true;
                                    continue;
                                }
                            }
                            unexpectedValues = true;
                        }
                        perMessageDeflate = true;
                    } else {
                        // Any extension other than permessage-deflate is treated as unexpected.
                        unexpectedValues = true;
                    }
                }
            }
        }
        // The parsed parameters are stored on the session even when they lead to the close below.
        DeflateParams params = new DeflateParams(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
                serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        ((WebSocketSession) this.primary).extensions = params;
        // The labeled block is left early only when the response is acceptable: no unexpected
        // values, no client window bits, and server window bits either absent or within 8 to 15.
        // server_max_window_bits=16, or any client_max_window_bits, leads to the close.
        validation: {
            if (!unexpectedValues && clientMaxWindowBits == null) {
                if (serverMaxWindowBits == null) {
                    break validation;
                }
                int intValue = serverMaxWindowBits;
                if (8 <= intValue && 15 >= intValue) {
                    break validation;
                }
            }
            // Under the session's monitor, its queue is cleared and close 1010 is requested;
            // execution then still continues to the stream setup below.
            synchronized ((WebSocketSession) this.primary) {
                ((WebSocketSession) this.primary).queue.clear();
                ((WebSocketSession) this.primary).close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        try {
            // The reader name joins the user agent with the redacted URL of the request held in
            // secondary.
            String name = HttpUtil.USER_AGENT + " WebSocket " + ((UrlSpec) ((HttpRequest) this.secondary).url).redacted();
            ((WebSocketSession) this.primary).initStreams(name, streams);
            WebSocketSession session = (WebSocketSession) this.primary;
            session.listener.onOpen(session, response);
            ((WebSocketSession) this.primary).loopReader();
            return;
        } catch (Exception e) {
            ((WebSocketSession) this.primary).fail(e, null);
            return;
        }
    }

    /**
     * Returns a stable id for each attribute name. Names already present are served by a read
     * without locking; for a new name the map's monitor is taken and the map is checked again, so
     * two threads cannot give one name two ids. Ids follow the counter, so the first three
     * distinct names get 0, 1 and 2. ConcurrentHashMap rejects null keys, so a null name throws.
     */
    public int getOrAssignId(String attributeName) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.primary;
        concurrentHashMap.getClass();
        Integer num = (Integer) concurrentHashMap.get(attributeName);
        if (num != null) {
            return num;
        }
        int id;
        synchronized (concurrentHashMap) {
            Integer num2 = (Integer) concurrentHashMap.get(attributeName);
            if (num2 != null) {
                id = num2;
            } else {
                id = ((AtomicInteger) this.secondary).getAndIncrement();
                concurrentHashMap.putIfAbsent(attributeName, id);
            }
        }
        return id;
    }

    /**
     * Resolved through the Lazy in secondary, which the View constructor creates with
     * LazyMode.NONE.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    /**
     * Looks the key up in the LRU map; on a miss it hashes the key with a pooled MessageDigest,
     * hex-encodes the result at two characters per byte, and stores it. The map lock is released
     * while hashing, so two threads that miss on the same key may both compute it; digests are
     * deterministic, so both store the same string.
     */
    public String computeHexDigest(CacheKey key) {
        String str;
        synchronized ((LruMap) this.primary) {
            str = (String) ((LruMap) this.primary).lookup(key);
        }
        if (str == null) {
            // The holder goes back to the pool in finally, so it is released even if writeTo or
            // digest throws.
            DigestHolder holder = (DigestHolder) ((ObjectPool) this.secondary).acquire();
            try {
                key.writeTo(holder.messageDigest);
                byte[] digest = holder.messageDigest.digest();
                char[] buffer = HexUtil.BUFFER;
                // HexUtil.BUFFER is shared between callers, so filling it and copying it into a
                // new String happen under its monitor. A byte of 0x3c writes digits[3] followed by
                // digits[12].
                synchronized (buffer) {
                    for (int i = 0; i < digest.length; i++) {
                        byte b = digest[i];
                        int offset = i * 2;
                        char[] digits = HexUtil.DIGITS;
                        buffer[offset] = digits[(b & 0xff) >>> 4];
                        buffer[offset + 1] = digits[b & 0xf];
                    }
                    str = new String(buffer);
                }
            } finally {
                ((ObjectPool) this.secondary).release(holder);
            }
        }
        // The result is stored on both the hit path and the miss path before it is returned.
        synchronized ((LruMap) this.primary) {
            ((LruMap) this.primary).store(key, str);
            return str;
        }
    }

    public ViewGroup getContainer() {
        return (ViewGroup) ((LazyHolder) this.secondary).getValue();
    }

    /**
     * Returns and clears one kind of info from target's record: 4 takes preInfo, 8 takes postInfo,
     * and any other value with a matching bit reaches Failures.illegalArgument. When neither bit 4
     * nor bit 8 remains (mask 0xc), the record is removed, reset and returned to the pool. For
     * example, flags 13 consumed with 8 leave 5, so the record is kept; consuming 4 next leaves 1,
     * and the record is recycled, because bit 1 alone does not keep it.
     */
    public ItemInfo consumeCallback(ItemHolder target, int postedFlags) {
        KeyedArrayMap records = (KeyedArrayMap) this.primary;
        int index = records.indexOfKey(target);
        if (index >= 0) {
            InfoRecord record = (InfoRecord) records.valueAt(index);
            if (record != null) {
                int flags = record.flags;
                if ((flags & postedFlags) != 0) {
                    int remaining = record.flags = flags & ~postedFlags;
                    ItemInfo info;
                    if (postedFlags == 4) {
                        info = record.preInfo;
                    } else {
                        if (postedFlags != 8) {
                            Failures.illegalArgument("Must provide flag PRE or POST");
                            return null;
                        }
                        info = record.postInfo;
                    }
                    if ((remaining & 0xc) == 0) {
                        records.removeAt(index);
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        InfoRecord.POOL.release(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Kind 15 returns the stored string. Kind 20 prints the owner's simple class name around the
     * addParam entries, for example Foo{size=3, mode=fast}. Kind 22 prints nine row values and
     * then the row itself, or "[ ] null" when there is no row. Any other kind falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 15:
                return (String) this.primary;
            case 20:
                {
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(secondary.getClass().getSimpleName());
                    builder.append('{');
                    ArrayList params = (ArrayList) this.primary;
                    int size = params.size();
                    for (; i < size; i++) {
                        builder.append((String) params.get(i));
                        if (i < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            case 22:
                {
                    VariableRow row = (VariableRow) this.primary;
                    String str = "[ ";
                    if (row != null) {
                        // Exactly nine entries are printed, so values must hold at least nine, or
                        // the index fails.
                        for (; i < 9; i++) {
                            str = str + ((VariableRow) this.primary).values[i] + " ";
                        }
                    }
                    return str + "] " + (VariableRow) this.primary;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Moves a base64 payload from gcm.rawData64 into a rawData byte array, then either routes the
     * intent through the shared messaging service or runs it on the executor.
     */
    public PendingResult handleIntent(Intent intent) {
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        boolean foreground = false;
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.primary;
        TaskExecutor executor = (TaskExecutor) this.secondary;
        // Binding is required on Android O or later when the app targets SDK 26 or higher. An
        // intent with the 0x10000000 flag bit set still takes the executor path, so
        // startMessagingService is only ever called from here with wakeful false.
        int mustBind = PlatformVersion.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26 ? 1 : 0;
        if ((intent.getFlags() & 0x10000000) != 0) {
            foreground = true;
        }
        if (mustBind != 0 && !foreground) {
            return startMessagingService(context, intent, foreground);
        }
        // On the executor path, IntentCallable runs first, and IntentContinuation follows on the
        // same executor with the foreground flag.
        return PendingResults.call(new IntentCallable(context, 1, intent), executor)
                .continueWithTask(executor, new IntentContinuation(context, intent, foreground));
    }

    /**
     * Removes and returns the token for key under the shared registry lock; key must be non-null.
     */
    public StartToken peek(WorkKey key) {
        key.getClass();
        StartToken token;
        synchronized (this.secondary) {
            token = ((TokenRegistry) this.primary).remove(key);
        }
        return token;
    }

    /**
     * Removes and returns every registry entry for the identifier under the same lock; a null
     * identifier throws at getClass.
     */
    public List getEntries(String fileIdentifier) {
        fileIdentifier.getClass();
        List list;
        synchronized (this.secondary) {
            list = ((TokenRegistry) this.primary).removeAll(fileIdentifier);
        }
        return list;
    }

    /**
     * Removes the container from its parent only when that parent is a ViewGroup, which undoes
     * attachToRoot.
     */
    public void detachFromParent() {
        ViewParent parent = getContainer().getParent();
        ViewGroup viewGroup;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.removeView(getContainer());
        }
    }

    /**
     * Clears only bit 1 of target's record and ignores a missing record. The record stays in the
     * map even when no flags remain.
     */
    public void clearFlag(ItemHolder target) {
        InfoRecord record = (InfoRecord) ((KeyedArrayMap) this.primary).get(target);
        if (record == null) {
            return;
        }
        record.flags &= ~1;
    }

    /**
     * Drops target from both structures. In SparseValues it scans from the end, compares by
     * identity, and marks only the last match with the DELETED marker and the hasGarbage flag. In
     * the record map it removes the record, resets it and returns it to the pool.
     */
    public void removeTarget(ItemHolder target) {
        SparseValues sparseValues = (SparseValues) this.secondary;
        int i = sparseValues.size() - 1;
        while (i >= 0) {
            if (target != sparseValues.valueAt(i)) {
                i--;
                continue;
            }
            Object[] slots = sparseValues.values;
            Object current = slots[i];
            Object deleted = SparseMarkers.DELETED;
            // A slot that is already DELETED is left alone, so hasGarbage is set only when a live
            // slot is turned into garbage.
            if (current != deleted) {
                slots[i] = deleted;
                sparseValues.hasGarbage = true;
            }
            break;
        }
        InfoRecord record = (InfoRecord) ((KeyedArrayMap) this.primary).remove(target);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.POOL.release(record);
        }
    }

    /**
     * Records the kind and leaves both slots null.
     */
    public TaggedHolder(int i, boolean z) {
        this.kind = i;
    }

    public TaggedHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 20: the owner supplies the class name printed by toString, and addParam fills the list.
     */
    public TaggedHolder(Object owner) {
        this.kind = 20;
        this.secondary = owner;
        this.primary = new ArrayList<>();
    }

    /**
     * Kind 3 keeps the service in primary and a fixed API name in secondary.
     */
    public TaggedHolder(TelemetryService service, ApiOptions options) {
        this.kind = 3;
        this.secondary = "ClientTelemetry.API";
        this.primary = service;
    }

    public TaggedHolder(int i, Object obj) {
        this.kind = i;
        this.primary = obj;
        this.secondary = null;
    }

    /**
     * Kind 5 accepts only a configuration with bitWidth 1 and value 1. Anything else goes to
     * Failures.illegalState, and the throw null ensures the constructor cannot complete even if
     * that call returns.
     */
    public TaggedHolder(FlagContext context, FlagConfiguration configuration) {
        this.kind = 5;
        this.primary = context;
        this.secondary = configuration;
        if (configuration.bitWidth != 1 || configuration.value != 1) {
            Failures.illegalState(Texts.concat("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", configuration,
                    " was passed"));
            throw null;
        }
    }

    public TaggedHolder(RowSource source) {
        this.kind = 22;
        this.secondary = source;
    }

    /**
     * Kind 1 is the intent handler used by handleIntent, with its own TaskExecutor in secondary.
     */
    public TaggedHolder(Context context) {
        this.kind = 1;
        this.primary = context;
        this.secondary = new TaskExecutor(2);
    }

    /**
     * Kind 0 keeps the view and builds the input-method lookup lazily through an InputMethodLoader
     * that receives this holder.
     */
    public TaggedHolder(View view) {
        this.kind = 0;
        this.primary = view;
        InputMethodLoader loader = new InputMethodLoader(13, this);
        this.secondary = LazyFactory.create(LazyMode.NONE, loader);
    }

    /**
     * Kind 27 wraps a TokenRegistry and a private lock object that every registry method
     * synchronizes on.
     */
    public TaggedHolder(TokenRegistry registry) {
        this.kind = 27;
        this.primary = registry;
        this.secondary = new Object();
    }

    /**
     * Kind 26 backs attachToRoot, getContainer and detachFromParent; the container comes from a
     * ContainerFactory that receives this holder.
     */
    public TaggedHolder(MainActivity mainActivity) {
        this.kind = 26;
        this.primary = mainActivity;
        ContainerFactory factory = new ContainerFactory(20, this);
        this.secondary = new LazyHolder(factory);
    }

    /**
     * Kind 16 keeps the lambda cache and starts with a fresh ScopeSet in secondary.
     */
    public TaggedHolder(ComposableLambdaCache cache) {
        this.kind = 16;
        this.primary = cache;
        ScopeSet empty = ScopeSets.EMPTY;
        this.secondary = new ScopeSet();
    }

    /**
     * Kind 8 collects CacheEntry items into the list through onCacheEntry, describing each file
     * with the handle.
     */
    public TaggedHolder(ResourceHandle handle) {
        this.kind = 8;
        this.secondary = handle;
        this.primary = new ArrayList<>();
    }

    /**
     * Kind 11 wraps the given animator in a new AnimatorSet that plays it.
     */
    public TaggedHolder(Animator child) {
        this.kind = 11;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(child);
    }

    /**
     * Kind 15 stores the string that toString returns, and str must be non-null. Every extension
     * from Extensions.loadAll is iterated and null-checked, so a null element throws.
     */
    public TaggedHolder(String str) {
        this.kind = 15;
        str.getClass();
        this.primary = str;
        this.secondary = new ArrayList<>(0);
        Extension.DEFAULT.getClass();
        Iterable iterable = Extensions.loadAll();
        new ArrayList<>();
        for (Extension extension : (Iterable<Extension>) iterable) {
            extension.getClass();
        }
    }
}
