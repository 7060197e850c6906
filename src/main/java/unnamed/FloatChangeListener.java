/*
 * Callback interface that receives a float value and a boolean flag through onValueChanged.
 */
package unnamed;

public interface FloatChangeListener {
    void onValueChanged(float f, boolean z);
}
