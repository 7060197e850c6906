/*
 * Bundles many small two-argument lambdas into one class: the constructor fixes a case index and
 * invoke switches on it. Cases 0 to 6 are dependency-injection bodies that take a scope and a
 * parameter holder and build a service, a view model, a system service, a filtered subscription
 * product list, a constant or a billing delegate. Case 7 is a reducer that joins elements with
 * commas. The remaining cases are composable bodies that take a composer and a change-flags
 * integer and render a fixed icon, text, settings screen or top bar, or skip.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;

import com.syvitro.android_shared.auth.data.AuthMode;
import com.syvitro.android_shared.shared_billing.delegate.PlayStoreBillingDelegate;
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId;
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.presentation.viewmodel.auth.KaraFunAuthViewModel;
import com.syvitro.kfandroid.settings.ui.remote.RemoteConnectedUsersSettings;
import com.syvitro.kfandroid.settings.ui.remote.RemoteContentPermissionsSettings;
import com.syvitro.kfandroid.settings.ui.remote.RemotePermissionsSettings;
import com.syvitro.kfandroid.settings.ui.waitingmusic.WaitingMusicSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ScreenLambdaDispatcher implements TwoArgFunction {
    /**
     * Fixed at construction, so each instance always acts as the one lambda selected by this
     * index.
     */
    public final int caseIndex;

    public ScreenLambdaDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // Base modifier reused by the composable cases that size or pad an element.
        ListItemModifier listItemModifier = ListItemModifier.INSTANCE;
        // Every composable case returns this value rather than a result.
        VoidResult unit = VoidResult.INSTANCE;
        switch (i) {
            case 0:
                DependencyScope single = (DependencyScope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // A null scope or parameter holder throws here, before any object is built.
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DefaultService(0);
            case 1:
                DependencyScope single2 = (DependencyScope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Passes the SYNCHRONIZED thread-safety mode together with an indicator built over
                // this scope, and wraps the outcome in a LazyWrapper.
                return new LazyWrapper(kotlin.a.b(LazyThreadSafetyMode.SYNCHRONIZED, new PullToRefreshIndicator(single2, 0)));
            case 2:
                DependencyScope viewModel = (DependencyScope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Three dependencies are looked up by class with no qualifier, but the auth mode
                // comes from the call parameters and may be absent.
                SessionManager sessionManager = (SessionManager) viewModel.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                AuthRepository authRepository = (AuthRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
                AuthDelegate authDelegate = (AuthDelegate) viewModel.get(Reflection.getOrCreateKotlinClass(AuthDelegate.class), null, null);
                AuthMode mode = (AuthMode) it3.getOrNull(Reflection.getOrCreateKotlinClass(AuthMode.class));
                // sign-up is the default when no mode is passed
                return new KaraFunAuthViewModel(sessionManager, authRepository, authDelegate, mode == null ? AuthMode.SignUp : mode);
            case 3:
                DependencyScope single3 = (DependencyScope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                // The system service is fetched through the scope's Context; checkNotNull turns a
                // missing service into an exception carrying the given message, so null is never
                // returned.
                Object systemService = AttributeToken.getContext(single3).getSystemService("uimode");
                Intrinsics.checkNotNull(systemService, "null cannot be cast to non-null type android.app.UiModeManager");
                return (UiModeManager) systemService;
            case 4:
                DependencyScope single4 = (DependencyScope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Two candidate products with fixed codes, levels, ids and labels, passed to their
                // constructors as they stand.
                PremiumSubscription premium = new PremiumSubscription("karafun.subscription.monthly", 1102, 1, "premium");
                ProSubscription pro = new ProSubscription("com.syvitro.karafun.subscription.pro", 1201, 2, "pro");
                // Expected to hold Kotlin classes, which are compared below with each candidate's
                // runtime class.
                List list = (List) single4.getProperty("subscriptions");
                Iterable candidates = ChannelFactory.toList(new SubscriptionProduct[]{premium, pro});
                ArrayList arrayList = new ArrayList();
                // keep only the products whose class is listed in the "subscriptions" property
                for (Object e : candidates) {
                    // If the property lists only PremiumSubscription's class, the result is just
                    // the premium product; if it lists both classes, both are kept.
                    if (list.contains(Reflection.getOrCreateKotlinClass(((SubscriptionProduct) e).getClass()))) {
                        arrayList.add(e);
                    }
                }
                // Order follows the candidates, premium before pro; an empty property list gives
                // an empty result.
                return arrayList;
            case 5:
                DependencyScope factory = (DependencyScope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Registered as a factory, yet it always returns the same ANDROID constant.
                return SubscriptionOriginEnum.ANDROID;
            case 6:
                DependencyScope single5 = (DependencyScope) obj;
                // Preferences are resolved through ScopeResolver with the call parameters, while
                // the context and the product list are taken straight from the scope.
                AppPreferences preferences = (AppPreferences) ScopeResolver.resolve(single5, (ParametersHolder) obj2, AppPreferences.class, null, null);
                Context context = (Context) single5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Iterable products = (Iterable) single5.get(Reflection.getOrCreateKotlinClass(List.class), null, null);
                // Presized from the product collection, with 10 passed as the default.
                ArrayList subscriptionIds = new ArrayList(CollectionUtil.sizeOrDefault(products, 10));
                for (SubscriptionProduct product : (Iterable<SubscriptionProduct>) products) {
                    // Each product maps field by field to a SubscriptionId, with null as the
                    // fourth argument; the cast assumes every element of the list is a
                    // SubscriptionProduct.
                    subscriptionIds.add(new SubscriptionId(product.code, product.level, product.productId, null, product.label));
                }
                return new PlayStoreBillingDelegate(preferences, context, subscriptionIds);
            case 7:
                String acc = (String) obj;
                JobBase element = (JobBase) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // On the first step the accumulator is empty, so no separator is added: acc ""
                // with element A gives "A", then acc "A" with B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 8:
                ComposeContext composer = (ComposeContext) obj;
                // Bit 0 of the flags and a test of whether the low two bits equal 2 go to
                // shouldRender; for flags 3 that is (1, true), for flags 2 it is (0, false). When
                // it returns false, skipRender is called instead. Each composable case below opens
                // with this same test.
                if (composer.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Check icon whose content description is Save; the trailing integers are
                    // passed on as fixed arguments.
                    IconComposables.painterIcon(ErrorReporter.loadPainter(composer, R.drawable.ic_check), "Save", null, 0L, composer, 56, 12);
                } else {
                    composer.skipRender();
                }
                return unit;
            case 9:
                ComposeContext composer2 = (ComposeContext) obj;
                if (composer2.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Edit icon that gets a modifier derived from the base modifier and 20.
                    IconComposables.painterIcon(ErrorReporter.loadPainter(composer2, R.drawable.ic_edition), "Edit name", androidx.compose.foundation.layout.b.i(listItemModifier, 20.0f), 0L, composer2, 440, 8);
                } else {
                    composer2.skipRender();
                }
                return unit;
            case 10:
                ComposeContext composer3 = (ComposeContext) obj;
                if (composer3.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Fixed label with default styling everywhere; 262142 is passed through with
                    // the other fixed integers.
                    ComposeRenderHelpers.text("POC Audio Performance", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipRender();
                }
                return unit;
            case 11:
                ComposeContext composer4 = (ComposeContext) obj;
                if (composer4.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    VectorIcon refreshIcon = DispatcherIO.refreshIcon;
                    // the refresh icon is built once and cached
                    if (refreshIcon == null) {
                        // Declares a 24 by 24 icon named Filled.Refresh; every coordinate in the
                        // path below is in these units.
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyList = VectorDefaults.EMPTY_PATH;
                        long fillColor = ColorValue.Black;
                        SolidBrush brush = new SolidBrush(fillColor);
                        PathCommandBuilder path = new PathCommandBuilder(3);
                        // The path's node list is kept so that one command can be appended to it
                        // directly.
                        ArrayList nodes = path.nodes;
                        path.moveTo(17.65f, 6.35f);
                        path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
                        path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        path.horizontalLineToRelative(-2.08f);
                        path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                        path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        path.lineTo(13.0f, 11.0f);
                        path.horizontalLineToRelative(7.0f);
                        // Appended straight to the node list rather than through a builder call,
                        // so it lands in sequence between the neighbouring commands.
                        nodes.add(new VerticalTo(4.0f));
                        path.lineToRelative(-2.35f, 2.35f);
                        path.close();
                        // Attaches the finished nodes to the icon with the solid black brush.
                        VectorIconBuilder.addPath(iconBuilder, nodes, brush);
                        refreshIcon = iconBuilder.build();
                        // Stored in the static field, so later renders reuse it instead of
                        // rebuilding the path.
                        DispatcherIO.refreshIcon = refreshIcon;
                    }
                    IconComposables.vectorIcon(refreshIcon, "Refresh devices", null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipRender();
                }
                return unit;
            case 12:
                ComposeContext composer5 = (ComposeContext) obj;
                if (composer5.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Dismiss icon taken from LifecycleScope.dismissIcon on each render.
                    IconComposables.vectorIcon(LifecycleScope.dismissIcon(), "Dismiss", null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipRender();
                }
                return unit;
            case 13:
                ComposeContext composer6 = (ComposeContext) obj;
                if (composer6.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Pads the base modifier by 8 and takes the small text style from the theme
                    // read through the composition local.
                    UiModifier padded = BackoffCalculator.padding(listItemModifier, 8.0f);
                    TextStyleSpec style = ((Theme) composer6.readLocal(ThemeLocal.LOCAL)).smallTextStyle;
                    FontWeightValue weight = FontWeightValue.EMPHASIS;
                    // Text color comes from the palette local's content color, and the weight is
                    // the emphasis weight.
                    ComposeRenderHelpers.text("Latence totale = Entr\u00e9e + Sortie + Traitement", padded, ((ColorPalette) composer6.readLocal(ColorPaletteLocal.LOCAL)).contentColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer6, 1572918, 0, 131000);
                } else {
                    composer6.skipRender();
                }
                return unit;
            case 14:
                ComposeContext composer7 = (ComposeContext) obj;
                if (composer7.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Uses TextHelpers, which takes one more null argument than the other text
                    // helper.
                    TextHelpers.text("Dev target", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipRender();
                }
                return unit;
            case 15:
                ComposeContext composer8 = (ComposeContext) obj;
                if (composer8.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Layout node that receives a modifier derived from the base modifier and 16.
                    AppHelpers.SetupLayoutNode(composer8, androidx.compose.foundation.layout.b.i(listItemModifier, 16.0f));
                } else {
                    composer8.skipRender();
                }
                return unit;
            case 16:
                ComposeContext composer9 = (ComposeContext) obj;
                if (composer9.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The image gets a modifier derived from the base modifier and 24.
                    UiModifier iconSize = androidx.compose.foundation.layout.b.i(listItemModifier, 24.0f);
                    ImageComposables.image(ErrorReporter.loadPainter(composer9, R.drawable.ic_edition), "Edit", iconSize, 0L, composer9, 440, 8);
                } else {
                    composer9.skipRender();
                }
                return unit;
            case 17:
                ComposeContext composer10 = (ComposeContext) obj;
                if (composer10.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Same layout node as case 15, but derived with 24.
                    AppHelpers.SetupLayoutNode(composer10, androidx.compose.foundation.layout.b.i(listItemModifier, 24.0f));
                } else {
                    composer10.skipRender();
                }
                return unit;
            case 18:
                ComposeContext composer11 = (ComposeContext) obj;
                // Cases 18 and 19 draw nothing when rendering is due; they only skip otherwise.
                if (!composer11.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer11.skipRender();
                }
                return unit;
            case 19:
                ComposeContext composer12 = (ComposeContext) obj;
                if (!composer12.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer12.skipRender();
                }
                return unit;
            case 20:
                ComposeContext composer13 = (ComposeContext) obj;
                if (composer13.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Title text loaded from the remote_admin string resource.
                    FragmentViewBinding.titleText(FragmentUtils.loadString(composer13, R.string.remote_admin), null, 0, 0, null, composer13, 0, 30);
                } else {
                    composer13.skipRender();
                }
                return unit;
            case 21:
                ComposeContext composer14 = (ComposeContext) obj;
                if (composer14.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Each settings screen from here to case 26 is called with a null first
                    // argument and zero flags.
                    RemoteContentPermissionsSettings.RemoteContentPermissionsSettingsComposable(null, composer14, 0);
                } else {
                    composer14.skipRender();
                }
                return unit;
            case 22:
                ComposeContext composer15 = (ComposeContext) obj;
                if (composer15.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    SettingsScreenComposables.SettingsComposable(null, composer15, 0);
                } else {
                    composer15.skipRender();
                }
                return unit;
            case 23:
                ComposeContext composer16 = (ComposeContext) obj;
                if (composer16.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    WaitingMusicSettings.WaitingMusicSettingsComposable(null, composer16, 0);
                } else {
                    composer16.skipRender();
                }
                return unit;
            case 24:
                ComposeContext composer17 = (ComposeContext) obj;
                if (composer17.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Called with the same null and zero arguments as the settings screens.
                    ArrayUtils.render(null, composer17, 0);
                } else {
                    composer17.skipRender();
                }
                return unit;
            case 25:
                ComposeContext composer18 = (ComposeContext) obj;
                if (composer18.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    RemoteConnectedUsersSettings.RemoteConnectedUsersSettingsComposable(null, composer18, 0);
                } else {
                    composer18.skipRender();
                }
                return unit;
            case 26:
                ComposeContext composer19 = (ComposeContext) obj;
                if (composer19.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    RemotePermissionsSettings.RemotePermissionsSettingsComposable(null, composer19, 0);
                } else {
                    composer19.skipRender();
                }
                return unit;
            case 27:
                ComposeContext composer20 = (ComposeContext) obj;
                if (composer20.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeRenderHelpers.text("POC Audio - Simple", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipRender();
                }
                return unit;
            // Handles index 28 and any other value not matched above, including negatives.
            default:
                ComposeContext composer21 = (ComposeContext) obj;
                if (composer21.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    androidx.compose.runtime.internal.a titleContent = ColorFactory.titleContent;
                    float defaultSize = ColorDefaults.DEFAULT_SIZE;
                    CompositionLocalKey paletteLocal = ColorPaletteLocal.LOCAL;
                    // Bar colors are resolved from the palette's container and content colors,
                    // read through the same local twice.
                    TopBarComposables.topBar(titleContent, null, null, null, 0.0f, null, ColorDefaults.resolveColors(((ColorPalette) composer21.readLocal(paletteLocal)).containerColor, ((ColorPalette) composer21.readLocal(paletteLocal)).contentColor, composer21), composer21, 6, 190);
                } else {
                    composer21.skipRender();
                }
                return unit;
        }
    }
}
