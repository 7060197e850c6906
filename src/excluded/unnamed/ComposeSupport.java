/*
 * Composable functions written directly against ComposerImpl that register a window effect, draw a
 * painter resolved from a theme attribute, show a context-menu popup and lay out titled content.
 * Each function opens a restart group and builds a dirty bitmask in which every parameter owns a
 * slot: the lower bit means unchanged and the next bit means changed. Values derived from the
 * inputs are kept with rememberedValue and replaced only when their inputs change or the slot
 * still holds ComposeDefaults.Empty. At the end each function registers an updateBlock that reruns
 * it with the caller's original flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class ComposeSupport {
    /**
     * Popup settings shared with showContextMenu; 0x1e & 1 is 0, so the first argument is true.
     */
    public static final PopupWindowProperties DefaultProperties;

    static {
        DefaultProperties = new PopupWindowProperties((0x1e & 1) == 0, SecureFlagPolicy.Inherit, true, 0);
    }

    public static final void showWindow(final Releasable2 closeable2, final CloseRequestHandler onCloseRequest, Composer composer, final int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1904307118);
        // The first parameter's slot uses 4 for changed and 2 for unchanged, and the second uses
        // 32 and 16; here both are ORed into whatever the caller passed.
        int dirty = flags | (impl.changed(closeable2) ? 4 : 2) | (impl.changedInstance(onCloseRequest) ? 32 : 16);
        // The second argument is false only when dirty & 19 equals 18, that is, bit 0 is clear and
        // both parameters reported unchanged; for example, flags 0 with no changes gives dirty 18.
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context;
            // Each branch opens and ends its own replace group with a distinct key; below API 28
            // no context is read and null is used instead.
            if (Build.VERSION.SDK_INT >= 28) {
                impl.startReplaceGroup(-1009482584);
                context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1009433480);
                impl.end(false);
                context = null;
            }
            // (dirty & 14) == 4 means closeable2 was reported changed, so the RowMapperTask is
            // rebuilt when the callback, the releasable or the context changes.
            boolean changed = impl.changedInstance(onCloseRequest) | ((dirty & 14) == 4) | impl.changedInstance(context);
            Object remembered = impl.rememberedValue();
            if (changed || remembered == ComposeDefaults.Empty) {
                remembered = new RowMapperTask(onCloseRequest, context, closeable2, 5);
                impl.updateRememberedValue(remembered);
            }
            ComposeEffects.disposableEffect(null, null, (Mapper) remembered, impl, 0, 3);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaSwitch(closeable2, onCloseRequest, flags, 5);
        }
    }

    public static final void drawThemedPainter(final int attr, final long color, Composer composer, final int flags) {
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1240244237);
        // A parameter's slot is checked only when the caller left it at 0; otherwise the caller's
        // bits are used as they are.
        if ((flags & 6) == 0) {
            dirty = flags | (impl.changed(attr) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= impl.changed(color) ? 32 : 16;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
            boolean changed = (dirty & 14) == 4 | impl.changed(context);
            Object remembered = impl.rememberedValue();
            EmptyKey emptyKey = ComposeDefaults.Empty;
            if (changed || remembered == emptyKey) {
                // Resolves the single theme attribute to a resource id, or -1 when it is not set;
                // the TypedArray is recycled at once, and the id is remembered per attribute and
                // context.
                TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
                remembered = Integer.valueOf(typedArray.getResourceId(0, -1));
                typedArray.recycle();
                impl.updateRememberedValue(remembered);
            }
            int resourceId = ((Number) remembered).intValue();
            // With no resource nothing is drawn; the group is ended here with restart variant 1
            // because the early return skips the shared ending below.
            if (resourceId == -1) {
                RestartScope scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ThemedPainterRestart(attr, flags, 1, color);
                    return;
                }
                return;
            }
            androidx.compose.ui.graphics.painter.a painter = ErrorReporter.loadPainter(impl, resourceId);
            boolean colorChanged = (dirty & 112) == 32;
            Object rememberedFilter = impl.rememberedValue();
            if (colorChanged || rememberedFilter == emptyKey) {
                TintFilter filter = null;
                // 16 stands for an unspecified color, which draws without a tint
                if (color != 16) {
                    filter = new TintFilter(color, 5);
                }
                impl.updateRememberedValue(filter);
                rememberedFilter = filter;
            }
            LayoutUtils.Box(androidx.compose.ui.draw.c.a(androidx.compose.foundation.layout.b.i(ListItemModifier.INSTANCE, AlignmentDefaults.defaultAlignment), painter, null, SharedPools.intPool, 0.0f, (TintFilter) rememberedFilter, 22), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemedPainterRestart(attr, flags, 0, color);
        }
    }

    public static final void showContextMenu(Releasable2 themedAlertDialog, final ContextMenuModel menu, final Function0 onAction, Composer composer, final int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2040393164);
        int dirty;
        // Bit 8 of the caller's flags selects changedInstance over changed for the dialog, and bit
        // 64 does the same for the menu.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? impl.changed(themedAlertDialog) : impl.changedInstance(themedAlertDialog)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= ((flags & 64) == 0 ? impl.changed(menu) : impl.changedInstance(menu)) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= impl.changedInstance(onAction) ? 256 : 128;
        }
        // 147 is bit 0 plus the three unchanged bits 2, 16 and 128, so the body may be skipped
        // only when all three parameters reported unchanged.
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The anchor is rebuilt when the menu's slot says changed or, with bit 64 set, when a
            // fresh changed check on the menu returns true.
            boolean menuChanged = (dirty & 112) == 32 || ((dirty & 64) != 0 && impl.changed(menu));
            Object remembered = impl.rememberedValue();
            EmptyKey emptyKey = ComposeDefaults.Empty;
            if (menuChanged || remembered == emptyKey) {
                remembered = new PopupAnchor(new PositionLambda(6, new MenuLambda(11, menu, onAction)));
                impl.updateRememberedValue(remembered);
            }
            PopupAnchor anchor = (PopupAnchor) remembered;
            // The dialog follows the same rule: the dismiss lambda is rebuilt when its slot says
            // changed or, with bit 8 set, when changedInstance returns true.
            boolean dialogChanged = (dirty & 14) == 4 || ((dirty & 8) != 0 && impl.changedInstance(themedAlertDialog));
            Object rememberedDone = impl.rememberedValue();
            if (dialogChanged || rememberedDone == emptyKey) {
                rememberedDone = new DismissLambda(20, themedAlertDialog);
                impl.updateRememberedValue(rememberedDone);
            }
            Function0 done = (Function0) rememberedDone;
            androidx.compose.runtime.internal.a content = CloseableUtil.composableLambda(1315155414, new androidx.compose.foundation.text.contextmenu.internal.b(menu, themedAlertDialog), impl);
            androidx.compose.ui.window.d.a(anchor, done, DefaultProperties, content, impl, 3456, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContextMenuRestart(themedAlertDialog, menu, onAction, flags, 6);
        }
    }

    public static final void showTitledContent(Modifier2 title, androidx.compose.runtime.internal.a content, Composer composer, int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1392105195);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (impl.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Shifting by 6 moves content's bits from 16 and 32 to 1024 and 2048 inside the 7168
            // mask; dirty & 14 passes the title's slot through, and 432 sets bits 16, 32, 128 and
            // 256.
            SokujiPaymentManagerKt.titledLayout(title, TitleDefaults.INSTANCE, content, impl, ((dirty << 6) & 7168) | ((dirty & 14) | 432));
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitledContentRestart(title, content, flags, 2);
        }
    }
}
