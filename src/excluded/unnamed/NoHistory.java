/*
 * Builds the empty-history state for BasePlayer: an ErrorInfo with a title and description from
 * string resources, both colored R.color.labelTitle. It also carries the placeholder_history Rive
 * animation unless restrictedRiveAnimation is true. equals, hashCode and toString depend only on
 * that flag, so two instances with the same flag compare equal.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.data.ColorUI;
import com.syvitro.android_shared.shared_ui.data.TextFormatUI;
import com.syvitro.kfandroid.R;

public final class NoHistory extends BasePlayer {

    /**
     * When set, the placeholder animation is left out.
     */
    public final boolean restrictedRiveAnimation;

    public NoHistory(boolean restrictedRiveAnimation) {
        // The fourth ErrorInfo argument is always null here.
        super(new ErrorInfo(new StyledText(new TextFormatUI.Resource(R.string.kfm_history_list_empty_title), new TextColorStyle(new ColorUI.Resource(R.color.labelTitle))), new StyledText(new TextFormatUI.Resource(R.string.kfm_history_list_empty_desc), new TextColorStyle(new ColorUI.Resource(R.color.labelTitle))), restrictedRiveAnimation ? null : new WithRiveAnimation(R.raw.placeholder_history), null));
        this.restrictedRiveAnimation = restrictedRiveAnimation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NoHistory) && this.restrictedRiveAnimation == ((NoHistory) obj).restrictedRiveAnimation;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.restrictedRiveAnimation);
    }

    @Override
    public final String toString() {
        return ScopeResolver.joinBoolean("NoHistory(restrictedRiveAnimation=", ")", this.restrictedRiveAnimation);
    }
}
