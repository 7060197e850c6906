/*
 * Contract for hosts that supply a ScreenState and a transition SerialRegistry.
 */
package unnamed;

public interface NavigationHost {
    ScreenState getScreenState();

    SerialRegistry getTransitionSpec();
}
