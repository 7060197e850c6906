/*
 * Orders KeyedItem objects by the value that itemKeys.a gives for each item's key. sortOrder 0 and
 * 1 sort in ascending order, while 2 and any other value reverse the order by swapping the
 * arguments.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator2 implements Comparator {
	public final int sortOrder;
	public final androidx.compose.foundation.lazy.layout.h itemKeys;

	public ItemComparator2(androidx.compose.foundation.lazy.layout.h itemKeys, int sortOrder) {
		this.sortOrder = sortOrder;
		this.itemKeys = itemKeys;
	}

	@Override
	public final int compare(Object first, Object second) {
		int sortOrder = this.sortOrder;
		androidx.compose.foundation.lazy.layout.h keys = this.itemKeys;
		switch (sortOrder) {
			case 0:
				return CoroutineScopeFactory.compareValues(keys.a(((KeyedItem) first).getKey()), keys.a(((KeyedItem) second).getKey()));
			case 1:
				return CoroutineScopeFactory.compareValues(keys.a(((KeyedItem) first).getKey()), keys.a(((KeyedItem) second).getKey()));
			case 2:
				// Swapped: if first maps to 1 and second maps to 5, this compares 5 with 1, the
				// reverse of case 0.
				return CoroutineScopeFactory.compareValues(keys.a(((KeyedItem) second).getKey()), keys.a(((KeyedItem) first).getKey()));
			default:
				return CoroutineScopeFactory.compareValues(keys.a(((KeyedItem) second).getKey()), keys.a(((KeyedItem) first).getKey()));
		}
	}
}
