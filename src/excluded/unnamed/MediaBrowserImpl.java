/*
 * Browser-service implementation that reports which remote browser is behind the call being
 * handled. For the root connection it wraps the service's current browser info. For any other
 * connection it returns the info that connection holds. With no current connection it fails
 * through CoroutineErrors.throwIllegalState.
 */
package unnamed;

public final class MediaBrowserImpl extends MediaBrowserImplBase {
    public final BrowserServiceHost owner;

    public MediaBrowserImpl(BrowserServiceHost host) {
        super(host);
        this.owner = host;
    }

    @Override
    public final BrowserUserInfo getRemoteUserInfo() {
        ConnectionRecord connection = this.owner.currentConnection;
        if (connection != null) {
            BrowserServiceHost host = this.owner;
            if (connection == host.rootConnection) {
                BrowserServiceAdapter service = (BrowserServiceAdapter)this.serviceImpl;
                service.getClass();
                return new BrowserUserInfo(service.getCurrentBrowserInfo());
            } else {
                return connection.browserInfo;
            }
        } else {
            CoroutineErrors.throwIllegalState("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
            return null;
        }
    }
}
