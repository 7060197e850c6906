/*
 * Resolves three non-public AbsListView and AdapterView methods once, during class initialization,
 * and opens them for reflective calls. Callers should check available before invoking any of the
 * static Method fields.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

// Hidden list view methods looked up by reflection; available stays false if a lookup fails.
public abstract class ListViewReflection {
    public static Method positionSelectorMethod;
    public static Method setSelectedPositionMethod;
    public static Method setNextSelectedPositionMethod;
    public static boolean available;

    static {
        try {
            // Lookups run in order, so a failure partway leaves the earlier fields set and the
            // later ones null, while available stays false.
            Method declaredMethod = AbsListView.class.getDeclaredMethod("positionSelector", Integer.TYPE, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE);
            positionSelectorMethod = declaredMethod;
            declaredMethod.setAccessible(true);
            setSelectedPositionMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", Integer.TYPE);
            setSelectedPositionMethod.setAccessible(true);
            setNextSelectedPositionMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", Integer.TYPE);
            setNextSelectedPositionMethod.setAccessible(true);
            available = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }
}
