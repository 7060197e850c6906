/*
 * One callback class with two unrelated bodies chosen by caseId. Case 0 draws an animated checkbox
 * on a canvas: a filled square, or a filled inner square plus a stroked outline when the two
 * colors differ, then a check mark trimmed to a progress fraction. Case 1 registers navigation
 * destinations: a login screen, eight settings routes and, for a session with a non-empty login, a
 * logout screen. The field names do not fit every use; each case casts the shared fields to its
 * own types.
 */
package unnamed;

import android.content.Context;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.settings.ui.SettingsRoute;
import com.syvitro.kfandroid.settings.ui.root.SettingsRootComposableKt;

public final class SettingsContentLambda2 implements Callback {
    public final int caseId;
    public final ObservableValue startColor;
    public final ObservableValue endColor;
    public final Object visibleState;
    public final ObservableValue loggedInState;
    public final Object settingsCallback;
    public final Object navigator;
    public final Object context;
    public final Object sessionHolder;

    /**
     * Case 1 constructor: endColor is later read as the session and loggedInState as a Boolean
     * flag, while startColor and endColor also go to the login content.
     */
    public SettingsContentLambda2(Callback settingsCallback, MutableValue startColor, NoArgCallback navigator, MutableValue endColor,
            MutableValue loggedInState, androidx.fragment.app.u visibleState, Context context, AppNavigator sessionHolder) {
        this.caseId = 1;
        this.settingsCallback = settingsCallback;
        this.startColor = startColor;
        this.navigator = navigator;
        this.endColor = endColor;
        this.loggedInState = loggedInState;
        this.visibleState = visibleState;
        this.context = context;
        this.sessionHolder = sessionHolder;
    }

