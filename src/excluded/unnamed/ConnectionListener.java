/*
 * Two callbacks taking the SessionHandle that connected or disconnected.
 */
package unnamed;

public interface ConnectionListener {
    void onConnected(SessionHandle session);
    void onDisconnected(SessionHandle session);
}
