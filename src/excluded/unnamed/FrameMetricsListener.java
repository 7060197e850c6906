/*
 * Feeds per-frame timings into histograms held by a PaintWrapper, whose blendMode field is read as
 * a bit mask and whose paint field is read as an array of SparseIntArray histograms. For each of
 * bits 0 to 8 that is set, it reads one FrameMetrics value and passes it, with slot n of that
 * array, to PaintWrapper.addToHistogram. Only frameMetrics is read; the window and the drop count
 * are ignored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

/**
 * A listener that gets called for every frame.<br/> Adds each tracked frame
 * metric to its corresponding histogram.
 */
public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
   public final PaintWrapper paintWrapper;

   public FrameMetricsListener(PaintWrapper paintWrapper) {
      this.paintWrapper = paintWrapper;
   }

   @Override
   public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
      // Example: flags 0b101 add metric 8 to slot 0 and metric 3 to slot 2, and skip every other
      // slot.
      int flags = this.paintWrapper.blendMode;
      if ((flags & 0b00000001) != 0) {
         PaintWrapper.addToHistogram(((SparseIntArray[])this.paintWrapper.paint)[0], frameMetrics.getMetric(8));
      }

      if ((flags & 0b00000010) != 0) {
         PaintWrapper.addToHistogram(((SparseIntArray[])this.paintWrapper.paint)[1], frameMetrics.getMetric(1));
      }
      if ((flags & 0b00000100) != 0) {
         PaintWrapper.addToHistogram(((SparseIntArray[])this.paintWrapper.paint)[2], frameMetrics.getMetric(3));
      }

      if ((flags & 0b00001000) != 0) {
         PaintWrapper.addToHistogram(((SparseIntArray[])this.paintWrapper.paint)[3], frameMetrics.getMetric(4));
      }

      if ((flags & 0b00010000) != 0) {
         PaintWrapper.addToHistogram(((SparseIntArray[])this.paintWrapper.paint)[4], frameMetrics.getMetric(5));
      }

      // Bit 6 is tested before bit 5, but each bit still writes to its own slot, so the order does
      // not change the result.
      if ((flags & 0b01000000) != 0) {
         PaintWrapper.addToHistogram(((SparseIntArray[])this.paintWrapper.paint)[6], frameMetrics.getMetric(7));
      }

      if ((flags & 0b00100000) != 0) {
         PaintWrapper.addToHistogram(((SparseIntArray[])this.paintWrapper.paint)[5], frameMetrics.getMetric(6));
      }

      if ((flags & 0b10000000) != 0) {
         PaintWrapper.addToHistogram(((SparseIntArray[])this.paintWrapper.paint)[7], frameMetrics.getMetric(0));
      }

      if ((flags & 0b100000000) != 0) {
         PaintWrapper.addToHistogram(((SparseIntArray[])this.paintWrapper.paint)[8], frameMetrics.getMetric(2));
      }
   }
}
