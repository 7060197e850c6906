/*
 * Singleton "start quiz" how-to-play section. START passes title, description, an image, step 1,
 * one SectionItem with an icon and description, and 16 as the last argument. Every StartSection
 * equals every other, matching the constant hash and the fixed toString.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class StartSection extends HowToPlaySection {
    public static final StartSection START = new StartSection(Integer.valueOf((int) R.string.kfm_quiz_how_to_play_start_quiz_title), Integer.valueOf((int) R.string.kfm_quiz_how_to_play_start_quiz_description), Integer.valueOf(2131231216), 1, CoroutineLauncher.listOf(new SectionItem[]{new SectionItem(Integer.valueOf((int) R.drawable.ic_doc_battle_crossdevice), null, Integer.valueOf((int) R.string.kfm_battle_how_to_play_devices_description))}), 16);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // This class adds no fields, so type alone decides equality.
            return (obj instanceof StartSection) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, which keeps it consistent with equals treating all instances
        // alike.
        return 163388269;
    }

    @Override
    public final String toString() {
        return "StartSection";
    }

    public StartSection(Integer titleRes, Integer descriptionRes, Integer imageRes, Integer step, ItemList items, int defaultsMask) {
        super(titleRes, descriptionRes, imageRes, step, items, defaultsMask);
    }
}
