/*
 * Implements a two-argument function whose behaviour is picked by the integer dispatcher, with
 * captured holding the one object the chosen branch casts and uses. Most branches are composable
 * bodies that take a composer and a changed-flags integer; many of them skip their group when
 * shouldExecute returns false, and otherwise emit themed content or call another composable. Other
 * branches test rectangles, track released nodes, save lists, record drag and pointer positions,
 * check flow contexts and pass snapshot changes on to observers or channels. Branch 21 wraps its
 * collected state in a new instance with dispatcher 22, so that branch renders the state. A
 * captured value or argument of the wrong type fails with ClassCastException at the first cast.
 */
package unnamed

import android.graphics.RectF
import android.os.BaseBundle
import androidx.compose.runtime.Recomposer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.history.HistoryDetailContentLambda
import com.syvitro.kfandroid.history.HistoryDetailFragment
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceInfo
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceMetrics
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioComposableKt
import com.syvitro.kfandroid.input_audio.ui.sample.simple.SimpleAudioActivity
import com.syvitro.kfandroid.input_audio.ui.sample.simple.SimpleAudioContentLambda
import com.syvitro.kfandroid.library.LibraryFragment
import com.syvitro.kfandroid.list.PagedListContentLambda
import com.syvitro.kfandroid.list.PagedListItemFragment
import com.syvitro.kfandroid.ranking.RankingsActivity
import com.syvitro.kfandroid.settings.SettingsDialog
import com.syvitro.kfandroid.settings.ui.SettingsContentKt
import com.syvitro.kfandroid.settings.ui.SettingsRoute
import kotlinx.coroutines.flow.internal.SafeCollector
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * The dispatcher selects the branch in invoke and stays fixed, and captured is cast to a different
 * type in each branch, so the pair must be built to match, for example 22 with a ReadableState.
 */
class MultiLambda2(@JvmField val dispatcher: Int, @JvmField val captured: Any?) : Function2<Any?, Any?, Any?> {

	/**
	 * This constructor drops its first argument and keeps only the dispatcher and the captured
	 * value.
	 */
	constructor(ignored: Int, dispatcher: Int, captured: Any?) : this(dispatcher, captured)

