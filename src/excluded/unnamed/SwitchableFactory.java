/*
 * View-model factory whose kind picks the strategy. Kind 0, used by the DEFAULT instance, builds
 * the requested class through ParcelFieldReader.createInstance; any other kind ignores the class
 * and returns a new DefaultViewModel.
 */
package unnamed;

public final class SwitchableFactory implements ViewModelFactory {
    public static final SwitchableFactory DEFAULT = new SwitchableFactory(0);
    public final int kind;

    public SwitchableFactory(int i) {
        this.kind = i;
    }

    @Override
    public final ViewModelBase create(KClassRef modelClass, ViewModelExtras extras) {
        switch (this.kind) {
            case 0:
                return ParcelFieldReader.createInstance(ErrorReporter.javaClassOf(modelClass));
            default:
                return new DefaultViewModel();
        }
    }
}
