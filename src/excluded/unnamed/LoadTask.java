/*
 * Runnable that finishes one load request only while the controller's lifecycle state still
 * accepts it. A non-null source is checked with acceptsSource, otherwise fallbackId with
 * acceptsFallback. A refusal sends FailureResult(-4) to the callback; success hands callback,
 * request and request code to the completion.
 */
package unnamed;

public final class LoadTask implements Runnable {
    public final LoadController owner;
    public final LoadRequest request;
    public final LoadSource source;
    public final LoadCallback callback;
    public final int requestCode;
    public final int fallbackId;
    public final LoadCompletion completion;

    public LoadTask(LoadController owner, LoadRequest req, LoadSource source,
                    LoadCallback callback, int reqCode, int fallbackId, LoadCompletion completion) {
        this.owner = owner;
        this.request = req;
        this.source = source;
        this.callback = callback;
        this.requestCode = reqCode;
        this.fallbackId = fallbackId;
        this.completion = completion;
    }

    @Override
    public final void run() {
        LifecycleState state = this.owner.state;
        LoadRequest token = this.request;
        // A request the state no longer accepts is dropped silently: neither a failure nor a
        // completion is reported.
        if (!state.accepts(token)) return;

        LoadSource source = this.source;
        LoadCallback callback = this.callback;
        int reqCode = this.requestCode;
        if (source != null) {
            if (!state.acceptsSource(token, source)) {
                LoadController.notifyFailure(callback, token, reqCode, new FailureResult(-4));
                return;
            }
        } else if (!state.acceptsFallback(token, fallbackId)) {
            LoadController.notifyFailure(callback, token, reqCode, new FailureResult(-4));
            return;
        }

        // Reached only after both checks pass; completion receives the same token and code a
        // failure report would have carried.
        this.completion.complete(callback, token, reqCode);
    }
}
