/*
 * Freezes every argument of one call to androidx.compose.material3.internal.c.a so that the call
 * can be repeated later through invoke with the composer current at that time. The constructor
 * only assigns fields. invoke casts its first argument to ih0 and forwards the fourteen stored
 * values in the order they were given. It then appends the composer and the two masks, each passed
 * through aa2.G.
 */
package unnamed;

import androidx.compose.material3.internal.TextFieldType;

public final class TextFieldContentInvoker implements hu1 {
    public final TextFieldType $fieldType;
    public final CharSequence $text;
    public final hu1 $label;
    public final xv5 $interactionSource;
    public final ju1 $contentState;
    public final hu1 $leadingIcon;
    public final hu1 $trailingIcon;
    public final hu1 $prefix;
    public final boolean $enabled;
    public final boolean $singleLine;
    public final tf3 $events;
    public final PaddingProvider $paddingValues;
    public final ev5 $textStyle;
    public final hu1 $placeholder;
    /**
     * Masks from the original call; invoke converts both through aa2.G after setting bit 1 on the
     * changed mask.
     */
    public final int $$changed;
    public final int $$default;

    public TextFieldContentInvoker(TextFieldType fieldType, CharSequence text, hu1 label, xv5 interactionSource, ju1 contentState, hu1 leadingIcon, hu1 trailingIcon, hu1 prefix, boolean enabled, boolean singleLine, tf3 events, PaddingProvider paddingValues, ev5 textStyle,
                             hu1 placeholder, int changed, int defaults) {
        this.$fieldType = fieldType;
        this.$text = text;
        this.$label = label;
        this.$interactionSource = interactionSource;
        this.$contentState = contentState;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$prefix = prefix;
        this.$enabled = enabled;
        this.$singleLine = singleLine;
        this.$events = events;
        this.$paddingValues = paddingValues;
        this.$textStyle = textStyle;
        this.$placeholder = placeholder;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ih0 composer = (ih0) composerArg;
        ((Integer) changedArg).intValue();
        // Arguments keep constructor order, with the composer inserted after placeholder and
        // before the two masks.
        androidx.compose.material3.internal.c.a(this.$fieldType, this.$text, this.$label, this.$interactionSource, this.$contentState, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$enabled, this.$singleLine, this.$events, this.$paddingValues, this.$textStyle, this.$placeholder, composer, aa2.G(this.$$changed | 1), aa2.G(this.$$default));
        // k96.a is returned no matter what c.a did.
        return k96.a;
    }
}
