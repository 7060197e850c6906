/*
 * Runnable that performs one of two actions on a PlaybackServiceController, chosen by kind. Kind 0
 * unbinds the current service binding if one is set, clears the reference and drops pending
 * callbacks. Any other kind sends the pending command group, if set, with LayoutTags.DEFAULT.
 */
package unnamed;

public final class ServiceCleanupRunnable implements Runnable {
    public final int kind;
    public final PlaybackServiceController service;

    public ServiceCleanupRunnable(PlaybackServiceController mainViewModel2, int kind) {
        this.kind = kind;
        this.service = mainViewModel2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PlaybackServiceController service = this.service;
        switch (kind) {
            default:
                CommandGroup pendingGroup = service.pendingCommandGroup;
                if (pendingGroup != null) {
                    LayoutTags jobType = LayoutTags.DEFAULT;
                    service.sendCommandGroup(pendingGroup, jobType);
                }
                return;
            case 0:
                ServiceBinding activeBinding = service.serviceBinding;
                if (activeBinding != null) {
                    service.context.unbindService(activeBinding);
                    // Nulled after unbinding, so running kind 0 again does not unbind the same
                    // binding twice.
                    service.serviceBinding = null;
                }
                // Pending callbacks are cleared even when no binding was active.
                service.connectionState.pendingCallbacks.clear();
                return;
        }
    }
}
