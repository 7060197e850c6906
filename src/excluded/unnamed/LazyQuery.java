/*
 * Holds two untyped fields, target and extra, and reinterprets them by casting in each method, so
 * an instance only works for the methods that match the objects its constructor stored.
 * performRequest runs an HTTP fetch loop: it adds conditional cache headers, sorts each failure
 * into a retry reason or an immediate throw, and counts attempts on the request's retry policy.
 * Other methods hand responses and errors to a listener, rebuild seek-bar drawables as tiled
 * bitmap shapes, filter and forward audio buffers, and cache serializers by class or by class plus
 * arguments. Further methods memoize the last bitmap load or decode, and save entities with
 * insert-then-update.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannelCallback;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDataCallback;
import com.syvitro.kfandroid.input_audio.core.manager.AudioChannelManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.Result;

/**
 * Every interface method casts target or extra to its own expected type, so calling a method on an
 * instance built for another purpose fails with a ClassCastException.
 */
public class LazyQuery implements AudioDataCallback, TypeSerializerCache, ParametrizedTypeSerializerCache, CancellableTask, ResponseListener, LayoutApplier, ValueFactory, HttpCallback {
    /**
     * The order matters: initFromAttributes reads index 0 as the indeterminate drawable and index
     * 1 as the progress drawable.
     */
    public static final int[] SEEKBAR_DRAWABLE_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Meaning depends on the constructor; loadUri and decode replace extra with their memo, and
     * getUnmodifiableMap stores its snapshot there.
     */
    public Object target;
    public Object extra;

    @Override
    public boolean accepts(ActionDispatcher5 action) {
        return true;
    }

    @Override
    public LayoutResult apply() {
        return ((androidx.compose.ui.layout.f) this.target).e(this.extra);
    }

