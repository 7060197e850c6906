/*
 * Contract for objects that expose a semantics configuration to callers.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public interface SemanticsProvider {
    SemanticsConfiguration getSemanticsConfiguration();
}
