/*
 * Draws one audio channel inside a box: a padded column holds a row, then a spacer and a level
 * meter, and then reverb and echo sliders when the channel has an audio effect. The row shows
 * either an editable name field or a clickable name label, followed by an icon button and an
 * on/off switch. The value in activeState chooses between those two branches. nameState carries
 * the name being edited and is shared with the remembered lambdas that the label and buttons fire.
 * The column node and the row node are each opened with startReusableNode and closed by end(true),
 * the row first, so starts and ends must stay paired.
 */
package unnamed;

import androidx.compose.ui.node.d;

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioEffect;

/**
 * Holds everything one row needs, so Compose can call it again with a new scope, composer and
 * changed mask.
 */
public final class AudioChannelRow implements TriFunction {
	public final AudioChannel channel;
	/**
	 * Passed to the meter only while the channel is active; otherwise the meter gets 0.
	 */
	public final float level;
	public final Callback onClick;
	/**
	 * Boolean state: true shows the editable field, false shows the plain label.
	 */
	public final MutableState activeState;
	/**
	 * Name being edited; a null value is shown as an empty field.
	 */
	public final MutableState nameState;
	public final Callback onToggle;
	public final Callback onReverbChange;
	public final Callback onEchoChange;

	public AudioChannelRow(AudioChannel audioChannel, float level, MutableState nameState, Callback onClick, Callback onToggle, MutableState activeState, Callback onReverbChange, Callback onEchoChange) {
		this.channel = audioChannel;
		this.level = level;
		this.nameState = nameState;
		this.onClick = onClick;
		this.onToggle = onToggle;
		this.activeState = activeState;
		this.onReverbChange = onReverbChange;
		this.onEchoChange = onEchoChange;
	}

