/*
 * Holds the settings for an alert dialog as public fields that a caller fills in before the dialog
 * is built: icon, a title or custom title view, a message, two buttons with listeners, list items
 * or an adapter with a click listener, single- or multi-choice state, a custom view and whether it
 * can be cancelled.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    public Drawable icon;
    public CharSequence title;
    public View titleView;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogKeyListener onKeyListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemClickListener;
    public View customView;
    public boolean[] checkedItems;
    public boolean cancelable;
    public boolean checkedFlag;
    public MultiChoiceListener multiChoiceListener;
    /**
     * Defaults to -1, which is outside any valid list index.
     */
    public int checkedItem = -1;
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;

    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        // Looks up the inflater by the "layout_inflater" service name, the value of
        // Context.LAYOUT_INFLATER_SERVICE; a null context throws a NullPointerException here.
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
