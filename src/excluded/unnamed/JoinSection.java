/*
 * Singleton section carrying the join title, description and image resources plus the fixed
 * arguments 2, null and 48 for SectionBase; equality depends on type alone.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class JoinSection extends SectionBase {
    public static final JoinSection INSTANCE = new JoinSection(R.string.kfm_quiz_how_to_play_join_title,
            R.string.kfm_quiz_how_to_play_join_description, R.drawable.img_quiz_how_to_play_htp_join, 2, null, 48);

    @Override
    public final boolean equals(Object other) {
        // Any JoinSection equals any other, so hashCode returns one constant to stay consistent
        // with equals.
        return this == other ? true : other instanceof JoinSection;
    }

    @Override
    public final int hashCode() {
        return 484329937;
    }

    @Override
    public final String toString() {
        return "JoinSection";
    }

    public JoinSection(Integer integer0, Integer integer1, Integer integer2, Integer integer3, ListSource listSource0, int v) {
        super(integer0, integer1, integer2, integer3, listSource0, v);
    }
}