	@Override
	public final Object invoke(Object scope, Object composerObject, Object changed) {
		ListItemModifier listItemModifier;
		BoxScope boxScope = (BoxScope) scope;
		Composer composer = (Composer) composerObject;
		int intValue = ((Integer) changed).intValue();
		boxScope.getClass();
		// The body is skipped only when bit 4 is set and bit 0 is clear. For example, changed 16
		// gives 16 & 17 = 16, so hasChanges is false, while 0, 1 and 17 all give true.
		boolean hasChanges = (intValue & 17) != 16;
		int forceBit = intValue & 1;
		ComposerImpl composerImpl = (ComposerImpl) composer;
		// When this is false, the else branch calls skipToGroupEnd and the earlier output stays in
		// place.
		if (composerImpl.shouldExecute(forceBit, hasChanges)) {
			listItemModifier = ListItemModifier.EMPTY;
			ModifierChain paddedModifier = BackoffCalculator.padding(androidx.compose.foundation.layout.b.c(listItemModifier, 1.0f), 12.0f);
			MeasurePolicyResult columnPolicy = LayoutRowPolicy.columnMeasurePolicy(Arrangements.columnArrangement, AppUtils.VerticalTop, composerImpl, 0);
			// The composite key hash is folded to an int here and later stored on the column node
			// through setKeyHash.
			int current = Long.hashCode(composerImpl.compositeKeyHash);
			CompositionLocal columnLocals = composerImpl.currentCompositionLocals();
			ModifierChain columnModifier = androidx.compose.ui.b.c(composerImpl, paddedModifier);
			UiNode.Companion.getClass();
			final Function0 nodeFactory = d.b;
			composerImpl.startReusableNode();
			// inserting is true on first composition, so a node is built from the factory; on
			// recomposition the existing node is reused.
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}
			final Function2 setMeasurePolicy = d.f;
			// These setters write the measure policy, the locals, the key hash and the modifier
			// onto the node just created or reused, so they must come after createNode or useNode.
			CoroutineUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
			final Function2 setLocals = d.e;
			CoroutineUtils.set(composerImpl, setLocals, columnLocals);
			final Function2 setKeyHash = d.g;
			CoroutineUtils.set(composerImpl, setKeyHash, Integer.valueOf(current));
			final Callback keyHashCallback = d.h_2;
			CoroutineUtils.reconcile(composerImpl, keyHashCallback);
			final Function2 setModifier = d.d;
			CoroutineUtils.set(composerImpl, setModifier, columnModifier);
			ModifierChain rowBaseModifier = androidx.compose.foundation.layout.b.c(listItemModifier, 1.0f);
			VerticalBiasAlignment alignment2 = AppUtils.VerticalCenter;
			// Children in the row are centred vertically.
			RowMeasurePolicy rowPolicy = RowLayoutPolicy.rowMeasurePolicy(Arrangements.rowArrangement, alignment2, composerImpl, 54);
			int current2 = Long.hashCode(composerImpl.compositeKeyHash);
			CompositionLocal rowLocals = composerImpl.currentCompositionLocals();
			ModifierChain rowModifier = androidx.compose.ui.b.c(composerImpl, rowBaseModifier);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}
			CoroutineUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
			CoroutineUtils.set(composerImpl, setLocals, rowLocals);
			StringFormatter.setCompositeKeyHash(current2, composerImpl, setKeyHash, composerImpl, keyHashCallback);
			CoroutineUtils.set(composerImpl, setModifier, rowModifier);
			AudioChannel audioChannel = this.channel;
			if (((Boolean) this.activeState.getValue()).booleanValue()) {
				// Editable name field with its button
				composerImpl.startReplaceGroup(1524503291);
				MutableState mutableState = this.nameState;
				String storedName = (String) mutableState.getValue();
				String nameText = storedName == null ? "" : storedName;
				if (!(1.0f > 0.0d)) {
					Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
				}
				float weight = 1.0f;
				if (weight > Float.MAX_VALUE) {
					weight = Float.MAX_VALUE;
				}
				final WeightModifierElement weightModifierElement = new WeightModifierElement(weight, true);
				final Anchor anchor = ((Theme) composerImpl.consume(ThemeLocal2.typographyLocal)).textStyle;
				final long transparent = ColorValue.Transparent;
				// Two of the colour slots are set to transparent; every other colour argument is
				// 0L.
				FieldColors fieldColors = androidx.compose.material3.h.f(0L, 0L, transparent, transparent, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147483599);
				boolean nameChanged = composerImpl.changed(mutableState);
				Object nameSetter = composerImpl.rememberedValue();
				// Remember pattern: the setter is rebuilt only when nameState changed or nothing
				// was stored yet (EMPTY); otherwise the stored setter is reused.
				if (nameChanged || nameSetter == ComposerDefaults.EMPTY) {
					nameSetter = new StateSetterLambda(mutableState, 1);
					composerImpl.updateRememberedValue(nameSetter);
				}
				ErrorReporter.textField(nameText, (Callback) nameSetter, weightModifierElement, false, anchor, null, null, null, null, null, true, 0, 0, null, fieldColors, composerImpl, 0, 12582912, 4063192);
				// The non-short-circuit | makes both changed checks run every time, so each one
				// records its value.
				boolean clickChanged = composerImpl.changed(this.onClick) | composerImpl.changed(this.nameState);
				final Callback clickCallback = this.onClick;
				final MutableState nameStateRef = this.nameState;
				final MutableState activeStateRef = this.activeState;
				Object confirmAction = composerImpl.rememberedValue();
				if (clickChanged || confirmAction == ComposerDefaults.EMPTY) {
					// The confirm action captures onClick and both states.
					Function0 switchedLambda = new SwitchedLambda(clickCallback, nameStateRef, activeStateRef, 0);
					composerImpl.updateRememberedValue(switchedLambda);
					confirmAction = switchedLambda;
				}
				CoroutineLauncher.iconButton((Function0) confirmAction, null, false, null, null, ContentLambdas.editingButtonContent, composerImpl, 1572864, 62);
				composerImpl.end(false);
			} else {
				// Clickable channel name with its button
				composerImpl.startReplaceGroup(1525395936);
				String name = audioChannel.getName();
				if (name == null) {
					name = "";
				}
				Anchor anchor2 = ((Theme) composerImpl.consume(ThemeLocal2.typographyLocal)).textStyle;
				if (!(1.0f > 0.0d)) {
					Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
				}
				float weight2 = 1.0f;
				if (weight2 > Float.MAX_VALUE) {
					weight2 = Float.MAX_VALUE;
				}
				WeightModifierElement weightModifierElement2 = new WeightModifierElement(weight2, true);
				// The state is checked with changed, and the channel by instance with
				// changedInstance.
				boolean nameOrChannelChanged = composerImpl.changed(this.nameState) | composerImpl.changedInstance(audioChannel);
				final MutableState nameStateRef2 = this.nameState;
				final MutableState activeStateRef2 = this.activeState;
				Object nameClickAction = composerImpl.rememberedValue();
				if (nameOrChannelChanged || nameClickAction == ComposerDefaults.EMPTY) {
					nameClickAction = new ChannelActionLambda(audioChannel, activeStateRef2, nameStateRef2, 0);
					composerImpl.updateRememberedValue(nameClickAction);
				}
				ComposeRenderHelpers.text(name, androidx.compose.foundation.e.b(weightModifierElement2, true, null, (Function0) nameClickAction, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, anchor2, composerImpl, 0, 0, 131068);
				boolean buttonInputsChanged = composerImpl.changed(this.nameState) | composerImpl.changedInstance(audioChannel);
				final MutableState nameStateRef3 = this.nameState;
				final MutableState activeStateRef3 = this.activeState;
				Object buttonAction = composerImpl.rememberedValue();
				if (buttonInputsChanged || buttonAction == ComposerDefaults.EMPTY) {
					buttonAction = new ChannelActionLambda(audioChannel, activeStateRef3, nameStateRef3, 1);
					composerImpl.updateRememberedValue(buttonAction);
				}
				CoroutineLauncher.iconButton((Function0) buttonAction, null, false, null, null, ContentLambdas.viewingButtonContent, composerImpl, 1572864, 62);
				composerImpl.end(false);
			}
			boolean isActive = audioChannel.isActive();
			// Only the first padding value, 8, is set; the other three are 0.
			ModifierChain switchModifier = BackoffCalculator.paddingDefaults(listItemModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14);
			SwitchControl.toggle(isActive, this.onToggle, switchModifier, false, null, composerImpl, 384, 120);
			composerImpl.end(true);
			AppHelpers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(listItemModifier, 12.0f));
			// The meter shows the level only for an active channel. A level of 0.7 on an inactive
			// channel is drawn as 0.
			ComposableDrawer.levelMeter(audioChannel.isActive() ? this.level : 0.0f, audioChannel.isActive(), androidx.compose.foundation.layout.b.c(listItemModifier, 1.0f), composerImpl, 384);
			AudioEffect audioEffect = audioChannel.getAudioEffect();
			// Both cases open a replace group with its own key, so the sliders' slots appear and
			// disappear as a unit when the effect comes and goes.
			if (audioEffect == null) {
				composerImpl.startReplaceGroup(988264860);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(988264861);
				AppHelpers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(listItemModifier, 16.0f));
				float reverbMix = audioEffect.getReverbMix();
				// Each slider is enabled only while the channel is active.
				boolean reverbEnabled = audioChannel.isActive();
				final Callback reverbCallback = this.onReverbChange;
				ComposableDrawer.effectSlider("Reverb", reverbMix, reverbCallback, reverbEnabled, null, composerImpl, 6);
				AppHelpers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(listItemModifier, 8.0f));
				float echoMix = audioEffect.getEchoMix();
				boolean echoEnabled = audioChannel.isActive();
				final Callback echoCallback = this.onEchoChange;
				ComposableDrawer.effectSlider("Echo", echoMix, echoCallback, echoEnabled, null, composerImpl, 6);
				composerImpl.end(false);
			}
			// Closes the column node opened at the top of the body.
			composerImpl.end(true);
		} else {
			composerImpl.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
