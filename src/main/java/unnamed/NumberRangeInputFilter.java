/*
 * Limits an editable field to integers no greater than max by checking the text each edit would
 * produce.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class NumberRangeInputFilter implements InputFilter {
    public final int max;

    public NumberRangeInputFilter(int i) {
        this.max = i;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        try {
            StringBuilder sb2 = new StringBuilder(spanned);
            sb2.replace(i3, i4, charSequence.subSequence(i, i2).toString());
            if (Integer.parseInt(sb2.toString()) <= this.max) {
                return null;
            }
        } catch (NumberFormatException unused) {
        }
        return "";
    }
}