    /**
     * Case 0 constructor: two colors, the track stroke, the check color, progress and morph
     * values, the check stroke and the reusable path objects.
     */
    public SettingsContentLambda2(ObservableValue startColor, ObservableValue endColor, StrokeStyle visibleState, ObservableValue loggedInState,
            AnimatedValue settingsCallback, AnimatedValue navigator, StrokeStyle context, CheckmarkPaths sessionHolder) {
        this.caseId = 0;
        this.startColor = startColor;
        this.endColor = endColor;
        this.visibleState = visibleState;
        this.loggedInState = loggedInState;
        this.settingsCallback = settingsCallback;
        this.navigator = navigator;
        this.context = context;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        UnitValue unit = UnitValue.INSTANCE;
        Object sessionHolder = this.sessionHolder;
        Object contextHolder = this.context;
        Object visibleState = this.visibleState;
        ObservableValue loggedInState = this.loggedInState;
        Object navigator = this.navigator;
        Object settingsCallback = this.settingsCallback;
        switch (caseId) {
            case 0: {
                StrokeStyle trackStroke = (StrokeStyle) visibleState;
                ObservableValue progressState = (ObservableValue) settingsCallback;
                ObservableValue morphState = (ObservableValue) navigator;
                StrokeStyle checkStroke = (StrokeStyle) contextHolder;
                CheckmarkPaths paths = (CheckmarkPaths) sessionHolder;
                CanvasScope canvas = (CanvasScope) obj;
                // Both box colors are unpacked from the observed values on every draw.
                long startColorValue = ((ColorValue) startColor.getValue()).packedValue;
                long endColorValue = ((ColorValue) this.endColor.getValue()).packedValue;
                // The corner radius is 2 converted to pixels by the canvas.
                float cornerPx = canvas.toPx(2.0F);
                float trackWidth = trackStroke.width;
                float halfWidth = trackWidth / 2.0F;
                // The high 32 bits of the packed size hold the width as float bits; the box is
                // drawn as a square of that width, and the height is not read.
                float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                int stability = ColorValue.STABILITY;
                // Equal colors need only one filled shape; different colors need an inner fill
                // plus an outline in the second color.
                boolean sameColor = PackedValues.areEqual(startColorValue, endColorValue);
                FillStyle fill = FillStyle.INSTANCE;
                if (sameColor) {
                    // Each long packs an (x, y) pair of float bits with x in the high half: here
                    // origin (0, 0), size (width, width) and corner radius (cornerPx, cornerPx).
                    CanvasScope.drawRoundRect(canvas, startColorValue, 0L,
                            (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(width) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cornerPx) << 32 | Float.floatToRawIntBits(cornerPx) & 0xffffffffL,
                            fill, 226);
                } else {
                    // The inner fill is inset by the full stroke width on every side: with width
                    // 40 and trackWidth 4 it starts at (4, 4) and is 32 wide.
                    long innerTopLeft = (long) Float.floatToRawIntBits(trackWidth) << 32 | Float.floatToRawIntBits(trackWidth) & 0xffffffffL;
                    float innerSize = width - trackWidth * 2.0F;
                    int innerSizeBits = Float.floatToRawIntBits(innerSize);
                    long innerSizePacked = Float.floatToRawIntBits(innerSize) & 0xffffffffL | (long) innerSizeBits << 32;
                    // Clamped at zero, so a stroke wider than the corner radius gives square inner
                    // corners.
                    float innerRadius = Math.max(0.0F, cornerPx - trackWidth);
                    CanvasScope.drawRoundRect(canvas, startColorValue, innerTopLeft, innerSizePacked,
                            (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                            fill, 224);
                    // The outline path is inset by half the stroke because a stroke is centered on
                    // its path: with width 40 and trackWidth 4 it starts at (2, 2) and is 36 wide,
                    // so the stroke covers 0 to 40.
                    long outlineTopLeft = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL;
                    float outlineSize = width - trackWidth;
                    long outlineSizeHigh = Float.floatToRawIntBits(outlineSize);
                    int outlineSizeLow = Float.floatToRawIntBits(outlineSize);
                    float outlineRadius = cornerPx - halfWidth;
                    CanvasScope.drawRoundRect(canvas, endColorValue, outlineTopLeft, outlineSizeHigh << 32 | outlineSizeLow & 0xffffffffL,
                            (long) Float.floatToRawIntBits(outlineRadius) << 32 | Float.floatToRawIntBits(outlineRadius) & 0xffffffffL,
                            trackStroke, 224);
                }
                long checkColor = ((ColorValue) loggedInState.getValue()).packedValue;
                float progress = ((Number) progressState.getValue()).floatValue();
                float morph = ((Number) morphState.getValue()).floatValue();
                float boxSize = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                // Check mark points as fractions of the box: with morph 0 they are (0.2, 0.5),
                // (0.4, 0.7) and (0.8, 0.3); with morph 1 the middle point moves to (0.5, 0.5) and
                // both ends sit at y 0.5, giving a straight horizontal line.
                float midX = MathUtils.lerp(0.4F, 0.5F, morph);
                float midY = MathUtils.lerp(0.7F, 0.5F, morph);
                float startY = MathUtils.lerp(0.5F, 0.5F, morph);
                float endY = MathUtils.lerp(0.3F, 0.5F, morph);
                PathWrapper pathWrapper = paths.path;
                PathWrapper pathSegment = paths.segment;
                // The path objects are reused across draws, so each is reset before it is rebuilt.
                pathWrapper.reset();
                PathWrapper checkPath = paths.path;
                checkPath.path.moveTo(0.2F * boxSize, startY * boxSize);
                checkPath.lineTo(midX * boxSize, midY * boxSize);
                checkPath.lineTo(0.8F * boxSize, boxSize * endY);
                PathMeasureWrapper measure = paths.measure;
                measure.setPath(checkPath);
                pathSegment.reset();
                // Keeps only the first progress share of the path length: progress 0.5 on a path
                // 30 px long draws the first 15 px, and progress 0 draws nothing.
                measure.getSegment(0.0F, measure.pathMeasure.getLength() * progress, pathSegment);
                CanvasScope.drawPath(canvas, pathSegment, checkColor, checkStroke, 52);
                return unit;
            }
            default: {
                // The fields carry other types here: settingsCallback is wt, navigator is tt,
                // visibleState is the activity, and context and sessionHolder are the context and
                // navigator for logout.
                Callback wt = (Callback) settingsCallback;
                NoArgCallback tt = (NoArgCallback) navigator;
                androidx.fragment.app.u activity = (androidx.fragment.app.u) visibleState;
                Context appContext = (Context) contextHolder;
                AppNavigator appNavigator = (AppNavigator) sessionHolder;
                ViewListener jq = (ViewListener) obj;
                // Forces a NullPointerException on a null builder before any destination is added.
                jq.getClass();
                // The login destination is always registered first, before any settings route.
                RouteContentLambda loginContent = new RouteContentLambda(this.startColor, tt, wt, this.endColor, 2);
                ViewListener.composable(jq, "login", new androidx.compose.runtime.internal.a(loginContent, -1131515861, true), 2);
                wt.getClass();
                SettingsRootComposableKt.addSettingsRoute(jq, SettingsRoute.Audio.INSTANCE, R.drawable.ic_mixer, false, null, wt, 25);
                SettingsRootComposableKt.addSettingsRoute(jq, SettingsRoute.Queue.INSTANCE, R.drawable.ic_queue, false, null, wt, 25);
                SettingsRootComposableKt.addSettingsRoute(jq, SettingsRoute.Display.INSTANCE, R.drawable.ic_display, false, null, wt, 25);
                // Banner is the only route whose flag depends on state: it is the negation of the
                // Boolean held in loggedInState, and it passes 17 where every other route passes
                // 25.
                SettingsRootComposableKt.addSettingsRoute(jq, SettingsRoute.Banner.INSTANCE, R.drawable.ic_scrolling_banner, !(Boolean) loggedInState.getValue(), null, wt, 17);
                SettingsRootComposableKt.addSettingsRoute(jq, SettingsRoute.WaitingMusic.INSTANCE, R.drawable.ic_waiting_music, false, null, wt, 25);
                SettingsRootComposableKt.addSettingsRoute(jq, SettingsRoute.Remote.INSTANCE, R.drawable.ic_phone_remote, false, null, wt, 25);
                SettingsRootComposableKt.addSettingsRoute(jq, SettingsRoute.Help.INSTANCE, R.drawable.ic_help, false, null, wt, 25);
                SettingsRootComposableKt.addSettingsRoute(jq, SettingsRoute.About.INSTANCE, R.drawable.ic_info_circle, false, null, wt, 25);
                // endColor holds the session in this case; logout is added only for a non-null
                // session whose user login is not empty.
                KFSession session = (KFSession) this.endColor.getValue();
                if (session != null && !session.isUserLoginEmpty()) {
                    ActionContentLambda logoutContent = new ActionContentLambda(activity, appContext, appNavigator, 3);
                    ViewListener.composable(jq, "logout", new androidx.compose.runtime.internal.a(logoutContent, 2079905456, true), 2);
                }
                return unit;
            }
        }
    }
}
