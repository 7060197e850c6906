/*
 * Adapts a ComponentFactory to a no-argument function whose invoke resolves it through
 * ChannelFactory.resolve; each case of the type switch makes that same call, so the result depends
 * only on the factory.
 */
package unnamed;

public final class DelegateProducer implements Function0 {
    public final ComponentFactory source;
    public final int type;

    public DelegateProducer(ComponentFactory componentFactory, int type) {
        this.type = type;
        this.source = componentFactory;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ChannelFactory.resolve(this.source);
            case 1:
                return ChannelFactory.resolve(this.source);
            default:
                return ChannelFactory.resolve(this.source);
        }
    }
}
