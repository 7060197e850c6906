/*
 * Declares start and stop, two operations with no arguments or result, for implementers to define.
 */
package unnamed;

public interface StartStoppable {
   void start();

   void stop();
}
