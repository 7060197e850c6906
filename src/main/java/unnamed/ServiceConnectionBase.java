/*
 * Abstract ServiceConnection base that leaves the connection callbacks for subclasses to
 * implement.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceConnectionBase implements ServiceConnection {}
