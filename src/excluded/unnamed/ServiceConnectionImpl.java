/*
 * Releasable whose connect, under the binder's lock, queues the connection's ServiceRef as pending
 * and attaches a DeferredTask (kind 18) to that ref's task. It then counts the connection and asks
 * the binder to bind with the given callbacks. The disconnection ref goes to the Releasable base.
 */
package unnamed;

public final class ServiceConnectionImpl extends Releasable {
    public final ServiceRef connection;
    public final ServiceCallbacks callbacks;
    public final ServiceBinder manager;

    public ServiceConnectionImpl(ServiceBinder serviceBinder, ServiceRef disconnection, ServiceRef connection, ServiceCallbacks callbacks) {
        super(disconnection);
        this.connection = connection;
        this.callbacks = callbacks;
        this.manager = serviceBinder;
    }

    @Override
    public final void connect() {
        synchronized(this.manager.lock) {
            ServiceBinder connectionManager = this.manager;
            ServiceRef job = this.connection;
            connectionManager.pendingTasks.add(job);
            DeferredTask deferredCall = new DeferredTask(18, connectionManager, job);
            job.task.addListener(deferredCall);
            // getAndIncrement returns the count before this call, so only the first connection
            // skips the log. Binding is requested on every call regardless.
            if (this.manager.connectionCount.getAndIncrement() > 0) {
                this.manager.logger.debug("Already connected to the service.");
            }
            ServiceBinder.bindService(this.manager, this.callbacks);
        }
    }
}
