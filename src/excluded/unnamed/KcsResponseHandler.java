/*
 * Combines many unrelated callback roles in one class. The kind field picks the role, and delegate
 * holds the single object that role works on; its type depends on the constructor used and on
 * kind. Each callback casts delegate to the type it expects, so a method called on an instance
 * built for another role fails with ClassCastException or acts on null. A few shared instances are
 * built in the static initializer, and getOrLoadCreator lazily fills delegate with a cached
 * sign-in button creator.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.RemoteCreator$RemoteCreatorException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioLevelCallback;
import com.syvitro.kfandroid.input_audio.core.manager.AudioChannelManager;
import com.syvitro.kfengine.KFEKcsActivityUserListResponseListener;
import com.syvitro.kfengine.KFEKcsActivityUserQueryResponseListener;
import com.syvitro.kfengine.KFEKcsQuizUserStatsResponseListener;
import com.syvitro.kfengine.KFEKcsQuizUserStats;
import com.syvitro.kfengine.KFEKcsUserActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class KcsResponseHandler
        implements ChooserCallback, ActionModeCallbacks, ConnectionFailedListener, InsetsCallback, ListUpdateListener,
        KFEKcsActivityUserListResponseListener, KFEKcsActivityUserQueryResponseListener,
        KFEKcsQuizUserStatsResponseListener, AudioLevelCallback, ProgressListener, MenuHoverListener, DelegateCallback {
    /**
     * Fallback MessageInfoSource for the default constructor branch, used when the
     * descriptor-based factory cannot be obtained by reflection.
     */
    public static final BasicMessageInfoFactory fallback;
    /**
     * Kind 1 instance whose delegate stays null.
     */
    public static final KcsResponseHandler noOpBehavior;
    public static final SubscriptionCompanion sharedHelper;
    /**
     * Kind 3 instance whose delegate starts null and caches the SignInButtonCreatorProxy after the
     * first getOrLoadCreator call; createSignInButton always goes through it.
     */
    public static final KcsResponseHandler buttonCreatorHolder;
    /**
     * Second adapter in the array that the kind 4 constructor branch builds.
     */
    public static final ConstantHolder scratch;
    // Selects which of the merged behaviors this instance provides.
    public final int kind;
    /**
     * After construction, only getOrLoadCreator writes this, and only when it replaces a null
     * creator with the loaded one.
     */
    public Object delegate;

    /**
     * Kinds 20, 21, 26, 4 and 5 each get a fixed delegate: a counter at 0, an empty reference, a
     * growable array with 16 PendingRequest slots, a DelegateBox over two adapters, and a
     * NodeProviderBridge pointing back to this. Every other kind gets a CompositeInfoSource.
     */
    public KcsResponseHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20 -> this.delegate = new AtomicInteger(0);
            case 21 -> this.delegate = new AtomicReference<>(null);
            case 26 -> this.delegate = new GrowableArray(new PendingRequest[16]);
            case 4 -> {
                int baseValue = ColorConstants.baseValue;
                ValueAdapter[] adapters = new ValueAdapter[]{AppUtils.Kind15, scratch};
                DelegateBox box = new DelegateBox(adapters);
                Charset charset = CharsetDefaults.charset;
                this.delegate = box;
            }

            case 5 -> this.delegate = new NodeProviderBridge(this);
            default -> {
                Class probeClass = ProtoPlatform.probeClass;

                MessageInfoSource descriptorSource;
                // Any exception while finding or invoking
                // DescriptorMessageInfoFactory.getInstance, for example when the class is absent,
                // selects fallback instead.
                try {
                    Class factoryClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    descriptorSource = (MessageInfoSource) factoryClass.getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    descriptorSource = fallback;
                }

                // BasicMessageInfoFactory.DEFAULT is stored ahead of the descriptor source in the
                // composite's array.
                MessageInfoSource[] sources = new MessageInfoSource[]{BasicMessageInfoFactory.DEFAULT, descriptorSource};
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = sources;
                byte[] emptyBytes = ProtoInternal.EMPTY_BYTES;
                this.delegate = composite;
            }
        }
    }

    /**
     * Kind 13 keeps only the host as its delegate.
     */
    public KcsResponseHandler(RemoteHost host, FileAndLogHelper fileAndLogHelper) {
        this.kind = 13;
        this.delegate = host;
    }


    /**
     * A null client throws NullPointerException before delegate is set.
     */
    public KcsResponseHandler(com.google.android.gms.common.internal.a client) {
        this.kind = 23;
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    /**
     * Kind 2 wraps the store, factory and extras in one LifecycleState.
     */
    public KcsResponseHandler(ViewModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.kind = 2;
        LifecycleState state = new LifecycleState(store, factory, extras);
        this.delegate = state;
    }

    // Builds one arc segment per coordinate pair between each two consecutive key times.
    public KcsResponseHandler(int[] modes, float[] times, float[][] points) {
        this.kind = 16;
        // times holds one more entry than there are segments. modes must cover indexes up to
        // times.length - 2 and points up to times.length - 1.
        int segmentCount = times.length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];
        // lastVertical carries over between segments so that mode 3 alternates; starting from 1,
        // modes [3, 3, 1, 3] give arc modes 2, 1, 1, 2. Modes 0, 4 and 5 map to 3, 4 and 5 without
        // touching lastVertical, and any other mode reuses the previous arcMode.
        int lastVertical = 1;
        int arcMode = 1;

        for (int index = 0; index < segmentCount; index++) {
            switch (modes[index]) {
                case 0:
                    arcMode = 3;
                    break;
                case 1:
                    lastVertical = 1;
                    arcMode = lastVertical;
                    break;
                case 2:
                    lastVertical = 2;
                    arcMode = lastVertical;
                    break;
                case 3:
                    if (lastVertical != 1) {
                        lastVertical = 1;
                    } else {
                        lastVertical = 2;
                    }
                    arcMode = lastVertical;
                    break;
                case 4:
                    arcMode = 4;
                    break;
                case 5:
                    arcMode = 5;
                    break;
                default:
                    break;
            }

            float[] startPoint = points[index];
            float[] endPoint = points[index + 1];
            float startTime = times[index];
            float endTime = times[index + 1];
            // Each row gets one ArcSegment per consecutive coordinate pair, running from
            // startPoint to endPoint between startTime and endTime; 4 coordinates give 2 arcs.
            int pairCount = startPoint.length / 2 + startPoint.length % 2;
            ArcSegment[] row = new ArcSegment[pairCount];

            for (int pair = 0; pair < pairCount; ++pair) {
                int offset = pair * 2;
                row[pair] = new ArcSegment(arcMode, startTime, endTime, startPoint[offset], startPoint[offset + 1], endPoint[offset], endPoint[offset + 1]);
            }

            segments[index] = row;
        }
        this.delegate = segments;
    }

    /**
     * Sets only kind, so delegate stays null until something assigns it.
     */
    public KcsResponseHandler(int kind, boolean unused) {
        this.kind = kind;
    }

    public KcsResponseHandler(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onAudioLevels(float[] audioLevels) {
        ((AudioChannelManager) this.delegate).updateAudioLevel();
    }


    /**
     * Both child lookups always return null.
     */
    public AccessibilityNodeData getFirstChild(int flags) {
        return null;
    }

    public AccessibilityNodeData getSecondChild(int flags) {
        return null;
    }

    /**
     * Forwards only when the ActionMenuView has a C callback set.
     */
    @Override
    public void onMenuChanged(MenuModel menu) {
        ActionModeCallbacks callback = ((ActionMenuView) this.delegate).C;
        if (callback != null) {
            callback.onMenuChanged(menu);
        }

    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a sub-menu first closes the root of its parent menu with close(false); only then
        // does the presenter's l callback hear of the original menu.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }

        ChooserCallback callback = ((androidx.appcompat.widget.b) this.delegate).l;
        if (callback != null) {
            callback.onMenuClosed(menu, allMenusAreClosing);
        }

    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) this.delegate;
        // Opening the menu already held in presenter.g does nothing and returns false. Any other
        // sub-menu records its item id in presenter.F before the l callback decides.
        if (menu != presenter.g) {
            presenter.F = ((SubMenuModel) menu).menuItem.id;
            ChooserCallback callback = presenter.l;
            if (callback != null) {
                return callback.onOpenSubMenu(menu);
            }
        }
        return false;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Menu providers are asked in order, and the first one that returns true ends the search
        // with true; no listener, or no provider taking the item, gives false. The
        // CopyOnWriteArrayList iterator walks a snapshot, so providers added during dispatch are
        // not asked.
        MenuItemClickListener callback = ((ActionMenuView) this.delegate).H;
        if (callback != null) {
            var iterator = ((CopyOnWriteArrayList<MenuProviderEntry>) ((ToolbarMenuClickListener) callback).host.menuHost.providers).iterator();

            MenuProviderEntry entry;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                entry = iterator.next();
            } while (!entry.provider.onItemSelected(item));

            return true;
        } else {
            return false;
        }
    }

    public static SignInButtonCreatorProxy asSignInButtonCreator(IBinder iBinder) {
        // A null binder yields null. A local interface that is already a SignInButtonCreatorProxy
        // is returned directly; anything else is wrapped in a new proxy under the same descriptor.
        if (iBinder == null) {
            return null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
            return iInterface instanceof SignInButtonCreatorProxy ? (SignInButtonCreatorProxy) iInterface : new SignInButtonCreatorProxy(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0);
        }
    }


    public static View createSignInButton(Context context, int buttonSize, int colorScheme) throws RemoteCreator$RemoteCreatorException {
        KcsResponseHandler holder = buttonCreatorHolder;

        // Any failure, including one from loading the creator, is rethrown as
        // RemoteCreatorException built from the requested size and color scheme.
        try {
            zax config = new zax(1, buttonSize, colorScheme, null);
            RemoteObjectWrapper wrapper = new RemoteObjectWrapper(context);
            return (View) RemoteObjectWrapper.unwrap(((SignInButtonCreatorProxy) holder.getOrLoadCreator(context)).newSignInButton(wrapper, config));
        } catch (Exception e) {
            throw new RemoteCreator$RemoteCreatorException(CodegenUtils.concat("Could not get button with size ", buttonSize, colorScheme, " and color "), e);
        }
    }

    @Override
    public void animateToNext(MenuModel menu, MenuEntry item) {
        NestedMenuPopup popup = (NestedMenuPopup) this.delegate;
        Handler handler = popup.handler;
        // Every pending message on the handler is dropped first, so at most the transition posted
        // below stays queued.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int count = showingMenus.size();

        int index;
        // Searches showingMenus linearly for the menu; not found becomes -1 and nothing is posted.
        // For showing [A, B], menu A gets next B and menu B gets next null.
        for (index = 0; index < count && menu != ((MenuItemHolder) showingMenus.get(index)).menu; ++index) {
        }

        if (index >= count) {
            index = -1;
        }

        if (index != -1) {
            ++index;
            MenuItemHolder next;
            if (index < showingMenus.size()) {
                next = (MenuItemHolder) showingMenus.get(index);
            } else {
                next = null;
            }

            // The runnable is posted 200 ms ahead with menu as its token, which lets cancelPending
            // remove it by that menu.
            handler.postAtTime(new TaskRunnable3(0, this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);

        }
    }

    @Override
    public void cancelPending(MenuModel menu, MenuItem item) {
        NestedMenuPopup popup = (NestedMenuPopup) this.delegate;
        popup.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        boolean succeeded;
        // A d of 0 calls client.l with null and client.w. Any other value goes to the
        // FailureHandler in client.o, if that box is set.
        if (connectionResult.d == 0) {
            succeeded = true;
        } else {
            succeeded = false;
        }

        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.delegate;
        if (succeeded) {
            client.l(null, client.w);
        } else {
            DelegateBox box = client.o;
            if (box != null) {
                ((FailureHandler) box.target).handleFailure(connectionResult);
            }
        }
    }

    @Override
    public void onProgress(int progress, float percentage) {
    }

    public void onReceivePostMessage(int event, AccessibilityNodeData data, String source, Bundle responseContinuation) {
    }


    /**
     * All continuations are copied out before any is cancelled, so the cancel loop does not depend
     * on how cancelling changes requests; the count is read once at the start. If requests still
     * has entries afterwards, Preconditions3.checkState is called with the message below.
     */
    public void cancelAllRequests(CancellationException exception) {

        GrowableArray requests = (GrowableArray) this.delegate;
        int size = requests.size;
        PendingContinuation[] continuations = new PendingContinuation[size];
        int index = 0;

        for (int copyIndex = 0; copyIndex < size; copyIndex++) {
            continuations[copyIndex] = ((PendingRequest) requests.items[copyIndex]).continuation;
        }

        for (; index < size; index++) {
            continuations[index].cancel(exception);
        }

        if (requests.size != 0) {
            Preconditions3.checkState("uncancelled requests present");
        }

    }

    public boolean onCommand(int requestCode, int resultCode, Bundle data) {
        return false;
    }

    /**
     * The four list callbacks pass their positions, counts and payload straight to the matching
     * notify calls on delegate.
     */
    @Override
    public void onInserted(int position, int size) {
        ((androidx.recyclerview.widget.m) this.delegate).notifyItemRangeInserted(position, size);
    }

    @Override
    public void onRemoved(int position, int size) {
        ((androidx.recyclerview.widget.m) this.delegate).notifyItemRangeRemoved(position, size);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((androidx.recyclerview.widget.m) this.delegate).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int size, Object payload) {
        ((androidx.recyclerview.widget.m) this.delegate).notifyItemRangeChanged(position, size, payload);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Both branches return insets unchanged. Kind 14 stores insets in appBar.n only when the
        // bar fits system windows, and null otherwise. When the stored value changes, drawing is
        // enabled only if E is set and getTopInset() is positive, and a layout is requested.
        switch (this.kind) {
            case 14 -> {
                AppBarLayout appBar = (AppBarLayout) this.delegate;
                WindowInsetsCompat appliedInsets = insets;
                if (!appBar.getFitsSystemWindows()) {
                    appliedInsets = null;
                }

                if (!Objects.equals(appBar.n, appliedInsets)) {
                    appBar.n = appliedInsets;
                    boolean shouldDraw = true;
                    if (appBar.E == null || appBar.getTopInset() <= 0) {
                        shouldDraw = false;
                    }

                    appBar.setWillNotDraw(!shouldDraw);
                    appBar.requestLayout();
                }

                return insets;
            }
            default -> {
                // Any other kind swaps the dialog's insets listener. The old one is removed from
                // behavior.h0, a new one is built for these insets and the dialog's window, and
                // the contains check keeps it from being added twice.
                SheetDialog dialog = (SheetDialog) this.delegate;
                BottomSheetInsetsListener previous = dialog.insetsListener;
                if (previous != null) {
                    dialog.behavior.h0.remove(previous);
                }

                dialog.insetsListener = new BottomSheetInsetsListener(dialog.bottomSheet, insets);
                dialog.insetsListener.setWindow(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.behavior;
                BottomSheetInsetsListener listener = dialog.insetsListener;
                ArrayList callbacks = behavior.h0;
                if (!callbacks.contains(listener)) {
                    callbacks.add(listener);
                }

                return insets;
            }
        }
    }

    /**
     * The first call loads the creator through the Google Play services package's class loader and
     * caches it in delegate; later calls return the cached proxy. Each failing step throws its own
     * RemoteCreatorException: package missing, class not found, not instantiable, or not
     * accessible.
     */
    public Object getOrLoadCreator(Context context) throws RemoteCreator$RemoteCreatorException {
        SignInButtonCreatorProxy creator = (SignInButtonCreatorProxy) this.delegate;


        if (creator == null) {
            DispatcherIO.requireNonNull(context);
            int versionCode = PlayServicesInfo.versionCode;

            Context remoteContext;
            try {
                // NameNotFoundException becomes a null context, so both cases end in the one error
                // below.
                remoteContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException e) {
                remoteContext = null;
            }

            if (remoteContext == null) {
                throw new RemoteCreator$RemoteCreatorException("Could not get remote context.");
            }

            ClassLoader classLoader = remoteContext.getClassLoader();

            IBinder binder;
            try {
                Class creatorClass = classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl");
                binder = (IBinder) creatorClass.newInstance();
            } catch (ClassNotFoundException e) {
                throw new RemoteCreator$RemoteCreatorException("Could not load creator class.", e);
            } catch (InstantiationException e) {
                throw new RemoteCreator$RemoteCreatorException("Could not instantiate creator.", e);
            } catch (IllegalAccessException e) {
                throw new RemoteCreator$RemoteCreatorException("Could not access creator.", e);
            }

            SignInButtonCreatorProxy loaded = KcsResponseHandler.asSignInButtonCreator(binder);
            this.delegate = loaded;
            return loaded;
        }

        return creator;
    }


    /**
     * Kind 17 sends the list to the UserActivityListHandler and any other kind to the
     * UserActivityQueryHandler, each after logging the array length.
     */
    public void onUserActivities(int requestId, KFEKcsUserActivity[] activities) {
        switch (this.kind) {
            case 17 -> {
                LogUtils.log(LogSetup.category, "kcs users activity response count:" + activities.length);
                ((UserActivityListHandler) this.delegate).onActivities(requestId, CollectionUtils.toList(activities));
            }
            default -> {
                LogUtils.log(LogSetup.category, "kcs users activity query count:" + activities.length);
                ((UserActivityQueryHandler) this.delegate).onActivities(requestId, CollectionUtils.toList(activities));
            }
        }

    }

    /**
     * The quiz user stats answer goes to the delegate, the quiz view that asked for them.
     */
    public void onUserStatsResponse(int requestId, List<KFEKcsQuizUserStats> stats) {
        ((QuizUserStatsView) this.delegate).onUserStatsResponse(requestId, stats);
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onVisibilityChanged(int visibility) {
    }


    /**
     * Sets the AtomicInteger delegate back to 0.
     */
    public void reset() {
        AtomicInteger counter = (AtomicInteger) this.delegate;
        counter.set(0);
    }

    /**
     * Resumes each pending request's continuation with VoidResult.INSTANCE in index order, then
     * empties the array. The loop body runs only while span.first is at most span.last.
     */
    public void resumeAll() {
        GrowableArray requests = (GrowableArray) this.delegate;
        IntSpan span = Ranges.until(0, requests.size);
        int index = span.first;
        int last = span.last;

        if (index <= last) {
            while (true) {
                ((PendingRequest) requests.items[index]).continuation.resumeWith(VoidResult.INSTANCE);
                if (index == last) {
                    break;
                }
                index++;
            }
        }

        requests.clear();
    }

    /**
     * The pivot offset packs two floats: the high 32 bits hold x and the low 32 bits y, so pivot
     * (2.0, 3.0) is 0x40000000_40400000. The rotation is bracketed by canvas calls with the pivot
     * and with its negation.
     */
    public void rotateAt(float freeAngleRad, long pivotPointOffset) {
        CanvasSink canvasSink = ((DrawScopeState) this.delegate).getCanvas();
        int pivotXBits = (int) (pivotPointOffset >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivotPointOffset & 4294967295L);
        canvasSink.scale(pivotX, Float.intBitsToFloat(pivotYBits));
        canvasSink.rotate(freeAngleRad);
        canvasSink.scale(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Unpacks the pivot the same way as rotateAt and brackets the canvas translate call with the
     * pivot and its negation.
     */
    public void scaleAt(float scaleX, float scaleY, long pivotPointOffset) {
        CanvasSink canvasSink = ((DrawScopeState) this.delegate).getCanvas();
        int pivotXBits = (int) (pivotPointOffset >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivotPointOffset & 4294967295L);
        canvasSink.scale(pivotX, Float.intBitsToFloat(pivotYBits));
        canvasSink.translate(scaleX, scaleY);
        canvasSink.scale(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public void setRectangle(float left, float top, float right, float bottom) {
        DrawScopeState state = (DrawScopeState) this.delegate;
        CanvasSink canvasSink = state.getCanvas();
        // The remaining size subtracts both insets on each axis: a 100 by 50 area with left 10,
        // right 20, top 5 and bottom 5 leaves 70 by 40. A negative width or height calls
        // ArgumentChecks.fail before the size is stored and the canvas receives left and top.
        float width = Float.intBitsToFloat((int) (state.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (state.getSize() & 4294967295L)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        long packedSize = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;

        if (!(Float.intBitsToFloat((int) (packedSize >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (packedSize & 4294967295L)) >= 0.0F)) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }

        state.setSize(packedSize);
        canvasSink.scale(left, top);
    }

    public void translate(float x, float y) {
        DrawScopeState state = (DrawScopeState) this.delegate;
        state.getCanvas().scale(x, y);
    }

    static {
        fallback = new BasicMessageInfoFactory(1);
        noOpBehavior = new KcsResponseHandler(1, false);
        sharedHelper = new SubscriptionCompanion();
        buttonCreatorHolder = new KcsResponseHandler(3, false);
        scratch = new ConstantHolder(27);
    }
}
