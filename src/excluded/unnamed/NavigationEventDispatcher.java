/*
 * Branches on the concrete ImageResult type: a SuccessResult's image goes to onSuccess and an
 * ErrorResult's image goes to onError.
 */
package unnamed;

/**
 * Delivers an image result to its target.
 */
public final class NavigationEventDispatcher implements ImageTransition {
    public final ImageTarget navigator;
    public final ImageResult event;

    public NavigationEventDispatcher(ImageTarget navigator, ImageResult event) {
        this.navigator = navigator;
        this.event = event;
    }

    @Override
    public final void dispatch() {
        if (event instanceof SuccessResult) {
            navigator.onSuccess(((SuccessResult) event).image);
        } else if (event instanceof ErrorResult) {
            navigator.onError(((ErrorResult) event).image);
        } else {
            // Any other ImageResult type reaches ThrowHelper3.throwNoWhenBranchMatched instead of
            // a target call.
            ThrowHelper3.throwNoWhenBranchMatched();
        }
    }
}
