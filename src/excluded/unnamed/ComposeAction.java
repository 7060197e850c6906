/*
 * Holds the arguments of a composable item call so it can be replayed. Invoking it with a composer
 * passes every stored field to CoroutineScopeFactory.composeItem and returns Unit.
 */
package unnamed;

public final class ComposeAction implements Function2 {
    public final Function0 primaryAction;
    public final Modifier2 modifier;
    public final Function0 secondaryAction;
    public final boolean enabled;
    public final ComponentShape shape;
    public final ComponentColors colors;
    public final ComponentElevation elevation;
    public final ComponentBorder border;
    public final ComponentPadding padding;
    public final InteractionState interactionState;
    public final androidx.compose.runtime.internal.a content;
    /**
     * Changed-flags bits from the original call; invoke sets bit 0 before passing them through
     * ChangedFlags.update.
     */
    public final int changed;

    public ComposeAction(Function0 primaryAction, Modifier2 modifier, Function0 secondaryAction, boolean enabled, ComponentShape shape, ComponentColors colors, ComponentElevation elevation, ComponentBorder border, ComponentPadding padding, InteractionState interactionState, androidx.compose.runtime.internal.a content, int changed) {
        this.primaryAction = primaryAction;
        this.modifier = modifier;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.padding = padding;
        this.interactionState = interactionState;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer)flags).getClass();
        // The low bit is forced on before the update, so for example changed 6 becomes 7 and
        // changed 7 stays 7.
        CoroutineScopeFactory.composeItem(this.primaryAction, this.modifier, this.secondaryAction, this.enabled, this.shape, this.colors, this.elevation, this.border, this.padding, this.interactionState, this.content, (Composer)composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
