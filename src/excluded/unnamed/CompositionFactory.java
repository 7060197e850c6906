/*
 * Single-method factory producing a Function0 for a given AbstractComposeView owner.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public interface CompositionFactory {
    Function0 create(AbstractComposeView owner);
}