	override fun invoke(first: Any?, second: Any?): Any? {
		when (dispatcher) {
			0 -> {
				// The captured lambda's own dispatcher picks the test. With 14, rectangles
				// (0,0,10,10) and (5,5,20,20) match because they overlap. With any other value
				// they do not match, because the centre (5,5) of the first lies outside the
				// second.
				val strategy = captured as RectPredicateLambda
				val textBounds = RectConversions.toComposeRect(first as RectF)
				val selectionRect = RectConversions.toComposeRect(second as RectF)
				return when (strategy.dispatcher) {
					14 -> textBounds.overlaps(selectionRect)
					else -> selectionRect.contains(textBounds.center())
				}
			}
			1 -> {
				val deviceInfo = captured as DeviceInfo
				val composer = first as Composer
				// Only the cast is kept, which checks that the flags argument is an Int.
				second as Int

				ComplexAudioComposableKt.DeviceInfoContent(deviceInfo, composer, ComposeFlags.updateChangedFlags(1))

				return Unit
			}
			2 -> {
				val audioDeviceInfo = captured as AudioDeviceInfo
				val composer = first as ComposerImpl
				val changed = second as Int

				// Only the low two bits of changed are passed on. When they equal 2, the second
				// argument is false, and a false result from shouldExecute skips the group instead
				// of emitting text.
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Only a count of exactly 2 gives the stereo label, so 1, 6 or 0 channels all
					// show "Mono".
					val label = if (audioDeviceInfo.channelCount == 2) "Stéréo" else "Mono"
					val modifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 8.0f, 4.0f)
					val style = (composer.consume(TypographyKt.LocalTypography) as Typography).labelSmall
					TextKt.Text(label, modifier, Palette.muted, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1573296, 0, 131000)
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			3 -> {
				val deviceMetrics = captured as DeviceMetrics
				val composer = first as ComposerImpl
				val changed = second as Int

				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// This repeats branch 2, but it reads the channel count actually measured in
					// the device metrics rather than the one the audio device reports.
					val label = if (deviceMetrics.actualChannelCount == 2) "Stéréo" else "Mono"
					val modifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 8.0f, 4.0f)
					val style = (composer.consume(TypographyKt.LocalTypography) as Typography).labelSmall
					TextKt.Text(label, modifier, Palette.muted, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1573296, 0, 131000)
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			4 -> {
				val entry = captured as BackStackEntry
				val composer = first as ComposerImpl
				val changed = second as Int

				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					val bundle: BaseBundle? = entry.state.arguments()
					// The value -1 stands only for missing arguments. When the bundle exists but
					// has no "audiochannel" key, getInt returns its own default of 0.
					val audiochannel: Int = bundle?.getInt("audiochannel") ?: -1
					InputAudioThemeKt.InputAudioTheme(ComposableLambdas.rememberComposableLambda(1579098328, IntLambda(audiochannel, 1), composer), composer, 6)
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			5 -> {
				val tracker = captured as ReleaseTracker
				first as Int

				// The three type checks are separate ifs, so one object that implements several of
				// these types goes through each matching step.
				if (second is NodeCallback) {
					// The pending set is created on first use and stored back on the tracker, so
					// later calls add to the same set.
					var pending = tracker.pendingNodes as MutableScatterSet?
					if (pending == null) {
						pending = MutableScatterSet()
						tracker.pendingNodes = pending
					}
					// A node callback is put both in the pending set and in the release list, in
					// that order.
					pending.plusAssign(second)
					(tracker.releaseList as ObjectList).add(second)
				}
				if (second is ReleasableNode) {
					tracker.recordReleased(second)
				}
				if (second is RememberObserverHolder) {
					second.forget()
				}

				return Unit
			}
			6 -> {
				val selection = captured as androidx.compose.foundation.text.selection.f
				val composer = first as Composer
				second as Int

				androidx.compose.foundation.text.c.d(selection, composer, ComposeFlags.updateChangedFlags(1))

				return Unit
			}
			7 -> {
				val holder = captured as LabelHolder
				val composer = first as ComposerImpl
				second as Int

				// The replace group is opened and then closed by end(false) around the label read,
				// so the group structure stays balanced. Unlike the other composable branches,
				// this one returns the label instead of Unit.
				composer.startReplaceGroup(666084174)
				val label: String = holder.label
				composer.end(false)

				return label
			}
			8 -> {
				val navigator = captured as DialogNavigator
				val composer = first as Composer
				second as Int

				androidx.navigation.compose.a.a(navigator, composer, ComposeFlags.updateChangedFlags(1))

				return Unit
			}
			9 -> {
				val pair = captured as Pair<*, *>
				val composer = first as ComposerImpl
				val changed = second as Int

				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Only the first component of the pair is shown, and it must be a String. All
					// other text parameters are left at their defaults.
					MaterialText.Text(pair.first as String, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			10 -> {
				val composer = first as ComposerImpl
				val changed = second as Int

				// This content always throws once it is composed.
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					throw NullPointerException()
				}
				composer.skipToGroupEnd()

				return Unit
			}
			11 -> {
				val fragment = captured as HistoryDetailFragment
				val composer = first as ComposerImpl
				val changed = second as Int

				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// The fragment is wrapped in a remembered composable lambda inside the app
					// theme, so the detail content recomposes within that theme.
					AppThemeKt.AppTheme(ComposableLambdas.rememberComposableLambda(-1622386309, HistoryDetailContentLambda(fragment), composer), composer, 6)
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			12 -> {
				val action = captured as Function0<*>
				val composer = first as Composer
				second as Int

				ActionComposables.ActionContent(action, composer, ComposeFlags.updateChangedFlags(1))

				return Unit
			}
			13 -> {
				val transition = captured as androidx.compose.animation.core.c
				val composer = first as Composer
				second as Int

				transition.a(composer, ComposeFlags.updateChangedFlags(1))

				return Unit
			}
			14 -> {
				val service = captured as io.ellarix.sdk.core.b
				val events = first as List<*>
				val result = second as HttpResult?

				if (result != null && result.isServerError() && !events.isEmpty()) {
					val session = service.g.b
					// Without a session nothing is written or logged. The flag passed on is true
					// only when the value is exactly true, so null counts as false.
					if (session != null) {
						service.e.g(session, events, service.g.f == true)
						service.e.c().i()
						service.a_2.d("[EllarixService] Persisted " + events.size + " events before server-error shutdown (HTTP " + result.statusCode + ")")
					}
				}

				return Unit
			}
			15 -> {
				val libraryFragment = captured as LibraryFragment
				first as Int
				val tab = second as LibraryTab

				val childFragmentManager: FragmentManager = libraryFragment.childFragmentManager
				val transaction = androidx.fragment.app.a(childFragmentManager)
				// When the tab has no factory, or the factory returns null, a plain Fragment fills
				// the container, so the tab switch still completes.
				val fragment: Fragment = tab.fragmentFactory()?.invoke() as Fragment? ?: Fragment()
				transaction.e(R.id.fcv_content, fragment, null)
				transaction.h()

				return Unit
			}
			16 -> {
				val save = captured as Function2<Any?, Any?, Any?>
				val scope = first as SaverScope
				// The captured save function produces the list, and every non-null element must
				// then pass the registry check.
				val list = save.invoke(scope, second) as List<*>

				val size = list.size
				for (index in 0 until size) {
					val item = list[index]
					// Null elements are skipped. When the scope has no registry, no element is
					// checked at all.
					if (item != null) {
						val registry = scope.registry
						if (registry != null && !registry.canBeSaved(item)) {
							throw IllegalArgumentException("item at index $index can't be saved: $item")
						}
					}
				}

				// An empty list is saved as null. A non-empty one is copied, so later changes to
				// the returned list do not reach the saved value.
				return if (!list.isEmpty()) ArrayList(list) else null
			}
			17 -> {
				val handler = captured as DragHandler

				// Only the second argument is used, passed as its packed long value. The first
				// argument is ignored.
				handler.onDrag((second as Offset).packedValue)

				return Unit
			}
			18 -> {
				val observer = captured as SnapshotChangeObserver
				val changed = first as Set<Any?>

				// Both passes run while holding the observer's lock, so the observed states and
				// pending channels cannot change during the scan.
				synchronized(observer.lock) {
					val states = observer.observedStates
					// This action runs once for every observed state, with the changed set
					// captured in it.
					val action = ChangedSetLambda(13, changed, observer) as (Any?) -> Any?
					val elements = states.elements
					val metadata = states.metadata
					val lastIndex = metadata.size - 2
					// Walks the slot metadata eight control bytes at a time; a byte below 0x80 marks a full slot.
					if (lastIndex >= 0) {
						var i = 0
						while (true) {
							var slot = metadata[i]
							if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
								// This gives 8 for every word before the last one. On the last
								// word, i minus lastIndex is 0, its inverse is -1, shifting right
								// by 31 gives 1, and so count is 7. With metadata of size 3,
								// lastIndex is 1, word 0 covers slots 0 to 7 and word 1 covers
								// slots 8 to 14.
								val count = 8 - ((i - lastIndex).inv() ushr 31)
								for (j in 0 until count) {
									if ((slot and 0xffL) < 128L) {
										action.invoke(elements[(i shl 3) + j])
									}
									// Shifting by one byte brings the next slot's control byte
									// into the low eight bits for the next check.
									slot = slot shr 8
								}
								if (count != 8) {
									break
								}
							}
							if (i == lastIndex) {
								break
							}
							i++
						}
					}

					// The second pass wakes every pending channel with trySend, which never
					// suspends while the lock is held.
					val channels = observer.pendingChannels
					val channelElements = channels.b
					val channelMetadata = channels.a
					val lastChannelIndex = channelMetadata.size - 2
					if (lastChannelIndex >= 0) {
						var i = 0
						while (true) {
							var slot = channelMetadata[i]
							if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
								val count = 8 - ((i - lastChannelIndex).inv() ushr 31)
								for (j in 0 until count) {
									if ((slot and 0xffL) < 128L) {
										(channelElements[(i shl 3) + j] as NotifyChannel).trySend(Unit)
									}
									slot = slot shr 8
								}
								if (count != 8) {
									break
								}
							}
							if (i == lastChannelIndex) {
								break
							}
							i++
						}
					}
					observer.pendingChannels.e()
				}

				return Unit
			}
			19 -> {
				val itemData = captured as ListItemData
				val composer = first as Composer
				second as Int

				AppThemeKt.ItemContent(itemData, composer, ComposeFlags.updateChangedFlags(49))

				return Unit
			}
			20 -> {
				val fragment = captured as PagedListItemFragment
				val composer = first as ComposerImpl
				val changed = second as Int

				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					AppThemeKt.AppTheme(ComposableLambdas.rememberComposableLambda(1752182237, PagedListContentLambda(fragment), composer), composer, 6)
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			21 -> {
				val activity = captured as RankingsActivity
				val composer = first as ComposerImpl
				val changed = second as Int

				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// A new parameters lambda is remembered only when the activity instance has
					// changed or nothing is stored yet. Otherwise the same lambda is reused on
					// every recomposition.
					val invalid = composer.changedInstance(activity)
					var parameters = composer.rememberedValue()
					if (invalid || parameters === ComposerCompanion.Empty) {
						parameters = ActionLambda(2, activity)
						composer.updateRememberedValue(parameters)
					}
					val owner = LocalViewModelStoreOwner.current(composer)
					// When no owner is provided, this reports an illegal state and returns null
					// instead of Unit.
					if (owner == null) {
						Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
						return null
					}
					val extras = ViewModelExtras.defaultExtras(owner)
					val scope = KoinCompose.currentScope(composer)
					// The view model is looked up in the owner's store with the current Koin
					// scope, and the remembered lambda supplies the parameters.
					val viewModel = ViewModelResolver.resolveViewModel(RankingsViewModel::class, owner.viewModelStore, extras, null, scope, parameters as Function0<*>) as RankingsViewModel
					// The rankings flow is collected as state, starting from an empty list, and
					// handed to branch 22, which reads it.
					val rankings = androidx.lifecycle.compose.a.a(viewModel.rankings, emptyList<Any?>(), composer)
					AppThemeKt.AppTheme(ComposableLambdas.rememberComposableLambda(-1971233068, MultiLambda2(22, rankings), composer), composer, 6)
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			22 -> {
				val rankingsState = captured as ReadableState
				val composer = first as ComposerImpl
				val changed = second as Int

				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// The list is copied into an immutable list each time this body runs, before
					// it is passed to the screen.
					RankingsScreenKt.RankingsScreen(ImmutableLists.toImmutableList(rankingsState.value as List<*>), null, composer, 0)
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			23 -> {
				val recomposer = captured as Recomposer
				val changed = first as Set<Any?>
				var continuation: Any? = null

				synchronized(recomposer.c) {
					// Changes are recorded only when the recomposer's state is Idle or a later
					// enum constant. In earlier states the set is ignored and nothing is resumed.
					if ((recomposer.u.value as Recomposer.State) >= Recomposer.State.Idle) {
						val invalidations = recomposer.h
						if (changed is androidx.compose.runtime.collection.a) {
							val set = changed.a
							val elements = set.b
							val metadata = set.a
							val lastIndex = metadata.size - 2
							// Walks the slot metadata eight control bytes at a time; a byte below 0x80 marks a full slot.
							if (lastIndex >= 0) {
								var i = 0
								while (true) {
									var slot = metadata[i]
									if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
										val count = 8 - ((i - lastIndex).inv() ushr 31)
										for (j in 0 until count) {
											if ((slot and 0xffL) < 128L) {
												val state = elements[(i shl 3) + j]
												// A state is skipped only when it is a
												// StateObjectImpl that reports no read in 1. Any
												// other changed object is always added to the
												// invalidations.
												if (state !is StateObjectImpl || state.isReadIn(1)) {
													invalidations.add(state)
												}
											}
											slot = slot shr 8
										}
										if (count != 8) {
											break
										}
									}
									if (i == lastIndex) {
										break
									}
									i++
								}
							}
						} else {
							// A changed set that is not the scatter-backed type is walked with its
							// plain iterator, using the same filter.
							for (state in changed) {
								if (state is StateObjectImpl && !state.isReadIn(1)) {
									continue
								}
								invalidations.add(state)
							}
						}
						continuation = recomposer.z()
					}
				}
				// The continuation is resumed only after the lock is released, so the code it
				// resumes does not run while holding the lock.
				if (continuation != null) {
					(continuation as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
				}

				return Unit
			}
			24 -> {
				val collector = captured as SafeCollector<*>
				// This is a fold step: count comes from the previous element and the new count is
				// returned for the next one.
				var count = first as Int
				val element = second as ContextElement
				val key = element.key
				val collectElement = collector.d.get(key)

				if (key === CoroutineKeys.job) {
					val collectJob = collectElement as Job?
					var job: Job? = element as Job
					var emissionParent: Job? = null
					// Walks up through scope coroutines until the collecting job or a non-scope job is reached.
					while (job != null) {
						if (job === collectJob || job !is ScopeCoroutine) {
							emissionParent = job
							break
						}
						// The parent is read from the job with a volatile read. A null handle ends
						// the walk with emissionParent left null.
						val parentHandle = UnsafeAccess.unsafe.getObjectVolatile(job, kotlinx.coroutines.d.a_2) as ChildHandle?
						job = parentHandle?.parent
					}
					// Emission is accepted only when the walk ended at the collecting job itself.
					// A mismatch, including a null one on either side, throws.
					if (emissionParent !== collectJob) {
						throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
					}
					// A job element adds to the count only when the collecting context has a job
					// of its own.
					if (collectJob != null) {
						count++
					}
				} else if (element !== collectElement) {
					// A differing element sets count to Int.MIN_VALUE, and later increments keep
					// it negative. For example, two more matches give Int.MIN_VALUE + 2.
					count = Int.MIN_VALUE
				} else {
					count++
				}

				return count
			}
			25 -> {
				val lastPosition = captured as Ref.LongRef
				val change = first as PointerInputChange
				val offset = second as Offset

				// The change is consumed before the position is stored, so other handlers see it
				// as already consumed.
				change.consume()
				// Only the latest position is kept, so each call overwrites the previous one.
				lastPosition.element = offset.packedValue

				return Unit
			}
			26 -> {
				val dialog = captured as SettingsDialog
				val composer = first as ComposerImpl
				val changed = second as Int

				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					val childFragmentManager: FragmentManager = dialog.childFragmentManager
					val root: ConstraintLayout = dialog.binding.rootView
					val route = dialog.currentRoute.value as SettingsRoute
					val invalid = composer.changedInstance(dialog)
					var onDismiss = composer.rememberedValue()
					// The dismiss lambda is remembered and built again only when the dialog
					// instance changes or nothing is stored yet.
					if (invalid || onDismiss === ComposerCompanion.Empty) {
						onDismiss = ActionLambda(18, dialog)
						composer.updateRememberedValue(onDismiss)
					}
					SettingsContentKt.SettingsContent(childFragmentManager, root, route, onDismiss as Function0<*>, composer, 0)
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			27 -> {
				val activity = captured as SimpleAudioActivity
				val uiState = activity.uiState
				val composer = first as ComposerImpl
				val changed = second as Int

				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Each of the three values reads uiState.value on its own line, so each uses
					// the current state object at that time.
					val status = androidx.compose.runtime.l.b((uiState.value as SimpleAudioState).statusFlow, composer)
					val level = androidx.compose.runtime.l.b((uiState.value as SimpleAudioState).levelFlow, composer)
					val info = androidx.compose.runtime.l.b((uiState.value as SimpleAudioState).infoFlow, composer)
					ScaffoldKt.Scaffold(
						null, SimpleAudioComposables.topBar, null, null, null, 0, 0L, 0L, null,
						ComposableLambdas.rememberComposableLambda(-1224529715, SimpleAudioContentLambda(activity, status, level, info), composer),
						composer,
						805306416
					)
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			28 -> {
				val tracker = captured as ChangeTracker
				val changed = first as Set<Any?>
				var channel: NotifyChannel? = null

				synchronized(tracker.lock) {
					val tracked = tracker.trackedStates
					// Without a tracked set, the changed set is compared against the observed
					// states instead of being scanned.
					if (tracked == null) {
						if (kotlin.collections.a.G0(changed as Iterable<*>, tracker.observedStates)) {
							channel = tracker.channel
						}
					} else {
						val elements = tracked.b
						val metadata = tracked.a
						val lastIndex = metadata.size - 2
						// Walks the slot metadata eight control bytes at a time; a byte below 0x80 marks a full slot.
						if (lastIndex >= 0) {
							var i = 0
							scan@ while (true) {
								var slot = metadata[i]
								if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
									val count = 8 - ((i - lastIndex).inv() ushr 31)
									for (j in 0 until count) {
										// The scan stops at the first tracked element found in the
										// changed set, so the channel is picked up at most once.
										if ((slot and 0xffL) < 128L && changed.contains(elements[(i shl 3) + j])) {
											channel = tracker.channel
											break@scan
										}
										slot = slot shr 8
									}
									if (count != 8) {
										break
									}
								}
								if (i == lastIndex) {
									break
								}
								i++
							}
						}
					}
				}
				// Sending happens after the lock is released. Null means nothing matched, and then
				// nothing is sent.
				channel?.trySend(Unit)

				return Unit
			}
			else -> {
				val observer = captured as StateObserver
				val changed = first as Set<Any?>
				val pending: AtomicReference<Any?> = observer.pendingChanges

				update@ while (true) {
					val old = pending.get()
					val updated: Collection<*>
					// Notifications build up one shape at a time. The first is stored as the set
					// itself, a second turns it into a list of both sets, and each later one adds
					// its set to the list.
					if (old == null) {
						updated = changed
					} else if (old is Set<*>) {
						updated = CollectionBuilders.listOfArray(arrayOf<Set<*>>(old, changed))
					} else {
						if (old !is List<*>) {
							// Any other stored shape is reported as a failure, and the branch
							// returns null.
							RuntimeErrors.fail("Unexpected notification")
							return null
						}
						updated = kotlin.collections.a.X0(old as Collection<*>, CollectionBuilders.singletonList(changed))
					}
					// The compare-and-set is retried while the stored value is still old. When
					// another thread has replaced it, the outer loop builds the update again from
					// the new value.
					while (!pending.compareAndSet(old, updated)) {
						if (pending.get() !== old) {
							continue@update
						}
					}
					// The executor is called only when draining reports true, and the action it
					// runs is built from the observer.
					if (observer.drainChanges()) {
						observer.onChangedExecutor.invoke(ActionLambda(22, observer))
					}
					return Unit
				}
			}
		}
	}
}
