/*
 * Static pass-throughs to TextView's auto-size and font-variation setters and its step-granularity
 * getter; each takes the view first and returns what the platform call returns.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewHelper {

    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static void setAutoSizeUniformConfiguration(
            TextView textView,
            int autoSizeMinTextSize,
            int autoSizeMaxTextSize,
            int autoSizeStepGranularity,
            int unit) {
        // Minimum, maximum and step are all read in the given unit and passed on unchanged.
        textView.setAutoSizeTextTypeUniformWithConfiguration(
                autoSizeMinTextSize,
                autoSizeMaxTextSize,
                autoSizeStepGranularity,
                unit);
    }

    public static void setAutoSizePresetSizes(
            TextView textView,
            int[] autoSizeTextSizes,
            int unit) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(autoSizeTextSizes, unit);
    }

    public static boolean setFontVariation(TextView textView, String fontVariationSettings) {
        // The platform result is returned, so callers can tell whether the settings were applied.
        return textView.setFontVariationSettings(fontVariationSettings);
    }
}
