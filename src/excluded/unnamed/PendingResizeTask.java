package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

/**
 * A {@link Runnable} tied to an {@link AspectRatioFrameLayout}; running it clears the pending flag.
 */
public final class PendingResizeTask implements Runnable {
  public final AspectRatioFrameLayout frameLayout;
  public boolean pending;

  public PendingResizeTask(AspectRatioFrameLayout frameLayout) {
    this.frameLayout = frameLayout;
  }

  @Override
  public final void run() {
    // Clearing the flag lets the next resize request be posted again.
    pending = false;
    int ignored = AspectRatioFrameLayout.h;
  }

}
