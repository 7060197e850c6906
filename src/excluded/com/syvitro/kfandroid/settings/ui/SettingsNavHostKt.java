/*
 * Hosts the settings screens in Compose. SettingsNavHost remembers a saveable navigation
 * controller built from the local Context and derives the current route from the controller's
 * back-stack flow and the requested route. It keeps a name-to-route map of the settings
 * destinations and passes all of these, with host, view and callback, to the settings content.
 * rememberLastFocusedItem reads the nav controller and two focus-tracking values from composition
 * locals, then wraps a modifier with a focus requester, a focus-change recorder and focus
 * properties built from the item key and the current destination route.
 */
package com.syvitro.kfandroid.settings.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.u;

import java.util.Arrays;
import java.util.Map;

import unnamed.CloseableUtil;
import unnamed.ComponentDestination;
import unnamed.ComposeDefaults;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContextFactory;
import unnamed.ContextSetup;
import unnamed.CoroutineErrors;
import unnamed.DispatchingCallable;
import unnamed.EmptyKey;
import unnamed.ErrorReporter;
import unnamed.FlowState;
import unnamed.FocusChangedModifier;
import unnamed.FocusPropertiesModifier;
import unnamed.FocusRequesterModifier;
import unnamed.FocusedItemRecorder;
import unnamed.Function0;
import unnamed.HostUpdate;
import unnamed.Invalidator;
import unnamed.Mapper;
import unnamed.Modifier;
import unnamed.MultiActionLambda;
import unnamed.MutableState;
import unnamed.NavControllerHolder;
import unnamed.NavHostController;
import unnamed.NavLocals;
import unnamed.NavigatorContext;
import unnamed.PolicyConfig;
import unnamed.RecomposeScope;
import unnamed.SaverLambda;
import unnamed.SettingsContent;
import unnamed.SetupBuilder;
import unnamed.SetupState;
import unnamed.SlotContent;
import unnamed.StateFactory;

public abstract class SettingsNavHostKt {
	/**
	 * Null-checks host and callback through getClass(), which throws NullPointerException on null;
	 * view and route are not checked here.
	 */
	public static final void SettingsNavHost(u host, View view, SettingsRoute route, Function0 callback, Composer composer, int changedFlags) {
		host.getClass();
		callback.getClass();
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(587235026);
		// Compose change flags: one pair of bits per parameter
		int dirty = changedFlags | (composerImpl.changedInstance(host) ? 4 : 2) | (composerImpl.changedInstance(view) ? 32 : 16)
				| (composerImpl.changed(route) ? 256 : 128) | (composerImpl.changedInstance(callback) ? 2048 : 1024);
		// Worked case: with changedFlags 0 and no parameter changed, dirty is 2|16|128|1024 =
		// 1170, so dirty & 1171 equals 1170 and the second argument is false; a changed host gives
		// 1172, masked to 1168, which makes it true.
		if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
			composerImpl.skipToGroupEnd();
			if ((changedFlags & 1) != 0 && !composerImpl.getSkipping()) {
				composerImpl.skipCurrentGroup();
			}

			composerImpl.endDefaults();
			// The inputs passed to rememberSaveable are an empty array, and the saver pairs a save
			// lambda with a restore lambda that captures the current Context.
			NavigatorContext[] navigators = new NavigatorContext[0];
			PolicyConfig localContext = AndroidCompositionLocals_androidKt.b;
			Context context = (Context) composerImpl.consume(localContext);
			Object[] inputs = Arrays.copyOf(navigators, 0);
			SaverLambda saveLambda = new SaverLambda(16);
			ContextSetup restoreLambda = new ContextSetup(context, 1);
			SetupBuilder saver = new SetupBuilder(8, saveLambda, restoreLambda);
			// The controller factory is remembered and replaced only when the Context instance
			// changes or the slot is still empty.
			boolean contextChanged = composerImpl.changedInstance(context);
			Object factory = composerImpl.rememberedValue();
			EmptyKey empty = ComposeDefaults.EMPTY;
			if (contextChanged || factory == empty) {
				factory = new ContextFactory(context, 1);
				composerImpl.updateRememberedValue(factory);
			}

			NavHostController navController = (NavHostController) ErrorReporter.rememberSaveable(inputs, saver, (Function0) factory, composerImpl, 0, 4);
			io.sentry.compose.c.b(navController, composerImpl);
			// The controller's current back-stack flow is turned into a MutableState so that the
			// derived route below reads the back stack through state.
			kotlinx.coroutines.flow.o backStack = navController.backStackHolder.currentBackStack;
			MutableState backStackState = androidx.compose.runtime.l.a(new FlowState(backStack), null, null, composerImpl, 48, 2);
			// The derived route is built only when the slot is empty, so it keeps the route
			// argument captured at first composition; later route values reach only the content
			// lambda.
			Object currentRoute = composerImpl.rememberedValue();
			if (currentRoute == empty) {
				currentRoute = StateFactory.derived(new DispatchingCallable(8, route, backStackState));
				composerImpl.updateRememberedValue(currentRoute);
			}

			SetupState currentRouteState = (SetupState) currentRoute;
			// Built once: thirteen toPair results map each route's simple name to its singleton,
			// for example "Root" to Root.INSTANCE; AudioDetail is not among them.
			Object routes = composerImpl.rememberedValue();
			if (routes == empty) {
				routes = androidx.compose.runtime.l.g(kotlin.collections.b.j0(kotlin.collections.b.i0(SettingsRoute.Root.INSTANCE.toPair(),
						SettingsRoute.Account.INSTANCE.toPair(), SettingsRoute.Queue.INSTANCE.toPair(), SettingsRoute.Remote.INSTANCE.toPair(),
						SettingsRoute.RemoteUsers.INSTANCE.toPair(), SettingsRoute.RemotePermissions.INSTANCE.toPair(),
						SettingsRoute.RemoteContentPermissions.INSTANCE.toPair(), SettingsRoute.WaitingMusic.INSTANCE.toPair(),
						SettingsRoute.Banner.INSTANCE.toPair(), SettingsRoute.Display.INSTANCE.toPair(), SettingsRoute.Audio.INSTANCE.toPair(),
						SettingsRoute.About.INSTANCE.toPair(), SettingsRoute.Help.INSTANCE.toPair()), kotlin.collections.b.e0()));
				composerImpl.updateRememberedValue(routes);
			}

			MutableState routesState = (MutableState) routes;
			// The content lambda gets a freshly read Context, while the controller factory keeps
			// the one it captured.
			Context contentContext = (Context) composerImpl.consume(localContext);
			Invalidator.render(CloseableUtil.composableLambda(812291566, new SettingsContent(navController, routesState, currentRouteState, route, host, contentContext, callback, view), composerImpl), composerImpl, 6);
		} else {
			composerImpl.skipCurrentGroup();
		}

