/*
 * Restart lambda that calls ContentLambdas.render again with the same captured arguments whenever
 * Compose recomposes that scope.
 */
package unnamed;

public final class ContentWrapper implements Function2 {
	public final ComposeState owner;
	public final ModifierChain slot;
	public final Callback onStart;
	public final Callback onEnd;
	public final Alignment3 modifier;
	public final ScaleFactorSource style;
	public final int flags;
	public final int extra;

	public ContentWrapper(ComposeState owner, ModifierChain slot, Callback onStart, Callback onEnd, Alignment3 modifier, ScaleFactorSource style, int flags, int extra) {
		this.owner = owner;
		this.slot = slot;
		this.onStart = onStart;
		this.onEnd = onEnd;
		this.modifier = modifier;
		this.style = style;
		this.flags = flags;
		this.extra = extra;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		((Integer) changed).getClass();
		// Setting bit 0 in flags forces the call to count as changed. The incoming changed value
		// is not used.
		int updatedFlags = ViewFinder.updateChangedFlags(this.flags | 1);
		int updatedExtra = ViewFinder.updateChangedFlags(this.extra);
		ContentLambdas.render(this.owner, this.slot, this.onStart, this.onEnd, this.modifier, this.style, composer, updatedFlags, updatedExtra);
		return Unit.INSTANCE;
	}
}
