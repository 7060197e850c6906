/*
 * One accessibility delegate class serves several widgets: the int kind fixed at construction
 * picks which branch each callback runs, and target holds the widget or helper that branch casts
 * and reads. The kinds are 0 sheet controller, 1 cancelable dialog, 2 bottom sheet drag handle, 3
 * checkable image button, 4 drawer layout, 5 button toggle group, 6 calendar, 7 navigation menu
 * item and 8 preference item delegate. A kind with no branch in a callback falls back to the
 * superclass. Each branch casts target without checking, so kind and target must agree or a
 * ClassCastException follows.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.syvitro.kfandroid.R;

import java.util.List;
import java.util.WeakHashMap;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateWrapper {
    /**
     * Selects the branch in every overridden callback; final, so a delegate never changes kind.
     */
    public final int kind;
    /**
     * The object the kind's branches cast and read; its runtime type must match kind.
     */
    public final Object target;

    /**
     * Drawer constructor: fixes kind 4 with the drawer as target.
     */
    public AccessibilityDelegateAdapter(DrawerLayout drawerLayout) {
        this.kind = 4;
        this.target = drawerLayout;
        new Rect();
    }

    /**
     * Only the drawer kind changes population. A window-state-change event (type 32) gets the
     * drawer title appended and is reported handled. Other event types go straight to the wrapped
     * platform delegate, and other kinds go to the superclass.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 4:
                if (accessibilityEvent.getEventType() == 32) {
                    List<CharSequence> text = accessibilityEvent.getText();
                    // The view from e() decides which title is used; if it is null, no text is
                    // added but true is still returned.
                    View drawerView = ((DrawerLayout) this.target).e();
                    if (drawerView != null) {
                        int g = ((DrawerLayout) this.target).g(drawerView);
                        WeakHashMap weakHashMap = ViewSupport.registry;
                        // Resolves the gravity from g() against the layout direction, so start and
                        // end become 3 (left) or 5 (right); any other result leaves the title
                        // null.
                        int absoluteGravity = Gravity.getAbsoluteGravity(g, ((DrawerLayout) this.target).getLayoutDirection());
                        CharSequence charSequence = null;
                        if (absoluteGravity == 3) {
                            charSequence = ((DrawerLayout) this.target).D;
                        } else if (absoluteGravity == 5) {
                            charSequence = ((DrawerLayout) this.target).E;
                        }
                        if (charSequence != null) {
                            text.add(charSequence);
                        }
                    }
                    // Returning true marks the event populated without consulting the delegate.
                    return true;
                }
                return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
            default:
                return super.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    /**
     * Kinds 3 and 4 let the superclass fill the event first and then adjust it: kind 3 copies the
     * button's h field as the checked state, and kind 4 reports the DrawerLayout class name.
     */
    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 3:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).h);
                return;
            case 4:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    /**
     * Most kinds let the wrapped platform delegate fill nodeInfo.info and then adjust it. Kind 8
     * instead passes the whole wrapper to the preference item delegate, and kinds without a branch
     * go to the superclass.
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        switch (this.kind) {
            case 0:
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                // Kind 0 always offers the dismiss action id 1048576 and marks the node
                // dismissable; performAccessibilityAction handles that same id.
                nodeInfo.addActionId(1048576);
                nodeInfo.info.setDismissable(true);
                return;
            case 1:
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                // Kind 1 offers dismiss only while the dialog is cancelable; otherwise the node is
                // explicitly marked not dismissable, and performAccessibilityAction also refuses
                // the action.
                if (((CancelableDialog) this.target).cancelable) {
                    nodeInfo.addActionId(1048576);
                    nodeInfo.info.setDismissable(true);
                    return;
                }
                nodeInfo.info.setDismissable(false);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                return;
            case 3:
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                // Checkability comes from field l and the checked state from field h, the same h
                // used when initializing events.
                nodeInfo.info.setCheckable(checkableImageButton.l);
                nodeInfo.info.setChecked(checkableImageButton.h);
                return;
            case 4:
                int[] layoutAttrs = DrawerLayout.L;
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                // Drawer nodes report the DrawerLayout class and lose focusability, focused state
                // and the focus and clear-focus actions that the delegate may have added.
                nodeInfo.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                nodeInfo.info.setFocusable(false);
                nodeInfo.info.setFocused(false);
                nodeInfo.info.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionWrapper.ACTION_FOCUS.action);
                nodeInfo.info.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionWrapper.ACTION_CLEAR_FOCUS.action);
                return;
            case 5:
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                int toggleGroupFlag = MaterialButtonToggleGroup.y;
                // Stays -1 when the view is not found among the group's children.
                int itemIndex = -1;
                if (view instanceof MaterialButton) {
                    // index among the visible buttons that come before this view
                    int visibleIndex = 0;
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        if (materialButtonToggleGroup.getChildAt(child) == view) {
                            itemIndex = visibleIndex;
                            break;
                        }
                        // Example: with a visible button, then a GONE (8) button, then this view,
                        // the view gets index 1, because hidden buttons and non-button children
                        // are not counted.
                        if ((materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton) && materialButtonToggleGroup.getChildAt(child).getVisibility() != 8) {
                            visibleIndex++;
                        }
                    }
                }
                // The item info carries itemIndex together with fixed 0 and 1 spans and the
                // button's v field.
                nodeInfo.setCollectionItemInfo(CollectionInfoCompat.obtainCollectionItemInfo(0, 1, itemIndex, 1, false, ((MaterialButton) view).v));
                return;
            case 6:
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                MaterialCalendar calendarSelector = (MaterialCalendar) this.target;
                // Visibility 0 (VISIBLE) of field s picks the year-selection label, and any other
                // visibility picks the day-selection label. The label is attached to the click
                // action (id 16), so a reader announces what a click will do.
                String string = calendarSelector.s.getVisibility() == 0 ? calendarSelector.getString(R.string.mtrl_picker_toggle_to_year_selection) : calendarSelector.getString(R.string.mtrl_picker_toggle_to_day_selection);
                nodeInfo.addAction(new AccessibilityActionWrapper(16, string));
                return;
            case 7:
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.info.setCheckable(((NavigationMenuItemView) this.target).E);
                return;
            case 8:
                PreferenceItemDelegate preferenceItemDelegate = (PreferenceItemDelegate) this.target;
                // Kind 8 lets the item delegate fill the node first, then lets the Preference at
                // this view's adapter position add its own info.
                preferenceItemDelegate.itemDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                RecyclerView recyclerView = preferenceItemDelegate.recyclerView;
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Only a PreferenceListAdapter can map the position to a Preference; a null
                // preference leaves the node as the item delegate set it.
                if (adapter instanceof PreferenceListAdapter) {
                    Preference preference = ((PreferenceListAdapter) adapter).getItem(childAdapterPosition);
                    if (preference != null) {
                        preference.o(nodeInfo);
                    }
                }
                return;
        }
    }

    /**
     * Kind 2 calls d() on the drag handle after a view-clicked event (type 1), once the superclass
     * has sent that event; other kinds only call the superclass.
     */
    @Override
    public void onSendAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                super.onSendAccessibilityEvent(view, accessibilityEvent);
                if (accessibilityEvent.getEventType() == 1) {
                    BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
                    int dragHandleFlag = BottomSheetDragHandleView.t;
                    bottomSheetDragHandleView.d();
                    return;
                }
                return;
            default:
                super.onSendAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    /**
     * The drawer kind forwards straight to the wrapped platform delegate; every other kind uses
     * the superclass.
     */
    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 4:
                int[] layoutAttrs = DrawerLayout.L;
                return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
            default:
                return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
    }

    /**
     * Kinds 0 and 1 consume the dismiss action id 1048576 by returning true. Kind 8 forwards every
     * action to the preference item delegate, and all other actions or kinds go to the superclass.
     */
    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // Kind 0 answers dismiss by moving the sheet controller to state 3.
                if (action == 1048576) {
                    ((SheetController) this.target).setState(3);
                    return true;
                }
                return super.performAccessibilityAction(view, action, bundle);
            case 1:
                // A non-cancelable dialog lets dismiss fall through to the superclass instead of
                // cancelling.
                if (action == 1048576 && ((CancelableDialog) this.target).cancelable) {
                    ((CancelableDialog) this.target).cancel();
                    return true;
                }
                return super.performAccessibilityAction(view, action, bundle);
            case 8:
                return ((PreferenceItemDelegate) this.target).itemDelegate.performAccessibilityAction(view, action, bundle);
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }

    /**
     * General constructor: target must be of the type the kind's branches cast to, for example
     * CancelableDialog for kind 1.
     */
    public AccessibilityDelegateAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
