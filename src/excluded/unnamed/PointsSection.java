/*
 * Defines the points section of the quiz rules as one shared instance built from resource ids and
 * fixed values.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class PointsSection extends QuizRulesSection {

	public static final PointsSection POINTS = new PointsSection(
            R.string.kfm_quiz_rules_points_title,
            R.string.kfm_quiz_rules_points_description,
            2131231215,
            null, null, 56
    );

    @Override
    public final boolean equals(Object obj) {
        // Any two PointsSection instances compare equal whatever their constructor arguments, and
        // the constant hashCode agrees with that.
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PointsSection)) {
            return false;
        }

        return true;

    }

    @Override
    public final int hashCode() {
        return -869939408;
    }

    @Override
    public final String toString() {
        return "PointsSection";
    }

    public PointsSection(Integer titleId, Integer descriptionId, Integer iconId, Integer iconTintId, SectionAction action, int mask) {
        super(titleId, descriptionId, iconId, iconTintId, action, mask);
    }
}
