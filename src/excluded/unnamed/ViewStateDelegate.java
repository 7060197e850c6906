/*
 * Wraps a ViewModelOwner as a ViewStateProvider, holding it in delegate.
 */
package unnamed;

public final class ViewStateDelegate implements ViewStateProvider {

	public final ViewModelOwner delegate;

	public ViewStateDelegate(ViewModelOwner viewModelOwner) {
		this.delegate = viewModelOwner;
	}
}
