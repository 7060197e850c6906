/*
 * Maps each SelectedTextType ordinal to a switch case number: EditableText to 1, StaticText to 2,
 * and any other ordinal to 0.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectedTextType;

public abstract class SelectedTextTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$selection$SelectedTextType;

    static {
        int[] map = new int[SelectedTextType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so that its
        // slot stays 0.
        try {
            map[SelectedTextType.EditableText.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectedTextType.StaticText.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$selection$SelectedTextType = map;
    }
}
