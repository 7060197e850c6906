/*
 * Presents a Menu as a list. A MenuAdapter supplies the rows, onItemClick turns a tapped position
 * into performItemAction, and each submenu opens in a dialog driven by a new nested presenter.
 * initForMenu and updateMenuView refresh the adapter when the menu changes. The list view's
 * hierarchy state is saved to and restored from a Bundle under the key android:menu:list, and the
 * optional callback hears about submenu opens and menu closes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPopupPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    @Override
    public final void initForMenu(Context context, Menu menus) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }

        // The menu is stored in every case; an existing adapter is told its data changed so its
        // rows follow the new menu.
        this.menu = menus;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final int getId(){
        return 0;
    }

    @Override
    public final void updateMenuView(boolean z) {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setCallback(ChooserCallback callback) {
        throw null;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenuBuilder) {
        // A submenu without visible items is not opened, and false is returned.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        } else {
            MenuDialogPresenter dialogHelper = new MenuDialogPresenter();

            dialogHelper.menuBuilder = subMenuBuilder;
            DialogBuilder builder;
            builder = new DialogBuilder(subMenuBuilder.context);
            // The nested presenter uses the dialog builder's context and reports to the dialog
            // helper, which then registers it with the submenu.
            MenuPopupPresenter subPresenter = new MenuPopupPresenter(builder.getContext());
            dialogHelper.adapter = subPresenter;
            subPresenter.callback = dialogHelper;
            subMenuBuilder.addMenuPresenter(dialogHelper.adapter, subMenuBuilder.context);
            MenuPopupPresenter adapterWrapper = dialogHelper.adapter;

            // Creates the nested presenter's adapter if it has none yet.
            if (adapterWrapper.adapter == null) {
                adapterWrapper.adapter = new MenuAdapter(adapterWrapper);
            }

            MenuAdapter listadapter = adapterWrapper.adapter;
                AlertParams params = builder.params;
                params.listAdapter = listadapter;
                params.itemClickListener = dialogHelper;

            // A header view replaces the icon and title; only one of the two is applied.
            if (subMenuBuilder.headerView != null) {
                    params.customView = subMenuBuilder.headerView;
            } else {
                    params.icon = subMenuBuilder.headerIcon;
                    builder.setTitle(subMenuBuilder.headerTitle);
            }

                params.customHolder = dialogHelper;
                dialogHelper.dialog = builder.create();
                // The dismiss listener and window attributes are set before show() so that they
                // apply to this showing.
                dialogHelper.dialog.setOnDismissListener(dialogHelper);
                WindowManager.LayoutParams layoutparams = dialogHelper.dialog.getWindow().getAttributes();
                layoutparams.type = 1003;
                layoutparams.flags |= 131072;
                dialogHelper.dialog.show();

            // The parent callback hears about the submenu only after the dialog is shown.
            if (this.callback != null) {
                this.callback.onOpenSubMenu(subMenuBuilder);
            }

            return true;
        }
    }

    @Override
    public final void onCloseMenu(Menu menus, boolean z) {
        if (this.callback != null) {
            this.callback.onCloseMenu(menus, z);
        }

    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuItemModel menuItemImpl) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemModel menuItemImpl) {
        return false;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // With no list view there is nothing to save, so null is returned.
        if (this.menuView == null) {
            return null;
        } else {
        Bundle bundle = new Bundle();
        SparseArray<Parcelable> sparseArray;
        sparseArray = new SparseArray<>();
        View view;
        view = this.menuView;
        if (view != null) {
            view.saveHierarchyState(sparseArray);
        }

        // This key must match the one read in onRestoreInstanceState.
        bundle.putSparseParcelableArray("android:menu:list", sparseArray);
            return bundle;
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Expects the Bundle from onSaveInstanceState: any other Parcelable fails the cast, and
        // menuView must be set whenever a saved array is found.
        SparseArray sparseArray = ((Bundle)parcelable).getSparseParcelableArray("android:menu:list");
        if (sparseArray != null) {
            this.menuView.restoreHierarchyState(sparseArray);
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The row position is mapped to its menu item through the adapter, then passed along with
        // this presenter and flags 0.
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }

    public Context context;
    public LayoutInflater inflater;
    public Menu menu;
    public ChooserCallback callback;
    public MenuAdapter adapter;
    public ExpandedMenuView menuView;

    /**
     * Only context and inflater are set here; menu, adapter, callback and menuView stay null until
     * assigned.
     */
    public MenuPopupPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
