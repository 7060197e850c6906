/*
 * Delivers a stored PlaybackException to a PlayerEventListener, with kind choosing which listener
 * method receives it.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

public final class PlaybackErrorDispatcher implements ErrorConsumer {
    public final int kind;
    public final PlaybackException error;

    public PlaybackErrorDispatcher(final int kind, final PlaybackException error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void invoke(final Object o) {
        final int kind = this.kind;
        final PlaybackException error = this.error;
        final PlayerEventListener listener = (PlayerEventListener)o;
        // Kinds 0 and 2 call handleError, while 1 and every other value call handleErrorUpdate.
        // The cast above throws ClassCastException when o is not a PlayerEventListener.
        switch (kind) {
            case 0: {
                listener.handleError(error);
                return;
            }
            case 1: {
                listener.handleErrorUpdate(error);
                return;
            }
            case 2: {
                listener.handleError(error);
                return;
            }
            default: {
                listener.handleErrorUpdate(error);
                return;
            }
        }
    }
}
