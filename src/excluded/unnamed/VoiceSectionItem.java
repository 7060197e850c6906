/*
 * Singleton rule section built from string and drawable resource ids, with equality by type alone.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class VoiceSectionItem extends RuleSection {
    public static final VoiceSectionItem INSTANCE = new VoiceSectionItem(Integer.valueOf(R.string.kfm_battle_rules_voice_title), Integer.valueOf(R.string.kfm_battle_rules_voice_description), Integer.valueOf(R.drawable.ic_more_guide_voice_details), null, null, 56);

    public VoiceSectionItem(Integer title, Integer description, Integer icon, Integer extra, SectionContent content, int flags) {
        super(title, description, icon, extra, content, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every VoiceSectionItem equals every other, so the fixed hashCode keeps equals and
        // hashCode consistent.
        return obj instanceof VoiceSectionItem;
    }

    @Override
    public final int hashCode() {
        return 1857657259;
    }

    @Override
    public final String toString() {
        return "VoiceSection";
    }
}
