/*
 * Builds two shared modifiers. Each one applies a node lambda and a semantics block to the empty
 * modifier, then adds 10 units of padding, horizontally for one and vertically for the other.
 */
package unnamed;

public abstract class SpacerModifiers {
    public static final Modifier2 horizontalPadding;
    public static final Modifier2 verticalPadding;

    static {
        ContentLambda lambda = new ContentLambda(0);
        EmptyModifier base = EmptyModifier.INSTANCE;
        horizontalPadding = PaddingModifiers.padding(SemanticsModifiers.semantics(ModifierExtensions.applyNode(base, lambda), true, new ActionDispatcher4(2)), 10.0f, 0.0f, 2);
        verticalPadding = PaddingModifiers.padding(SemanticsModifiers.semantics(ModifierExtensions.applyNode(base, new ContentLambda(1)), true, new ActionDispatcher4(3)), 0.0f, 10.0f, 1);
    }
}
