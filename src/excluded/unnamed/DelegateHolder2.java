/*
 * Holds a ViewModelOwner in a public final field and exposes it as a ViewStateProvider.
 */
package unnamed;

public final class DelegateHolder2 implements ViewStateProvider {
    public final ViewModelOwner delegate;

    public DelegateHolder2(ViewModelOwner viewModelOwner) {
        this.delegate = viewModelOwner;
    }
}