		// When a restart scope exists, it stores an update block holding the original arguments
		// and changedFlags.
		RecomposeScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new HostUpdate(host, view, route, callback, changedFlags, 5);
		}
	}

	/**
	 * Requires three composition locals: the last-focused state, the per-destination focus map and
	 * the nav controller. If any is absent, CoroutineErrors.error is called with a message and
	 * null is returned.
	 */
	public static final Modifier rememberLastFocusedItem(Modifier modifier, String key, Composer composer, int changedFlags) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		Object slot = composerImpl.rememberedValue();
		EmptyKey empty = ComposeDefaults.EMPTY;
		if (slot == empty) {
			slot = new SlotContent();
			composerImpl.updateRememberedValue(slot);
		}

		SlotContent slotContent = (SlotContent) slot;
		MutableState lastFocused = (MutableState) composerImpl.consume(NavLocals.lastFocusedItem);
		String route = null;
		if (lastFocused != null) {
			Map focusedItems = (Map) composerImpl.consume(NavLocals.lastFocusedItemPerDestination);
			if (focusedItems != null) {
				NavControllerHolder navController = (NavHostController) composerImpl.consume(NavLocals.navHostController);
				if (navController != null) {
					// The route string is re-read from the current destination only when the
					// controller changes or the slot is empty; with no current destination it is
					// remembered as null.
					boolean controllerChanged = composerImpl.changed(navController);
					Object remembered = composerImpl.rememberedValue();
					if (controllerChanged || remembered == empty) {
						ComponentDestination destination = navController.backStackHolder.getCurrentDestination();
						if (destination != null) {
							route = (String) destination.destination.route;
						}

						composerImpl.updateRememberedValue(route);
						remembered = route;
					}

					String currentRoute = (String) remembered;
					Modifier focusModifier = FocusRequesterModifier.focusRequester(modifier, slotContent);
					// & binds tighter than ^, so keyFlags is (changedFlags & 112) ^ 48. If key
					// bits are 0, keyFlags is 48 and changed(key) decides; if 16, keyFlags is 32
					// and key counts as unchanged; if 32, keyFlags is 16 but (changedFlags & 48)
					// == 32 marks it changed.
					int keyFlags = changedFlags & 112 ^ 48;
					// Non-short-circuit | makes every changed() call run on each pass, whatever
					// earlier ones return; any change or an empty slot rebuilds the recorder.
					boolean recorderInvalid = composerImpl.changedInstance(focusedItems) | composerImpl.changed(currentRoute) | composerImpl.changed(lastFocused)
							| (keyFlags > 32 && composerImpl.changed(key) || (changedFlags & 48) == 32);
					Object recorder = composerImpl.rememberedValue();
					if (recorderInvalid || recorder == empty) {
						recorder = new FocusedItemRecorder(focusedItems, currentRoute, lastFocused, key, slotContent);
						composerImpl.updateRememberedValue(recorder);
					}

					Modifier trackedModifier = FocusChangedModifier.onFocusChanged(focusModifier, (Mapper) recorder);
					boolean keyChanged = keyFlags > 32 && composerImpl.changed(key) || (changedFlags & 48) == 32;
					boolean propertiesInvalid = composerImpl.changedInstance(focusedItems) | keyChanged | composerImpl.changed(currentRoute) | composerImpl.changed(lastFocused);
					Object properties = composerImpl.rememberedValue();
					// The focus-properties lambda is rebuilt under the same conditions, from key,
					// the focus map, the current route and the last-focused state.
					if (propertiesInvalid || properties == empty) {
						properties = new MultiActionLambda(9, key, focusedItems, currentRoute, lastFocused);
						composerImpl.updateRememberedValue(properties);
					}

					return FocusPropertiesModifier.focusProperties(trackedModifier, (Mapper) properties);
				}

				CoroutineErrors.error("Missing LocalNavHostControllerProvider for composable");
				return null;
			}

			CoroutineErrors.error("Missing LocalLastFocusedItemPerDestinationProvider for composable");
			return null;
		}

		CoroutineErrors.error("Missing LocalLastFocusedItemPerDestinationProvider for composable");
		return null;
	}
}
