/*
 * Links a coil3 image request to its view's window attachment. Attaching marks the listener as
 * attached and passes request.d to request.a_2.a, and detaching calls e() on the request. Both
 * callbacks do nothing while request is null.
 */
package unnamed;

import android.view.View;

public final class ImageViewAttachListener implements View.OnAttachStateChangeListener {
    public om0 placeholder;
    public xi5 target;
    public coil3.request.a request;
    public boolean attached;
    public final View view;

    public ImageViewAttachListener(View view) {
        this.view = view;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        coil3.request.a request = this.request;
        if (request == null) {
            return;
        }
        this.attached = true;
        request.a_2.a(request.d);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        coil3.request.a request = this.request;
        if (request != null) {
            request.e();
        }
    }
}
