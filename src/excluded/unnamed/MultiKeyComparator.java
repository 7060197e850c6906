/*
 * Compares two objects by a rule chosen with kind, where source holds what that rule needs. Kind 0
 * compares by each Mapper in turn. Kind 1 orders MaterialButtons within their group. Any other
 * kind delegates to a Function2.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

public final class MultiKeyComparator implements Comparator {
    public final int kind;
    public final Object source;

    public MultiKeyComparator(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.source;
        switch (i) {
            case 0:
                // The order is lexicographic: the first Mapper whose values differ decides. If all
                // Mappers tie, the result is 0.
                Mapper[] mapperArr = (Mapper[]) obj3;
                for (Mapper mapper : mapperArr) {
                    int iT = CoroutineScopeFactory.compareNullable((Comparable) mapper.invoke(obj), (Comparable) mapper.invoke(obj2));
                    if (iT != 0) {
                        return iT;
                    }
                }
                return 0;
            case 1:
                MaterialButtonGroup materialButtonGroup = (MaterialButtonGroup) obj3;
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                int i2 = MaterialButtonGroup.r;
                // Boolean.compare puts false before true. Ties fall through to the pressed state,
                // then to the child position, so two distinct children of the group never compare
                // equal.
                int iCompare = Boolean.compare(materialButton.v, materialButton2.v);
                if (iCompare == 0) {
                    iCompare = Boolean.compare(materialButton.isPressed(), materialButton2.isPressed());
                    if (iCompare == 0) {
                        iCompare = Integer.compare(materialButtonGroup.indexOfChild(materialButton), materialButtonGroup.indexOfChild(materialButton2));
                    }
                }
                return iCompare;
            default:
                // The function's result must be a Number, and its int value is taken as the order.
                return ((Number) ((Function2) obj3).invoke(obj, obj2)).intValue();
        }
    }
}
