/*
 * started is fixed once, when the interface initializes, and computeStarted always returns true.
 */
package unnamed;

public interface StartupGate {
   boolean started = computeStarted();

   static boolean computeStarted() {
      StartupRegistry registry = StartupRegistry.INSTANCE;
      return true;
   }
}
