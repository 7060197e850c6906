/*
 * A Function1 that takes a Number index, converts it to an int, calls list.get with it and returns
 * null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {

    public final int kind;
    public final List list;

    public ListItemGetter(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        List currentList = this.list;
        
        // Every kind runs the same get and returns null, so kind does not change the outcome; the
        // only effect is that an out-of-range index throws from get.
        switch (this.kind) {
            case 0: currentList.get(i); return null;
            case 1: currentList.get(i); return null;
            case 2: currentList.get(i); return null;
            case 3: currentList.get(i); return null;
            case 4: currentList.get(i); return null;
            case 5: currentList.get(i); return null;
            case 6: currentList.get(i); return null;
            case 7: currentList.get(i); return null;
            default: currentList.get(i); return null;
        }
    }
}
