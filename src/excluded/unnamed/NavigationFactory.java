/*
 * Bears the xk3 annotation with the name navigation. Both a and k_2 return a new sg0 built with
 * this factory.
 */
package unnamed;

@xk3("navigation")
public final class NavigationFactory extends bj3 {
    public NavigationFactory(zk3 provider) {
        super(provider);
    }

    @Override
    public final ui3 a() {
        return new sg0(this);
    }

    @Override
    public final wi3 k_2() {
        return new sg0(this);
    }
}
