/*
 * Style whose color resource and 0.4 alpha are fixed constants, so every instance equals every
 * other, all hash alike, and toString prints those two values.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class OverlayUiStyle {
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OverlayUiStyle) && Float.compare(0.4f, 0.4f) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(0.4f) + (Integer.hashCode(R.color.alertWarning) * 31);
    }

    public final String toString() {
        return ScopeResolver.format(R.color.alertWarning, "OverlayUI(color=", ", alpha=0.4)");
    }
}
