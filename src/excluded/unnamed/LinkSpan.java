/*
 * Clickable text span that keeps a ClickHandler.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan
extends ClickableSpan {
    public final ClickHandler handler;

    public LinkSpan(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        // The click only dereferences the handler, so a null handler throws here.
        this.handler.getClass();
    }
}
