/*
 * Lays out the panel for one audio input. It is a padded column holding a row with a metrics card
 * and an effects card, a row with the device icon, channel label and device type, a level meter,
 * and three stream statistics. When audioManagerMode is BOTH it also adds a collapsible effects
 * section and a round-trip latency test section. Each child container repeats one sequence:
 * measure policy, key hash, local map and modifier, then k(nodeFactory) or l0() depending on S,
 * then the setters. Every b0() is paired with a later p(true) and every Y(key) with a later
 * p(false), so adding or removing a container means adding or removing both calls.
 */
package unnamed

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceType
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioManagerMode
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceMetrics
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel
import com.syvitro.kfandroid.input_audio.ui.sample.complex.LatencyTestClickAction
import com.syvitro.kfandroid.input_audio.ui.sample.complex.LevelMeter
import com.syvitro.kfandroid.input_audio.ui.sample.complex.TitledValueRow

/**
 * Holds everything the panel shows, passed in through the constructor. effectsEnabled is a
 * MutableState shared with the effects card, and its value also drives the effects card colour and
 * the level meter. index selects this input's entries in controller.uiState and is passed to every
 * controller-bound action.
 */
class InputDevicePanel(
    val deviceMetrics: DeviceMetrics,
    val audioManagerMode: AudioManagerMode,
    val controller: ComplexAudioViewModel,
    val index: Int,
    val effectsEnabled: MutableState<Boolean>,
    val deviceInfo: AudioDeviceInfo,
    val inputNumber: Int,
    val enabled: Boolean,
) : TriFunction<BoxScope, Composer?, Int, Unit> {
    /**
     * Called with a BoxScope receiver that the body never reads, a composer that is always cast to
     * ComposerImpl, and the changed bit flags.
     */
    override fun invoke(BoxWithConstraints: BoxScope, composer: Composer?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // The whole body runs only when O returns true; otherwise the else branch calls R() and
        // nothing is emitted. For example, changed = 16 gives (16 and 17) = 16, so the second
        // argument is false, while changed = 17 gives 17 and makes it true. The first argument is
        // the lowest bit of changed.
        if (composerImpl.O(changed and 1, (changed and 17) != 16)) {
            // Captured once so that both BOTH checks below, for the effects section and the
            // latency section, compare the same value.
            val currentAudioManagerMode = audioManagerMode
            val modifierCompanion = ModifierCompanion.b
            // This modifier built with 16.0f is applied only to the root column. Every nested
            // container uses modifierCompanion or a modifier derived from it instead.
            val modifier = PaddingKt.G(modifierCompanion, 16.0f)
            val start = AlignmentCompanion.u
            val top = Arrangement.c

            // Root column
            val rootPolicy = ColumnKt.a(top, start, composerImpl, 0)
            // The key hash is re-read from T immediately before each container is built, never
            // cached across containers.
            val rootKeyHash = composerImpl.T.hashCode()
            val rootLocalMap = composerImpl.l()
            val rootModifier = androidx.compose.ui.b.c(composerImpl, modifier)
            // This one factory object is reused by every container in the panel whenever S is
            // true.
            val nodeFactory = androidx.compose.ui.node.d.b
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.l0()
            }
            // These setter references are looked up once here and reused for every nested
            // container below.
            val setMeasurePolicy = androidx.compose.ui.node.d.f
            NodeUpdater.L(composerImpl, setMeasurePolicy, rootPolicy)
            val setLocalMap = androidx.compose.ui.node.d.e
            NodeUpdater.L(composerImpl, setLocalMap, rootLocalMap)
            val setKeyHash = androidx.compose.ui.node.d.g
            NodeUpdater.L(composerImpl, setKeyHash, rootKeyHash)
            // The root applies the key hash and onDeferred through separate L and K calls, while
            // every nested container passes the same two through a single NodeSetup.x call.
            val onDeferred = androidx.compose.ui.node.d.h_2
            NodeUpdater.K(composerImpl, onDeferred)
            val setModifier = androidx.compose.ui.node.d.d
            NodeUpdater.L(composerImpl, setModifier, rootModifier)

            // Row with the metrics card and the effects card
            val rowModifier = androidx.compose.foundation.layout.b.c(modifierCompanion, 1.0f)
            // The two cards share this row, built with 8.0f passed to Arrangement.c and
            // AlignmentCompanion.r.
            val cardsRowPolicy = RowKt.a(Arrangement.c(8.0f), AlignmentCompanion.r, composerImpl, 6)
            val cardsRowKeyHash = composerImpl.T.hashCode()
            val cardsRowLocalMap = composerImpl.l()
            val cardsRowModifier = androidx.compose.ui.b.c(composerImpl, rowModifier)
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.l0()
            }
            NodeUpdater.L(composerImpl, setMeasurePolicy, cardsRowPolicy)
            NodeUpdater.L(composerImpl, setLocalMap, cardsRowLocalMap)
            NodeSetup.x(cardsRowKeyHash, composerImpl, setKeyHash, composerImpl, onDeferred)
            NodeUpdater.L(composerImpl, setModifier, cardsRowModifier)
            // A fixed colour literal, unlike the effects card colour, which depends on state.
            val metricsCardColor = ColorKt.d(4280391411L)
            SurfaceKt.a(
                null, MaterialTheme.r(composerImpl).b, metricsCardColor, 0L, 0.0f,
                ComposableLambdaKt.V(-312572043, DeviceMetricsCardContent(3, deviceMetrics), composerImpl),
                composerImpl, 12583296, 121
            )
            // The colour is chosen between two literals from effectsEnabled.value, so the card is
            // recoloured whenever the shared state changes.
            val effectsCardColor = ColorKt.d(if (effectsEnabled.value) 4294198070L else 4283215696L)
            SurfaceKt.a(
                null, MaterialTheme.r(composerImpl).b, effectsCardColor, 0L, 0.0f,
                ComposableLambdaKt.V(-1598283028, EffectsToggleCardContent(controller, index, effectsEnabled, 1), composerImpl),
                composerImpl, 12582912, 121
            )
            // Pairs with the b0() of the cards row.
            composerImpl.p(true)
            Spacers.g(composerImpl, androidx.compose.foundation.layout.b.d(modifierCompanion, 12.0f))

            // Device row: icon, channel label and device type
            val verticalAlignment = AlignmentCompanion.s
            val arrangement = Arrangement.a
            // The measure policy for the device row and the channel row is built from the same
            // arrangement and verticalAlignment, with flag 48.
            val deviceRowPolicy = RowKt.a(arrangement, verticalAlignment, composerImpl, 48)
            val deviceRowKeyHash = composerImpl.T.hashCode()
            val deviceRowLocalMap = composerImpl.l()
            val deviceRowModifier = androidx.compose.ui.b.c(composerImpl, modifierCompanion)
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.l0()
            }
            NodeUpdater.L(composerImpl, setMeasurePolicy, deviceRowPolicy)
            NodeUpdater.L(composerImpl, setLocalMap, deviceRowLocalMap)
            NodeSetup.x(deviceRowKeyHash, composerImpl, setKeyHash, composerImpl, onDeferred)
            NodeUpdater.L(composerImpl, setModifier, deviceRowModifier)
            val type = deviceInfo.type
            // USB and BLUETOOTH both resolve to BundleUtils.q(); every other device type falls
            // back to FunctionObject.x().
            val imageVector = when (type) {
                AudioDeviceType.USB -> BundleUtils.q()
                AudioDeviceType.BLUETOOTH -> BundleUtils.q()
                else -> FunctionObject.x()
            }
            IconKt.a(imageVector, "icon audio device type", null, 0L, composerImpl, 48, 12)
            Spacers.g(composerImpl, androidx.compose.foundation.layout.b.l(modifierCompanion, 12.0f))

            // The text column stacks the channel label above the device type, next to the icon.
            val deviceTextPolicy = ColumnKt.a(top, start, composerImpl, 0)
            val deviceTextKeyHash = composerImpl.T.hashCode()
            val deviceTextLocalMap = composerImpl.l()
            val deviceTextModifier = androidx.compose.ui.b.c(composerImpl, modifierCompanion)
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.l0()
            }
            NodeUpdater.L(composerImpl, setMeasurePolicy, deviceTextPolicy)
            NodeUpdater.L(composerImpl, setLocalMap, deviceTextLocalMap)
            NodeSetup.x(deviceTextKeyHash, composerImpl, setKeyHash, composerImpl, onDeferred)
            NodeUpdater.L(composerImpl, setModifier, deviceTextModifier)

            val channelRowPolicy = RowKt.a(arrangement, verticalAlignment, composerImpl, 48)
            val channelRowKeyHash = composerImpl.T.hashCode()
            val channelRowLocalMap = composerImpl.l()
            val channelRowModifier = androidx.compose.ui.b.c(composerImpl, modifierCompanion)
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.l0()
            }
            NodeUpdater.L(composerImpl, setMeasurePolicy, channelRowPolicy)
            NodeUpdater.L(composerImpl, setLocalMap, channelRowLocalMap)
            NodeSetup.x(channelRowKeyHash, composerImpl, setKeyHash, composerImpl, onDeferred)
            NodeUpdater.L(composerImpl, setModifier, channelRowModifier)

            // This local shadows the property with the same object, so the reads below and the
            // statistics use one reference.
            val deviceMetrics = deviceMetrics
            // A channelIndex of 0 gives "Canal L" and 1 gives "Canal R". Any other value, such as
            // -1 or 2, falls back to HashUtils.i with inputNumber and the "Input " prefix.
            val channelText = if (deviceMetrics.channelIndex in 0 until 2) {
                "Canal ${if (deviceMetrics.channelIndex == 0) "L" else "R"}"
            } else {
                HashUtils.i(inputNumber, "Input ")
            }
            val channelStyle = MaterialTheme.t(composerImpl).h
            // This weight is reused for the channel label and for the titles of both optional
            // sections.
            val fontWeight = FontWeight.m
            TextKt1.b(
                channelText, null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                channelStyle, composerImpl, 1572864, 0, 131006
            )
            // Pairs with the b0() of the channel row.
            composerImpl.p(true)
            // The device type is shown through its enum toString, so the label follows the
            // constant's name.
            TextKt1.b(
                deviceInfo.type.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                MaterialTheme.t(composerImpl).l, composerImpl, 0, 0, 131070
            )
            // The first of these two calls pairs with the text column's b0(), and the second with
            // the device row's.
            composerImpl.p(true)
            composerImpl.p(true)
            Spacers.g(composerImpl, androidx.compose.foundation.layout.b.d(modifierCompanion, 16.0f))
            // While effects are enabled the meter is pinned to -60.0f instead of the measured
            // level. For example, an audioLevelDb of -12 is displayed as -60 until effectsEnabled
            // turns false.
            LevelMeter(
                "Level",
                if (effectsEnabled.value) -60.0f else deviceMetrics.audioLevelDb,
                composerImpl, 6
            )
            Spacers.g(composerImpl, androidx.compose.foundation.layout.b.d(modifierCompanion, 16.0f))

            // Stream statistics
            val statsPolicy = ColumnKt.a(Arrangement.c(8.0f), start, composerImpl, 6)
            val statsKeyHash = composerImpl.T.hashCode()
            val statsLocalMap = composerImpl.l()
            val statsModifier = androidx.compose.ui.b.c(composerImpl, modifierCompanion)
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.l0()
            }
            NodeUpdater.L(composerImpl, setMeasurePolicy, statsPolicy)
            NodeUpdater.L(composerImpl, setLocalMap, statsLocalMap)
            NodeSetup.x(statsKeyHash, composerImpl, setKeyHash, composerImpl, onDeferred)
            NodeUpdater.L(composerImpl, setModifier, statsModifier)
            // Values are turned into text with toString plus a unit suffix, so a sampleRate of
            // 48000 shows as "48000 Hz" and a bufferSize of 256 as "256 frames". underrunCount has
            // no suffix.
            TitledValueRow("Sample Rate", deviceMetrics.sampleRate.toString() + " Hz", composerImpl, 6)
            TitledValueRow("Buffer Size", deviceMetrics.bufferSize.toString() + " frames", composerImpl, 6)
            TitledValueRow("Underruns", deviceMetrics.underrunCount.toString(), composerImpl, 6)
            // Pairs with the b0() of the statistics column.
            composerImpl.p(true)
            Spacers.g(composerImpl, androidx.compose.foundation.layout.b.d(modifierCompanion, 16.0f))

            val bothMode = AudioManagerMode.BOTH
            // The same flag gates the effects panel content and the latency button.
            val buttonEnabled = enabled
            // Slot values are compared with this marker by identity to tell whether anything has
            // been stored yet.
            val emptyMarker = ComposerCompanion.a

            // Collapsible audio effects section
            if (currentAudioManagerMode == bothMode) {
                composerImpl.Y(-806106364)
                // The expanded flag starts as l.g(false) and is created only when L() returns the
                // empty marker. Later passes reuse the stored object, so the open or closed state
                // carries over between calls.
                var rememberedExpanded = composerImpl.L()
                if (rememberedExpanded === emptyMarker) {
                    rememberedExpanded = androidx.compose.runtime.l.g(false)
                    composerImpl.i0(rememberedExpanded)
                }
                @Suppress("UNCHECKED_CAST")
                val effectsExpanded = rememberedExpanded as MutableState<Boolean>
                val effectsPolicy = ColumnKt.a(Arrangement.c(8.0f), start, composerImpl, 6)
                val effectsKeyHash = composerImpl.T.hashCode()
                val effectsLocalMap = composerImpl.l()
                val effectsModifier = androidx.compose.ui.b.c(composerImpl, modifierCompanion)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                NodeUpdater.L(composerImpl, setMeasurePolicy, effectsPolicy)
                NodeUpdater.L(composerImpl, setLocalMap, effectsLocalMap)
                NodeSetup.x(effectsKeyHash, composerImpl, setKeyHash, composerImpl, onDeferred)
                NodeUpdater.L(composerImpl, setModifier, effectsModifier)
                val headerWidth = androidx.compose.foundation.layout.b.c(modifierCompanion, 1.0f)
                var rememberedToggle = composerImpl.L()
                if (rememberedToggle === emptyMarker) {
                    // The toggle action is built once around effectsExpanded and stored. Because
                    // the state object it wraps never changes, it is not rebuilt.
                    rememberedToggle = ToggleStateAction(effectsExpanded, 4)
                    composerImpl.i0(rememberedToggle)
                }
                // The header modifier combines full width with the stored toggle action as an
                // Action0.
                val clickableHeader = androidx.compose.foundation.e.b(headerWidth, false, null, rememberedToggle as Action0, 15)
                // The header row is built with flag 54, unlike the device row's 48.
                val headerPolicy = RowKt.a(Arrangement.f, verticalAlignment, composerImpl, 54)
                val headerKeyHash = composerImpl.T.hashCode()
                val headerLocalMap = composerImpl.l()
                val headerModifier = androidx.compose.ui.b.c(composerImpl, clickableHeader)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                NodeUpdater.L(composerImpl, setMeasurePolicy, headerPolicy)
                NodeUpdater.L(composerImpl, setLocalMap, headerLocalMap)
                NodeSetup.x(headerKeyHash, composerImpl, setKeyHash, composerImpl, onDeferred)
                NodeUpdater.L(composerImpl, setModifier, headerModifier)
                val headerStyle = MaterialTheme.t(composerImpl).m
                TextKt1.b(
                    "Effets Audio", null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    headerStyle, composerImpl, 1572870, 0, 131006
                )
                // The icon is picked from effectsExpanded.value, so it changes together with the
                // section's expanded state.
                IconKt.a(
                    if (effectsExpanded.value) ExpandIcons.z() else NodeUpdater.y(),
                    "Toggle effects", null, 0L, composerImpl, 48, 12
                )
                composerImpl.p(true)
                // The flag is read once and passed with EffectsPanelContent, which carries index,
                // controller and buttonEnabled, to animation.a.e.
                val expanded = effectsExpanded.value
                val effectsContent = ComposableLambdaKt.V(
                    1981345631, EffectsPanelContent(index, controller, buttonEnabled), composerImpl
                )
                androidx.compose.animation.a.e(expanded, null, null, null, null, effectsContent, composerImpl, 1572870)
                // p(true) pairs with the effects column's b0(), and the following p(false) with
                // Y(-806106364).
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.Y(-800255796)
                composerImpl.p(false)
            }
            Spacers.g(composerImpl, androidx.compose.foundation.layout.b.d(modifierCompanion, 16.0f))

            // Round-trip latency test section
            if (currentAudioManagerMode == bothMode) {
                composerImpl.Y(-799671322)
                // The state is read from controller.uiState, and each field below is a map lookup
                // by this input's index after a cast to ComplexAudioUiState.
                val uiState = androidx.compose.runtime.l.b(controller.uiState, composerImpl)
                // A missing entry and false both yield false.
                val testRunning = (uiState.value as ComplexAudioUiState).latencyTestRunning[index] == true
                // With no entry, the hit count defaults to 0.
                val hitCount = (uiState.value as ComplexAudioUiState).latencyHitCounts[index] ?: 0
                // The average, minimum and maximum stay null when the map has no entry for this
                // index.
                val averageLatency = (uiState.value as ComplexAudioUiState).latencyAverages[index]
                val minLatency = (uiState.value as ComplexAudioUiState).latencyMinimums[index]
                val maxLatency = (uiState.value as ComplexAudioUiState).latencyMaximums[index]
                val latencyPolicy = ColumnKt.a(Arrangement.c(8.0f), start, composerImpl, 6)
                val latencyKeyHash = composerImpl.T.hashCode()
                val latencyLocalMap = composerImpl.l()
                val latencyModifier = androidx.compose.ui.b.c(composerImpl, modifierCompanion)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                NodeUpdater.L(composerImpl, setMeasurePolicy, latencyPolicy)
                NodeUpdater.L(composerImpl, setLocalMap, latencyLocalMap)
                NodeSetup.x(latencyKeyHash, composerImpl, setKeyHash, composerImpl, onDeferred)
                NodeUpdater.L(composerImpl, setModifier, latencyModifier)
                TextKt1.b(
                    "Latency Test Round Trip (10 hits)", null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    MaterialTheme.t(composerImpl).m, composerImpl, 1572870, 0, 131006
                )
                // The progress surface with hitCount appears only while the test runs. The other
                // branch opens and pairs an empty Y group under its own key.
                if (testRunning) {
                    composerImpl.Y(24877064)
                    val progressColor = MaterialTheme.o(composerImpl).c
                    SurfaceKt.a(
                        null, MaterialTheme.r(composerImpl).c, progressColor, 0L, 0.0f,
                        ComposableLambdaKt.V(448978036, LatencyProgressContent(hitCount, 0), composerImpl),
                        composerImpl, 12582912, 121
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.Y(26494148)
                    composerImpl.p(false)
                }
                // Results appear only after a test has produced a positive average and is no
                // longer running. For example, a null average, 0.0 or a running test all take the
                // empty branch. Minimum and maximum are passed on even when null.
                if (averageLatency != null && averageLatency > 0.0 && !testRunning) {
                    composerImpl.Y(26796088)
                    val resultColor = MaterialTheme.o(composerImpl).l
                    SurfaceKt.a(
                        null, MaterialTheme.r(composerImpl).c, resultColor, 0L, 0.0f,
                        ComposableLambdaKt.V(
                            1444060523,
                            LatencyResultContent(averageLatency, minLatency, maxLatency, 4),
                            composerImpl
                        ),
                        composerImpl, 12582912, 121
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.Y(31319236)
                    composerImpl.p(false)
                }
                // Kotlin's or does not short-circuit, so g, h and d are all called on every pass.
                // The click action is rebuilt whenever their combined result is true or nothing is
                // stored yet, so LatencyTestClickAction captures the current testRunning,
                // controller and index.
                val inputsChanged = composerImpl.g(testRunning) or composerImpl.h(controller) or composerImpl.d(index)
                var rememberedClick = composerImpl.L()
                if (inputsChanged || rememberedClick === emptyMarker) {
                    rememberedClick = LatencyTestClickAction(index, controller, testRunning)
                    composerImpl.i0(rememberedClick)
                }
                val onClick = rememberedClick as Action0
                val buttonModifier = androidx.compose.foundation.layout.b.c(modifierCompanion, 1.0f)
                val containerColor: Long
                // The container colour switches between two theme colours depending on
                // testRunning, and each branch keeps its own Y key.
                if (testRunning) {
                    composerImpl.Y(31904485)
                    containerColor = MaterialTheme.o(composerImpl).w
                    composerImpl.p(false)
                } else {
                    composerImpl.Y(32004739)
                    containerColor = MaterialTheme.o(composerImpl).a
                    composerImpl.p(false)
                }
                // The button gets the stored click action, full width, buttonEnabled, the chosen
                // colours and a label built from testRunning.
                androidx.compose.material3.a.a(
                    onClick, buttonModifier, buttonEnabled, null,
                    ButtonDefaults.a(containerColor, 0L, composerImpl, 14), null, null, null,
                    ComposableLambdaKt.V(-623617874, LatencyButtonLabel(testRunning), composerImpl),
                    composerImpl, 805306416, 488
                )
                // While the test runs, a five-step description and an in-progress surface are
                // shown. Otherwise an explanatory list is shown, each inside its own column and Y
                // group.
                if (testRunning) {
                    composerImpl.Y(32773229)
                    val stepsPolicy = ColumnKt.a(Arrangement.c(4.0f), start, composerImpl, 6)
                    val stepsKeyHash = composerImpl.T.hashCode()
                    val stepsLocalMap = composerImpl.l()
                    val stepsModifier = androidx.compose.ui.b.c(composerImpl, modifierCompanion)
                    composerImpl.b0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    NodeUpdater.L(composerImpl, setMeasurePolicy, stepsPolicy)
                    NodeUpdater.L(composerImpl, setLocalMap, stepsLocalMap)
                    NodeSetup.x(stepsKeyHash, composerImpl, setKeyHash, composerImpl, onDeferred)
                    NodeUpdater.L(composerImpl, setModifier, stepsModifier)
                    val titleStyle = MaterialTheme.t(composerImpl).n
                    // This title uses theme colour s directly, while the step lines below use
                    // ColorCopy.b(0.7f, s), with each style read afresh from MaterialTheme.t.
                    TextKt1.b(
                        "Test en cours :", null, MaterialTheme.o(composerImpl).s, 0L, fontWeight, null, 0L, null, 0L,
                        0, false, 0, 0, titleStyle, composerImpl, 1572870, 0, 131002
                    )
                    val step1Style = MaterialTheme.t(composerImpl).l
                    TextKt1.b(
                        "1. Haut-parleur \u00e9met un signal", null, ColorCopy.b(0.7f, MaterialTheme.o(composerImpl).s),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, step1Style, composerImpl, 6, 0, 131066
                    )
                    val step2Style = MaterialTheme.t(composerImpl).l
                    TextKt1.b(
                        "2. Microphone capte le signal", null, ColorCopy.b(0.7f, MaterialTheme.o(composerImpl).s),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, step2Style, composerImpl, 6, 0, 131066
                    )
                    val step3Style = MaterialTheme.t(composerImpl).l
                    TextKt1.b(
                        "3. Android traite le signal (input)", null, ColorCopy.b(0.7f, MaterialTheme.o(composerImpl).s),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, step3Style, composerImpl, 6, 0, 131066
                    )
                    val step4Style = MaterialTheme.t(composerImpl).l
                    TextKt1.b(
                        "4. Android renvoie le signal (output)", null, ColorCopy.b(0.7f, MaterialTheme.o(composerImpl).s),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, step4Style, composerImpl, 6, 0, 131066
                    )
                    val step5Style = MaterialTheme.t(composerImpl).l
                    TextKt1.b(
                        "5. Haut-parleur rejoue le signal", null, ColorCopy.b(0.7f, MaterialTheme.o(composerImpl).s),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, step5Style, composerImpl, 6, 0, 131066
                    )
                    Spacers.g(composerImpl, androidx.compose.foundation.layout.b.d(modifierCompanion, 8.0f))
                    val indicatorColor = MaterialTheme.o(composerImpl).c
                    // This surface uses the shared LatencyTestComposables.inProgressContent,
                    // whereas the other surfaces build their content through ComposableLambdaKt.V
                    // with a fixed key.
                    SurfaceKt.a(
                        null, MaterialTheme.r(composerImpl).b, indicatorColor, 0L, 0.0f,
                        LatencyTestComposables.inProgressContent, composerImpl, 12582912, 121
                    )
                    // p(true) pairs with the steps column's b0(), and p(false) with Y(32773229).
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    composerImpl.Y(35520232)
                    val infoPolicy = ColumnKt.a(Arrangement.c(4.0f), start, composerImpl, 6)
                    val infoKeyHash = composerImpl.T.hashCode()
                    val infoLocalMap = composerImpl.l()
                    val infoModifier = androidx.compose.ui.b.c(composerImpl, modifierCompanion)
                    composerImpl.b0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    NodeUpdater.L(composerImpl, setMeasurePolicy, infoPolicy)
                    NodeUpdater.L(composerImpl, setLocalMap, infoLocalMap)
                    NodeSetup.x(infoKeyHash, composerImpl, setKeyHash, composerImpl, onDeferred)
                    NodeUpdater.L(composerImpl, setModifier, infoModifier)
                    val introStyle = MaterialTheme.t(composerImpl).l
                    // The explanatory list uses the same ColorCopy.b(0.7f, s) colour as the step
                    // list it replaces.
                    TextKt1.b(
                        "Ce test mesure la latence compl\u00e8te du syst\u00e8me :", null,
                        ColorCopy.b(0.7f, MaterialTheme.o(composerImpl).s), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, introStyle, composerImpl, 6, 0, 131066
                    )
                    val inputStyle = MaterialTheme.t(composerImpl).l
                    TextKt1.b(
                        "\u2022 Latence d'entr\u00e9e (micro \u2192 Android)", null,
                        ColorCopy.b(0.7f, MaterialTheme.o(composerImpl).s), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, inputStyle, composerImpl, 6, 0, 131066
                    )
                    val processingStyle = MaterialTheme.t(composerImpl).l
                    TextKt1.b(
                        "\u2022 Latence de traitement (Android)", null,
                        ColorCopy.b(0.7f, MaterialTheme.o(composerImpl).s), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, processingStyle, composerImpl, 6, 0, 131066
                    )
                    val outputStyle = MaterialTheme.t(composerImpl).l
                    TextKt1.b(
                        "\u2022 Latence de sortie (Android \u2192 haut-parleur)", null,
                        ColorCopy.b(0.7f, MaterialTheme.o(composerImpl).s), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, outputStyle, composerImpl, 6, 0, 131066
                    )
                    // p(true) pairs with the info column's b0(), and p(false) with Y(35520232).
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                // p(true) pairs with the latency column's b0(), and p(false) with Y(-799671322).
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.Y(-787118740)
                composerImpl.p(false)
            }
            // Pairs with the root column's b0().
            composerImpl.p(true)
        } else {
            // Reached only when the O(...) check above returns false.
            composerImpl.R()
        }
    }

}
