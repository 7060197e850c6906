/*
 * Builds a navigation destination that renders a composable lambda: it keeps the navigator and the
 * content, and instantiateDestination makes a ComposeDestination from both.
 */
package unnamed;

public final class ComposableSupplier extends TrackerSet {
    public final ComposeNavigator provider;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public ComposableSupplier(ComposeNavigator composeNavigator, String route, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        super(composeNavigator, route);
        this.provider = composeNavigator;
        this.content = content;
    }

    @Override
    public final ComponentDestination build() {
        // The cast throws ClassCastException if the superclass build yields any other destination
        // type.
        return (ComposeDestination) super.build();
    }

    @Override
    public final ComponentDestination instantiateDestination() {
        return new ComposeDestination(this.provider, this.content);
    }
}
