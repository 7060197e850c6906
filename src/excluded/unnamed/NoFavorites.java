/*
 * Error state for an empty favorites list, with its title and description drawn in the title
 * color. When restrictedRiveAnimation is true no animation is attached; otherwise the favorite
 * placeholder animation is used. Equality, hash and string form depend only on that flag, since
 * all other content is fixed and the flag decides the rest.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.data.ColorUI;
import com.syvitro.android_shared.shared_ui.data.TextFormatUI;
import com.syvitro.kfandroid.R;

public final class NoFavorites extends ErrorState {
    public final boolean restrictedRiveAnimation;

    public NoFavorites(boolean restrictedRiveAnimation) {
        // The animation slot is null for restricted instances, and the final error info argument
        // is always null.
        super(new ErrorInfo(new StyledText(new TextFormatUI.Resource(R.string.apps_favorite_list_empty_title), new TextColorStyle(new ColorUI.Resource(R.color.labelTitle))), new StyledText(new TextFormatUI.Resource(R.string.apps_favorite_list_empty_desc), new TextColorStyle(new ColorUI.Resource(R.color.labelTitle))), restrictedRiveAnimation ? null : new WithRiveAnimation(R.raw.placeholder_favorite), null));
        this.restrictedRiveAnimation = restrictedRiveAnimation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoFavorites)) {
            return false;
        }
        // Two instances with the same flag are equal, because the flag alone determines the error
        // info given to the base class.
        return this.restrictedRiveAnimation == ((NoFavorites) obj).restrictedRiveAnimation;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.restrictedRiveAnimation);
    }

    @Override
    public final String toString() {
        return Helpers.booleanToString("NoFavorites(restrictedRiveAnimation=", ")", this.restrictedRiveAnimation);
    }
}
