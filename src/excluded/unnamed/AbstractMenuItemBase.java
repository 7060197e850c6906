/*
 * Holds per-node state for a styled menu element: four item sets (selected, visible, hidden,
 * pending), a title and a Matrix, exposed through final accessors. Each setter stores the given
 * reference as is and each getter returns that same object, so callers share the sets; every field
 * starts null and the getters return null until the matching setter runs.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractMenuItemBase extends BaseStyledNode implements ItemSource, ContentSource {

    /**
     * Written only through setMatrix; no getter for it exists here.
     */
    public Matrix matrix;
    public HashSet visibleItems = null;
    public String title = null;

    @Override
    public final Set getSelectedItems() {
        return this.selectedItems;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void setVisibleItems(HashSet hashSet) {
        this.visibleItems = hashSet;
    }

    @Override
    public final Set getVisibleItems() {
        return this.visibleItems;
    }

    @Override
    public final void setPendingItems(HashSet hashSet) {
        this.pendingItems = hashSet;
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
    }

    @Override
    public final void setHiddenItems(HashSet hashSet) {
        this.hiddenItems = hashSet;
    }

    /**
     * Declared below the methods but treated like the others: null until the matching setter runs.
     */
    public HashSet selectedItems = null;
    public HashSet hiddenItems = null;
    public HashSet pendingItems = null;

    @Override
    public final void setSelectedItems(HashSet hashSet) {
        this.selectedItems = hashSet;
    }

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Set getHiddenItems() {
        return this.hiddenItems;
    }

    @Override
    public final Set getPendingItems() {
        return this.pendingItems;
    }
}
