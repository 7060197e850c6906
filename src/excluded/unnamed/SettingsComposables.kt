/*
 * Implements three composable bodies behind one function type, selected by kind; each takes the
 * composer and a change mask. Kind 0 wraps a kind-1 copy of itself in the app theme. Kind 1 hosts
 * the settings navigation graph, starting at the route's name. Any other kind lays out a single
 * box surface with color, stroke, effect, clipping and child content. The six constructor slots
 * are untyped and read differently for each kind.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.FillElement

import com.syvitro.kfandroid.settings.ui.SettingsRoute

/**
 * For kind 1, viewModel is the navigation controller, activity the fragment manager and view the
 * content view. For later kinds, route is the surface style, viewModel the base modifier, activity
 * the shape, context the stroke, onClick the effect and view the child content.
 */
class SettingsComposables(
    val route: Any?,
    val viewModel: Any?,
    val activity: Any?,
    val context: Any?,
    val onClick: Any?,
    val view: Any?,
    val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as ComposerState
                val changed = p2 as Int
                // The second argument is false only when the low two bits of changed are exactly
                // 2. For example, 6 gives false and 7 gives true. When shouldExecute refuses, the
                // body is skipped to the group end.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The inner body is a kind-1 instance built from the same slots, so the theme
                    // and the navigation host share one set of inputs.
                    AppTheme.wrap(
                        ComposableLambdas.composable(
                            -1446445764,
                            SettingsComposables(route, viewModel, activity, context, onClick, view, 1),
                            composer
                        ),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val settingsRoute = route as SettingsRoute
                val navController = viewModel as NavigationController?
                val fragmentManager = activity as androidx.fragment.app.u?
                val ctx = context as Context?
                val callback = onClick as Function0<*>?
                val contentView = view as View?
                val composer = p1 as ComposerState
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fill: FillElement = androidx.compose.foundation.layout.b.c
                    val startDestination = settingsRoute.routeName()
                    val empty = RememberDefaults.empty

                    // Each transition lambda is created once and then remembered. Remembered
                    // values are read by position, so reordering or inserting remember calls here
                    // would change which value each read returns.
                    var enterTransition = composer.rememberedValue()
                    if (enterTransition === empty) {
                        enterTransition = IndexedLambda(24)
                        composer.updateRememberedValue(enterTransition)
                    }

                    var exitTransition = composer.rememberedValue()
                    if (exitTransition === empty) {
                        exitTransition = IndexedLambda(25)
                        composer.updateRememberedValue(exitTransition)
                    }

                    var popEnterTransition = composer.rememberedValue()
                    if (popEnterTransition === empty) {
                        popEnterTransition = IndexedLambda(26)
                        composer.updateRememberedValue(popEnterTransition)
                    }

                    var popExitTransition = composer.rememberedValue()
                    if (popExitTransition === empty) {
                        popExitTransition = IndexedLambda(27)
                        composer.updateRememberedValue(popExitTransition)
                    }

                    // The non-short-circuit or runs every changed check, so each input is recorded
                    // by the composer even after an earlier one has already reported a change.
                    val inputsChanged = composer.changedInstance(fragmentManager) or
                            composer.changedInstance(navController) or
                            composer.changedInstance(ctx) or
                            composer.changed(callback) or
                            composer.changedInstance(contentView)
                    var navGraphBuilder = composer.rememberedValue()
                    // The graph builder is rebuilt when any of the five inputs changed or nothing
                    // is remembered yet. This keeps the graph in step with the current controller,
                    // context and callback.
                    if (inputsChanged || navGraphBuilder === empty) {
                        val builder = NavGraphBuilder(fragmentManager, navController, ctx, callback, contentView, 5)
                        composer.updateRememberedValue(builder)
                        navGraphBuilder = builder
                    }

                    androidx.navigation.compose.a.c(
                        navController,
                        startDestination,
                        fill,
                        null,
                        enterTransition as (Any?) -> Any?,
                        exitTransition as (Any?) -> Any?,
                        popEnterTransition as (Any?) -> Any?,
                        popExitTransition as (Any?) -> Any?,
                        navGraphBuilder as (Any?) -> Any?,
                        composer,
                        115016064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val style = route as SurfaceStyle
                val surfaceModifier = viewModel as UiModifier
                val shape = activity as OutlineShape
                val stroke = context as StrokeStyle?
                val effect = onClick as SurfaceEffect?
                val content = view as androidx.compose.runtime.internal.a
                val composer = p1 as ComposerState
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The surface color is resolved from the style's color together with the local
                    // color value read from the composition.
                    val color = SurfaceColors.resolveColor(
                        style.color,
                        (composer.consume(SurfaceColors.localColor) as BoxedColor).value,
                        composer
                    )
                    // A stroke is added only while the feature flag is on. The effect modifier is
                    // added only when the effect is something other than none.
                    val strokedModifier = CommonExtensions.thenIf(
                        surfaceModifier,
                        FeatureFlags.enabled,
                        ShapeModifiers.strokeModifier(shape, stroke, composer)
                    )
                    val hasEffect = effect != SurfaceEffect.none
                    val constant = LayoutConstants.value
                    // Modifiers apply in this order: stroke, effect, background in the shape, then
                    // a clip to the same shape.
                    val contentModifier = ClipModifiers.clip(
                        CommonExtensions.background(
                            CommonExtensions.thenIf(strokedModifier, hasEffect, EffectModifier(shape, effect)),
                            color,
                            shape
                        ),
                        shape
                    )
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.defaultAlignment, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materializedModifier = androidx.compose.ui.b.c(composer, contentModifier)
                    val nodeFactory = androidx.compose.ui.node.d.b
                    // A reusable layout node is started here. A new node is created while
                    // inserting, and otherwise the existing one is reused. Its measure policy,
                    // locals, key hash and modifier are set before the content runs, and end
                    // closes the node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, androidx.compose.ui.node.d.f, measurePolicy)
                    NodeUpdater.set(composer, androidx.compose.ui.node.d.e, localMap)
                    NodeUpdater.setKeyHash(composer, keyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.set(composer, androidx.compose.ui.node.d.d, materializedModifier)
                    content.invoke(LayoutScope.instance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
