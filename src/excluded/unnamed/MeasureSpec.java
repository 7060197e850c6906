/*
 * Declares a continuation-based measure by index, plus width, height, scale, density and insets.
 */
package unnamed;

public interface MeasureSpec {
    Object measure(int index, Continuation continuation);

    int getWidth();

    float getScale();

    int getHeight();

    float getDensity();

    CollectionInfo getInsets();
}