    @Override
    public Object get() {
        // A new BackendRegistry is built on every call, with a fresh value pulled from the
        // provider held in extra each time.
        return new BackendRegistry((Context) ((ContextHolder) this.target).info, (ViewBindingDelegate) ((Provider2) this.extra).get());
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public LazyQuery(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    /**
     * The arguments are stored in swapped order, obj going to extra and obj2 to target; the
     * boolean is ignored and only selects this overload.
     */
    public LazyQuery(Object obj, Object obj2, boolean z) {
        this.extra = obj;
        this.target = obj2;
    }

    @Override
    public void cancel() {
    }

    /**
     * The response is not delivered on the calling thread but posted to the executor held in
     * extra, tagged 2, while deliverError below posts with tag 3 to the same listener.
     */
    @Override
    public void deliverResponse(Call2 call, ApiResponse response) {
        ((ExecutorHolder2) this.extra).executor.execute(new DeliveryTask(this, (ResponseListener) this.target, response, 2));
    }

    @Override
    public void deliverError(Call2 call, Throwable th) {
        ((ExecutorHolder2) this.extra).executor.execute(new DeliveryTask(this, (ResponseListener) this.target, th, 3));
    }

    @Override
    public void deliverIoError(HttpCall call, IOException iOException) {
        // A listener that throws must not break the HTTP caller, so anything throwIfFatal does not
        // rethrow is printed and dropped.
        try {
            ((ResponseListener) this.target).deliverError((RequestInfo) this.extra, iOException);
        } catch (Throwable th) {
            ChannelFactory.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void processRequest(HttpCall call, RawHttpResponse rawResponse) {
        ApiResponse parsed;
        ResponseListener listener = (ResponseListener) this.target;
        try {
            // Parse failures go to deliverError and return early, so the listener never receives
            // both an error and a response for one call.
            parsed = ((RequestInfo) this.extra).parseResponse(rawResponse);
        } catch (Throwable th) {
            ChannelFactory.throwIfFatal(th);
            try {
                listener.deliverError((RequestInfo) this.extra, th);
            } catch (Throwable th2) {
                ChannelFactory.throwIfFatal(th2);
                th2.printStackTrace();
            }
            return;
        }
        // Delivery has its own try, so an exception thrown by the listener's deliverResponse is
        // not reported back to it as a parse error.
        try {
            listener.deliverResponse((RequestInfo) this.extra, parsed);
        } catch (Throwable th3) {
            ChannelFactory.throwIfFatal(th3);
            th3.printStackTrace();
        }
    }

    /**
     * The snapshot of the target HashMap is built once and kept in extra, so later changes to the
     * target map are not seen; synchronized keeps two threads from building separate snapshots.
     */
    public synchronized Map getUnmodifiableMap() {
        Map map;
        map = (Map) this.extra;
        if (map == null) {
            map = Collections.unmodifiableMap(new HashMap((HashMap) this.target));
            this.extra = map;
        }
        return map;
    }

    /**
     * Loops until a 2xx or 304 result is returned or a VolleyError or RuntimeException escapes;
     * each retryable failure bumps the retry policy before the next iteration.
     */
    public NetworkResult performRequest(TrackingOwner request) {
        try {
            // The start time is taken once before the loop, so the logged lifetime covers all
            // retries, not just the last attempt.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            while (true) {
                HttpResponse2 fetch = null;
                byte[] bArr = null;
                IOException iOException;
                try {
                    HttpCacheEntry cacheEntry = request.getCacheEntry();
                    Map additionalHeaders;
                    // Without a cache entry no conditional headers are sent, so the server cannot
                    // answer 304.
                    if (cacheEntry == null) {
                        additionalHeaders = Collections.EMPTY_MAP;
                    } else {
                        HashMap cacheHeaders = new HashMap();
                        String etag = cacheEntry.etag;
                        if (etag != null) {
                            cacheHeaders.put("If-None-Match", etag);
                        }
                        long lastModified = cacheEntry.lastModified;
                        // A lastModified of 0 or less means unknown and adds no If-Modified-Since
                        // header.
                        if (lastModified > 0L) {
                            // The date uses a fixed US locale and GMT so the header does not
                            // depend on device settings; for example, lastModified 0 would format
                            // as "Thu, 01 Jan 1970 00:00:00 GMT".
                            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                            cacheHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                        }
                        additionalHeaders = cacheHeaders;
                    }
                    fetch = ((NetworkHelper) this.target).executeRequest(request, additionalHeaders);
                    int i2 = fetch.statusCode;
                    List unmodifiableList = Collections.unmodifiableList((ArrayList) fetch.headers);
                    // A 304 means the cached copy is still valid, so no body is read and the
                    // result comes from mergeHeaders over the request and the new headers.
                    if (i2 == 304) {
                        SystemClock.elapsedRealtime();
                        return FragmentUtils.mergeHeaders(request, unmodifiableList);
                    }
                    InputStream inputStream = (InputStream) fetch.content;
                    if (inputStream == null) {
                        inputStream = null;
                    }
                    if (inputStream != null) {
                        // The body is read with the declared content length and the helper held in
                        // extra; a missing stream gives an empty array rather than null, so the
                        // size log and result always have bytes.
                        bArr = FragmentUtils.readStreamToBytes(inputStream, fetch.contentLength, (TaggedValue2) this.extra);
                    } else {
                        bArr = new byte[0];
                    }
                    long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                    // Logs every response in verbose mode and otherwise only slow ones; for
                    // example, 3500 ms since the start is logged and 3000 ms is not.
                    if (NetLog.verbose || elapsedRealtime2 > 3000L) {
                        Object size = bArr != null ? (Object) bArr.length : "null";
                        NetLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                                new Object[]{request, elapsedRealtime2, size, i2, ((BackoffRetryPolicy) request.getRetryPolicy()).retryCount});
                    }
                    // Non-2xx codes are turned into an IOException so they share the
                    // classification below; fetch is then non-null, which routes them to the
                    // status-code branch.
                    if (i2 < 200 || i2 > 299) {
                        throw new IOException();
                    }
                    SystemClock.elapsedRealtime();
                    return new NetworkResult(bArr, false, unmodifiableList);
                } catch (IOException e) {
                    iOException = e;
                }

                // Pair of retry reason and the error to give up with.
                LazyQuery retry;
                // Timeouts retry as "socket", a malformed URL fails at once, a received response
                // is judged by status, and no response at all counts as a connection failure.
                if (iOException instanceof SocketTimeoutException) {
                    retry = new LazyQuery("socket", new TimeoutError());
                } else if (iOException instanceof MalformedURLException) {
                    throw new RuntimeException("Bad URL " + request.getUrl(), iOException);
                } else if (fetch != null) {
                    int i3 = fetch.statusCode;
                    NetLog.error("Unexpected response code %d for %s", new Object[]{i3, request.getUrl()});
                    // bArr is only non-null here once the body was read; otherwise the failure
                    // happened while reading and is retried as "network".
                    if (bArr != null) {
                        List unmodifiableList2 = Collections.unmodifiableList((ArrayList) fetch.headers);
                        SystemClock.elapsedRealtime();
                        if (unmodifiableList2 != null && !unmodifiableList2.isEmpty()) {
                            TreeMap headerMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                            for (HttpHeader header : (List<HttpHeader>) unmodifiableList2) {
                                headerMap.put(header.name, header.value);
                            }
                        }
                        if (unmodifiableList2 != null) {
                            Collections.unmodifiableList(unmodifiableList2);
                        }
                        // 401 and 403 are retried as auth failures, other 4xx throw at once, and
                        // 5xx retry only if the request allows it; any other code, such as 302, is
                        // neither 4xx nor 5xx and throws ServerError.
                        if (i3 == 401 || i3 == 403) {
                            retry = new LazyQuery("auth", new AuthFailureError(0));
                        } else if (i3 >= 400 && i3 <= 499) {
                            throw new ClientError(0);
                        } else {
                            if (i3 < 500 || i3 > 599 || !request.shouldRetryServerErrors()) {
                                throw new ServerError(0);
                            }
                            retry = new LazyQuery("server", new ServerError(0));
                        }
                    } else {
                        retry = new LazyQuery("network", new NetworkError());
                    }
                } else if (request.shouldRetryConnectionErrors()) {
                    retry = new LazyQuery("connection", new NoConnectionError());
                } else {
                    throw new NoConnectionError(iOException);
                }

                // Built with the two-argument constructor, so target holds the reason string and
                // extra holds the error to throw on giving up.
                String reason = (String) retry.target;
                RetryStrategy retryPolicy = request.getRetryPolicy();
                int timeoutMs = request.getTimeoutMs();
                try {
                    VolleyError error = (VolleyError) retry.extra;
                    BackoffRetryPolicy policy = (BackoffRetryPolicy) retryPolicy;
                    // The count is bumped before the check, and the timeout grows by 1.0 times
                    // itself, doubling it, so 2500 ms becomes 5000 ms; the attempt fails once the
                    // new count exceeds 1, so a count of 0 becomes 1 and retries, while 1 becomes
                    // 2 and gives up.
                    int attempts = ++policy.retryCount;
                    int currentTimeout = policy.currentTimeoutMs;
                    policy.currentTimeoutMs = currentTimeout + (int) (currentTimeout * 1.0F);
                    if (attempts > 1) {
                        throw error;
                    }
                } catch (VolleyError e) {
                    // The giveup marker is added before rethrowing, so the request's marker log
                    // shows why it stopped.
                    request.addMarker(reason + "-timeout-giveup [timeout=" + timeoutMs + "]");
                    throw e;
                }
                request.addMarker(reason + "-retry [timeout=" + timeoutMs + "]");
            }
        } catch (Throwable throwable) {
            // The VolleyError subclasses and NoConnectionError thrown above pass through
            // unchanged, without a throws clause on this method.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Recurses through layer lists, turns each bitmap into a rounded shape with a repeating bitmap
     * shader, and returns any other drawable untouched; asClipDrawable decides whether the shape
     * is wrapped so its level controls the visible width.
     */
    public Drawable wrapDrawable(Drawable drawable, boolean asClipDrawable) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable prev = (LayerDrawable) drawable;
            int count = prev.getNumberOfLayers();
            Drawable[] newDrawables = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = prev.getId(i);
                // Only layers whose id is the progress or secondaryProgress id are clipped, so the
                // background layer always draws in full.
                newDrawables[i] = wrapDrawable(prev.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable newBg = new LayerDrawable(newDrawables);
            // The array constructor only takes the drawables, so each layer's id, gravity, size
            // and insets are copied afterwards; without this the layers would lose their
            // positions.
            for (int i = 0; i < count; i++) {
                newBg.setId(i, prev.getId(i));
                newBg.setLayerGravity(i, prev.getLayerGravity(i));
                newBg.setLayerWidth(i, prev.getLayerWidth(i));
                newBg.setLayerHeight(i, prev.getLayerHeight(i));
                newBg.setLayerInsetLeft(i, prev.getLayerInsetLeft(i));
                newBg.setLayerInsetRight(i, prev.getLayerInsetRight(i));
                newBg.setLayerInsetTop(i, prev.getLayerInsetTop(i));
                newBg.setLayerInsetBottom(i, prev.getLayerInsetBottom(i));
                newBg.setLayerInsetStart(i, prev.getLayerInsetStart(i));
                newBg.setLayerInsetEnd(i, prev.getLayerInsetEnd(i));
            }
            return newBg;

        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is kept in extra; later bitmaps do not overwrite it.
            if (this.extra == null) {
                this.extra = tileBitmap;
            }

            // Create a new RoundRect drawable with bitmap as shader.
            float cornerRadius = 5f;
            float[] r = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius};
            RoundRectShape roundRectShape = new RoundRectShape(r, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            // The bitmap repeats along the bar's length and clamps vertically, stretching its edge
            // pixels instead of tiling upward.
            BitmapShader bitmapShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT,
                    Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // The original paint's color filter is carried over so tinting set on the source
            // drawable still applies.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

            if (asClipDrawable) {
                // Clipped horizontally from the left, so level 5000 shows the left half and 10000
                // shows it all.
                return new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            } else {
                return shapeDrawable;
            }

        } else {
            return drawable;
        }
    }

    /**
     * Expects target to be an AbsSeekBar; each drawable attribute that is absent leaves the bar's
     * current drawable in place.
     */
    public void initFromAttributes(AttributeSet attrs, int defStyleAttr) {
        AbsSeekBar progressBar = (AbsSeekBar) this.target;
        final TypedArrayWrapper a =
                TypedArrayWrapper.obtainStyledAttributes(progressBar.getContext(), attrs, SEEKBAR_DRAWABLE_ATTRS, defStyleAttr);

        Drawable indeterminateDrawable = a.getDrawable(0);
        if (indeterminateDrawable != null) {
            // Only animation drawables are rebuilt; any other indeterminate drawable is set as is,
            // without tiling.
            if (indeterminateDrawable instanceof AnimationDrawable) {
                // Rebuild the animation from tiled copies of its frames.
                final AnimationDrawable prev = (AnimationDrawable) indeterminateDrawable;
                int count = prev.getNumberOfFrames();
                AnimationDrawable newBg = new AnimationDrawable();
                newBg.setOneShot(prev.isOneShot());
                for (int i = 0; i < count; i++) {
                    Drawable frame = wrapDrawable(prev.getFrame(i), true);
                    // wrapDrawable(..., true) clips bitmap frames, and a clip at level 0 shows
                    // nothing, so each frame and the animation are raised to the full level 10000.
                    frame.setLevel(10000);
                    newBg.addFrame(frame, prev.getDuration(i));
                }
                newBg.setLevel(10000);
                indeterminateDrawable = newBg;
            }
            progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }

        Drawable progressDrawable = a.getDrawable(1);
        if (progressDrawable != null) {
            progressBar.setProgressDrawable(wrapDrawable(progressDrawable, false));
        }
        // Recycled only after both drawables have been read, since reads after recycling are not
        // allowed.
        a.recycle();
    }

    public void applyTypeface(TypefaceResult typefaceResult) {
        CallbackExecutor executor = (CallbackExecutor) this.extra;
        Target callback = (Target) this.target;
        int result = typefaceResult.result;
        // A result of 0 delivers the typeface to the callback; any other value is passed on as a
        // failure code; both go through the executor held in extra.
        if (result == 0) {
            Typeface typeface = typefaceResult.typeface;
            executor.execute(new BillingRunnable(4, callback, typeface));
            return;
        }
        executor.execute(new TypefaceFailureTask(result, 0, callback));
    }

    @Override
    public void onAudioData(byte[][] streamBuffers, int frameCount, int sampleRate, int channelCount) {
        AudioChannelManager audioChannelManager = (AudioChannelManager) this.target;
        Iterable iterable = (Iterable) audioChannelManager.getChannels().getValue();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // The test reads the manager's lockStop flag, not the channel, so in one call either
            // every channel is kept or none is.
            if (audioChannelManager.lockStop) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtil.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AudioChannel audioChannel = (AudioChannel) it.next();
            // A stream index past the buffers gives null, and inactive channels are also emptied,
            // so each kept channel still gets exactly one entry, an empty array, in its position.
            byte[] streamData = (byte[]) CollectionUtils.getOrNull(audioChannel.getStreamIndex(), streamBuffers);
            byte[] audioData = audioChannel.isActive() ? streamData : null;
            if (audioData == null) {
                audioData = new byte[0];
            }
            arrayList2.add(audioData);
        }
        Object[] array = arrayList2.toArray(new byte[0][]);
        // With no kept channels the array is empty and becomes null, so nothing is logged or
        // forwarded.
        byte[][] bArr = array.length != 0 ? (byte[][]) array : null;
        if (bArr != null) {
            AudioChannelCallback audioChannelCallback = (AudioChannelCallback) this.extra;
            CompositeLogger logger = LogSetup.timberAndReporterLogger;
            String message = StringBuilderUtil.build(streamBuffers.length, frameCount, "AudioChannelManager received audio data: ", " streams, ", " frames, ")
                    .append(sampleRate).append(" Hz, ").append(channelCount).append(" channels").toString();
            logger.dispatch(new LogTask(15, logger, message));
            // The second argument is the number of kept channels, not the incoming channelCount,
            // which is only logged.
            audioChannelCallback.onAudioData(bArr, bArr.length, frameCount, sampleRate);
        }
    }

    @Override
    public TypeSerializer getCached(ReflectClass type) {
        // Serializers are keyed by Java class; under a race the factory may run twice, but
        // putIfAbsent makes every caller return the first stored entry.
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.extra;
        Class javaClass = ErrorReporter.javaClassOf(type);
        Object obj = concurrentHashMap.get(javaClass);
        if (obj == null) {
            obj = new CacheEntry2((TypeSerializer) ((Mapper) this.target).invoke(type));
            Object putIfAbsent = concurrentHashMap.putIfAbsent(javaClass, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        return ((CacheEntry2) obj).serializer;
    }

    @Override
    public Object invokeCached(ReflectClass type, ArrayList arguments) {
        // The per-class KeyCache is held through a soft reference, so it can be cleared under
        // memory pressure and is rebuilt empty; the second read inside the lock keeps two threads
        // from installing different caches.
        Object obj = ((SoftClassValue) this.extra).get(ErrorReporter.javaClassOf(type));
        // Fails fast with a NullPointerException if no holder exists for the class.
        obj.getClass();
        SoftReferenceHolder softReferenceHolder = (SoftReferenceHolder) obj;
        Object obj2 = softReferenceHolder.ref.get();
        if (obj2 == null) {
            synchronized (softReferenceHolder) {
                obj2 = softReferenceHolder.ref.get();
                if (obj2 == null) {
                    obj2 = new KeyCache();
                    softReferenceHolder.ref = new SoftReference(obj2);
                }
            }
        }
        KeyCache keyCache = (KeyCache) obj2;
        // Arguments are wrapped so the list can serve as a map key; two calls hit the same entry
        // only when their wrapped lists are equal.
        ArrayList arrayList = new ArrayList(CollectionUtil.collectionSizeOrDefault(arguments, 10));
        for (KeyItem keyItem : (ArrayList<KeyItem>) arguments) {
            arrayList.add(new KeyWrapper(keyItem));
        }
        ConcurrentHashMap concurrentHashMap = keyCache.cache;
        Object obj3 = concurrentHashMap.get(arrayList);
        if (obj3 == null) {
            Object value;
            try {
                value = (TypeSerializer) ((ParametrizedSerializerFactory) this.target).invoke(type, arguments);
            } catch (Throwable th) {
                value = new Result.Failure(th);
            }
            Result result = new Result(value);
            Object putIfAbsent = concurrentHashMap.putIfAbsent(arrayList, result);
            obj3 = putIfAbsent == null ? result : putIfAbsent;
        }
        return ((Result) obj3).a;
    }

    /**
     * Remembers only the last URI and its pending load; loading A, A, B, A submits three tasks,
     * because B replaces the memo for A.
     */
    public PendingCommand loadUri(Uri uri) {
        ViewBindingDelegate viewBindingDelegate = (ViewBindingDelegate) this.extra;
        if (viewBindingDelegate != null) {
            Uri lastUri = (Uri) viewBindingDelegate.uri;
            if (lastUri != null && lastUri.equals(uri)) {
                PendingCommand n = (PendingCommand) ((ViewBindingDelegate) this.extra).pending;
                CloseableUtil.checkNotNull(n);
                return n;
            }
        }
        // Submitted to the repository's executor, so the load runs off the calling thread and the
        // caller holds the pending result.
        Repository repository = (Repository) this.target;
        PendingCommand e = repository.executorService.submit(new BitmapLoadTask(0, repository, uri));
        this.extra = new ViewBindingDelegate(uri, e);
        return e;
    }

    /**
     * Inserts first; a constraint-type failure means the row exists, so it falls back to update,
     * and any other SQL error propagates.
     */
    public void save(DbConnection connection, Object obj) {
        try {
            ((BundleUtils) this.target).insert(connection, obj);
        } catch (SQLException e) {
            rethrowUnlessConstraintViolation(e);
            ((EntityUpdateBase) this.extra).update(connection, obj);
        }
    }

    /**
     * Swallows only errors whose message contains "unique" in any case or the exact substrings
     * "2067" or "1555"; a null message is always rethrown.
     */
    public static void rethrowUnlessConstraintViolation(SQLException sQLException) {
        String message = sQLException.getMessage();
        if (message == null) throw sQLException;
        if (StringSplitterKt.contains(message, "unique", true) || StringSplitterKt.contains(message, "2067", false) || StringSplitterKt.contains(message, "1555", false)) return;
        throw sQLException;
    }

    /**
     * A null iterable does nothing; each item falls back to update on its own, and a
     * non-constraint error stops the loop with the rest unsaved.
     */
    public void saveAll(DbConnection connection, Iterable iterable) {
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                try {
                    ((BundleUtils) this.target).insert(connection, next);
                } catch (SQLException e) {
                    rethrowUnlessConstraintViolation(e);
                    ((EntityUpdateBase) this.extra).update(connection, next);
                }
            }
        }
    }

    /**
     * Same per-item insert-then-update as saveAll; a non-constraint error leaves the remaining
     * elements unattempted.
     */
    public void saveArray(DbConnection connection, Object[] objects) {
        for (Object next : objects) {
            try {
                ((BundleUtils) this.target).insert(connection, next);
            } catch (SQLException e) {
                rethrowUnlessConstraintViolation(e);
                ((EntityUpdateBase) this.extra).update(connection, next);
            }
        }
    }

    @Override
    public PendingCommand decode(byte[] bArr) {
        ViewBindingDelegate viewBindingDelegate = (ViewBindingDelegate) this.extra;
        if (viewBindingDelegate != null) {
            byte[] lastData = (byte[]) viewBindingDelegate.data;
            if (lastData != null && Arrays.equals(lastData, bArr)) {
                PendingCommand n = (PendingCommand) ((ViewBindingDelegate) this.extra).pending;
                CloseableUtil.checkNotNull(n);
                return n;
            }
        }
        PendingCommand e = ((Repository) this.target).decodeBitmap(bArr);
        this.extra = new ViewBindingDelegate(bArr, e);
        return e;
    }

    public InputMethodManager getInputMethodManager() {
        // extra must be the lazy value installed by the View constructor.
        return (InputMethodManager) ((LazyValue) this.extra).getValue();
    }

    public LazyQuery(ParametrizedSerializerFactory factory) {
        this.target = factory;
        // Pairs with invokeCached, which looks up per-class caches in this store.
        this.extra = new SoftClassValue();
    }
    public LazyQuery(Mapper mapper) {
        this.target = mapper;
        // Pairs with getCached, which keys this map by Java class.
        this.extra = new ConcurrentHashMap();
    }
    public LazyQuery(Animation animation) {
        this.target = animation;
        this.extra = null;
    }

    /**
     * The animator is held inside a new AnimatorSet rather than stored directly.
     */
    public LazyQuery(Animator animator) {
        this.target = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.extra = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * extra stays null, which loadUri and decode treat as no memo yet.
     */
    public LazyQuery(Object obj) {
        this.target = obj;
    }

    public LazyQuery() {
    }

    public LazyQuery(View view) {
        this.target = view;
        // getInputMethodManager reads extra as a LazyValue; NONE mode adds no synchronization, so
        // it should be read from one thread.
        this.extra = kotlin.a.b(LazyThreadSafetyMode.NONE, new EngineFactory(4, this));
    }

    public LazyQuery(int i) {
        // 4 gives two Rects, 15 two holders, 21 a map with extra null for getUnmodifiableMap, and
        // any other value captures the current thread's Choreographer and Looper.
        switch (i) {
            case 4:
                this.target = new Rect();
                this.extra = new Rect();
                return;
            case 15:
                this.target = new MutableHolder();
                this.extra = new MutableHolder();
                return;
            case 21:
                this.target = new HashMap();
                return;
            default:
                // Choreographer.getInstance needs a thread with a Looper, so the default case must
                // run on such a thread.
                this.target = Choreographer.getInstance();
                this.extra = Looper.myLooper();
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
