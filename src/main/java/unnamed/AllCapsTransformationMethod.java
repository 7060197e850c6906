/*
 * Single-line transformation that upper-cases the superclass result using the locale field.
 */
package unnamed;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod extends SingleLineTransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence transformation = super.getTransformation(charSequence, view);
        // toString drops any spans; a null superclass result stays null, and a null locale makes
        // toUpperCase throw.
        return transformation != null ? transformation.toString().toUpperCase(this.locale) : null;
    }
}
