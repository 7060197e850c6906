/*
 * One Mapper that serves three unrelated jobs, chosen by mode. Mode 0 draws a cached image,
 * mirrored when the flag is set. Mode 1 adds list items and an optional footer to a lazy list
 * builder. Any other mode handles a worker's completion throwable. The three Object fields and the
 * flag hold different values in each mode.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import androidx.work.impl.WorkerStoppedException;

import java.util.List;

public final class DispatchingLambda2 implements Mapper {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean tracing;

    /**
     * General constructor; the arguments fill primary, secondary, tertiary and the flag, in that
     * order.
     */
    public DispatchingLambda2(int mode, Object obj2, Object obj3, Object obj4, boolean tracing) {
        this.mode = mode;
        this.primary = obj2;
        this.tracing = tracing;
        this.secondary = obj3;
        this.tertiary = obj4;
    }

    /**
     * Fixes mode to 1. Items go to secondary, itemContent to tertiary, and the tt1 to primary,
     * where case 1 uses it as the footer's action.
     */
    public DispatchingLambda2(tt1 isNavSuiteVisible, Mapper itemContent, List items, boolean z) {
        this.mode = 1;
        this.secondary = items;
        this.tracing = z;
        this.tertiary = itemContent;
        this.primary = isNavSuiteVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the shared fields to its own types, so an instance built with one mode's
        // values but another mode number fails with ClassCastException.
        int i = this.mode;
        k96 unit = k96.a;
        Object obj2 = this.tertiary;
        Object obj3 = this.secondary;
        boolean z = this.tracing;
        Object obj4 = this.primary;
        switch (i) {
            case 0:
                tt1 shouldDraw = (tt1) obj4;
                CachedImage image = (CachedImage) obj3;
                ComposeColorFilter colorFilter = (ComposeColorFilter) obj2;
                androidx.compose.ui.node.i cacheDrawScope = (androidx.compose.ui.node.i) obj;
                cacheDrawScope.a();
                DrawScopeImpl delegate = cacheDrawScope.a;
                // Nothing is drawn when shouldDraw returns false.
                if (((Boolean) shouldDraw.invoke()).booleanValue()) {
                    // With the flag set, the image is scaled by -1 on x around the center, which
                    // mirrors it horizontally. save() runs first, and restoreSize with the size
                    // read beforehand sits in finally, so it runs even if drawImage throws.
                    if (z) {
                        long center = delegate.getCenter();
                        DrawState cacheRenderNode = delegate.drawContext;
                        long mSelfValidationKey = cacheRenderNode.getSize();
                        cacheRenderNode.getCanvas().save();
                        try {
                            ((KcsResponseHandler) cacheRenderNode.transformer).scale(-1.0f, 1.0f, center);
                            DrawHelpers.drawImage(cacheDrawScope, image, colorFilter);
                        } finally {
                            StringFormatter.restoreSize(cacheRenderNode, mSelfValidationKey);
                        }
                    } else {
                        DrawHelpers.drawImage(cacheDrawScope, image, colorFilter);
                    }
                }
                return unit;
            case 1:
                List list = (List) obj3;
                Mapper itemContent = (Mapper) obj2;
                tt1 footerAction = (tt1) obj4;
                LazyListItemsBuilder lazyListScope = (LazyListItemsBuilder) obj;
                lazyListScope.getClass();
                // The count is read once, and both the key getter and the item lambda index into
                // this same list.
                int size = list.size();
                ListItemGetter keyGetter = new ListItemGetter(0, list);
                ListItemContent itemLambda = new ListItemContent(list, itemContent, 0);
                lazyListScope.addItem(size, null, keyGetter, new androidx.compose.runtime.internal.a(itemLambda, 802480018, true));
                // The footer item is appended after the list items only when the flag is true.
                if (z) {
                    IndexedContent footer = new IndexedContent(4, footerAction);
                    LazyListItemsBuilder.item(lazyListScope, null, new androidx.compose.runtime.internal.a(footer, -147016995, true), 3);
                }
                return unit;
            default:
                BaseWorker baseWorker = (BaseWorker) obj4;
                String str = (String) obj3;
                androidx.work.impl.d workSpec = (androidx.work.impl.d) obj2;
                Throwable th = (Throwable) obj;
                // compareAndSet against -256 records a stop reason only while the value is still
                // -256, so the first reason recorded wins.
                if (th instanceof WorkerStoppedException) {
                    baseWorker.stopReason.compareAndSet(-256, ((WorkerStoppedException) th).a);
                }
                // The trace section is ended only when tracing is on and a name exists; its cookie
                // is the hashCode of workSpec.a_2.
                if (z && str != null) {
                    int hashCode = workSpec.a_2.hashCode();
                    // From API 29 a direct call is used. Below that, Trace.asyncTraceEnd is looked
                    // up by reflection once and cached in a static field, and any failure goes to
                    // handleError instead of propagating.
                    if (Build.VERSION.SDK_INT >= 29) {
                        TraceApi29.endAsyncSection(hashCode, FragmentViewBinding.truncatedName(str));
                    } else {
                        String tag = FragmentViewBinding.truncatedName(str);
                        try {
                            if (FragmentViewBinding.asyncTraceEndMethod == null) {
                                FragmentViewBinding.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                            }
                            FragmentViewBinding.asyncTraceEndMethod.invoke((Object) null, new Object[]{FragmentViewBinding.traceTag, tag, Integer.valueOf(hashCode)});
                        } catch (Exception e) {
                            FragmentViewBinding.handleError("asyncTraceEnd", e);
                        }
                    }
                }
                return unit;
        }
    }
}
