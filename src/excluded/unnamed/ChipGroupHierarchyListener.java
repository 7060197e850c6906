/*
 * Keeps a chip group's checkable registry in step with its children. Each Chip added directly to
 * the group gets an id if it lacks one, is stored by id, is marked checked if it is already
 * checked, and gets an internal check-change listener. Removal drops the listener and removes the
 * chip from both the registry and the checked ids. Every add and remove event, for chips or not,
 * is then forwarded to an optional delegate listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Optional listener that receives each add and remove after the registry has been updated;
     * null means nothing is forwarded.
     */
    public ViewGroup.OnHierarchyChangeListener delegateListener;
    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        Chip chip;
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            // -1 is View.NO_ID; the registry is keyed by id, so a chip without one gets a
            // generated id before it is stored.
            if (child.getId() == -1) {
                child.setId(View.generateViewId());
            }
            CheckStateGroup checkableGroup = chipGroup.checkableGroup;
            chip = (Chip) child;
            ((HashMap) checkableGroup.checkables).put(Integer.valueOf(chip.getId()), chip);
            if (chip.isChecked()) {
                checkableGroup.check(chip);
            }
            chip.setInternalOnCheckedChangeListener(new KcsResponseHandler(29, checkableGroup));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        Chip chip;
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            CheckStateGroup checkableGroup = chipGroup.checkableGroup;
            chip = (Chip) child;
            checkableGroup.getClass();
            chip.setInternalOnCheckedChangeListener(null);
            ((HashMap) checkableGroup.checkables).remove(Integer.valueOf(chip.getId()));
            ((HashSet) checkableGroup.checkedIds).remove(Integer.valueOf(chip.getId()));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
