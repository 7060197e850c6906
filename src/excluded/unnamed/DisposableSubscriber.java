/*
 * Lifecycle callback that builds a subscription from a factory and disposes of it when stopped.
 */
package unnamed;

public final class DisposableSubscriber implements Callbacks {
    public EffectResult subscription;
    public final Mapper factory;

    public DisposableSubscriber(Mapper factory) {
        this.factory = factory;
    }

    @Override
    public final void onRelease() {
        // The factory runs with the shared effect scope, and its result is kept until onStop
        // disposes of it.
        this.subscription = (EffectResult) this.factory.invoke(ContentLambdas.effectScope);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        EffectResult subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        // The field is cleared even when it was already null, so a second onStop does nothing.
        this.subscription = null;
    }
}
