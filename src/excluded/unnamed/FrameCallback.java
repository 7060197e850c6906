/*
 * Listener with start and stop hooks plus per-frame and end notifications that receive FrameData.
 */
package unnamed;

public interface FrameCallback {
   void onStart();

   void onFrame(FrameData frame);

   void onEnd(FrameData frame);

   void onStop();
}
