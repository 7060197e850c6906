/*
 * Keeps, for each view, a map from attribute name to a float array, and reads back the first float
 * of an entry.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class ViewFloatStore {
    public final HashMap values;

    public ViewFloatStore(int i) {
        // Both branches create the same empty map, so the argument does not change the result.
        switch (i) {
            case 2:
                this.values = new HashMap();
                return;
            default:
                this.values = new HashMap();
                return;
        }
    }

    /**
     * Returns NaN when the view has no map, the name is absent, or the stored array is null or
     * empty; callers must test the result with Float.isNaN, since NaN never equals itself.
     */
    public float getFloatValue(View view, String str) {
        HashMap values = this.values;
        if (values.containsKey(view)) {
            HashMap map = (HashMap) values.get(view);
            if (map != null && map.containsKey(str)) {
                float[] floats = (float[]) map.get(str);
                if (floats != null && floats.length > 0) {
                    return floats[0];
                }
            }
        }
        return Float.NaN;
    }

    /**
     * Starts with an empty map, like the int constructor.
     */
    public ViewFloatStore(AppContainer appContainer) {
        this.values = new HashMap();
    }
}
