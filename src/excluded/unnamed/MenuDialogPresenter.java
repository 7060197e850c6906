/*
 * Connects a menu to an alert dialog: clicks on list rows perform the matching menu item,
 * dismissal closes the menu through the popup presenter, and menu or back keys are tracked from
 * press to release to close both. Keys not handled there fall through to the menu's shortcuts.
 * adapter, menuBuilder and alertDialog must be set before onClick, onDismiss or onKey run, as
 * these use them without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogPresenter implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, MenuPresenterCallback {
    public MenuPopupPresenter adapter;
    public MenuAlertDialog alertDialog;
    public Menu menuBuilder;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Menu menu = menuBuilder;
        MenuPopupPresenter presenter = this.adapter;
        MenuAdapter menuAdapter = presenter.menuAdapter;
        // The presenter's MenuAdapter is created on the first click and stored back on it, so
        // later clicks reuse the same one.
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter(presenter);
            presenter.menuAdapter = menuAdapter;
        }
        // which is the clicked row index, turned into a menu item through the adapter.
        menu.performItemAction(menuAdapter.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        adapter.onCloseMenu(menuBuilder, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        KeyEvent.DispatcherState dispatcherState;
        Menu menu = menuBuilder;
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // Action 0 is ACTION_DOWN: only a first, unrepeated press starts tracking, so its
            // release can be recognised; if the window, decor view or dispatcher state is missing,
            // the key falls through to shortcuts.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = alertDialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null) {
                            dispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window = alertDialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null && dispatcherState.isTracking(event)) {
                            menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Reached for other keys, repeated presses, untracked releases, and whenever part of the
        // window chain is missing.
        return menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public final void onCloseMenu(Menu subMenu, boolean allMenusAreClosing) {
        // Closing the whole menu tree or this dialog's own menu dismisses the dialog; closing
        // another submenu leaves it open.
        if (allMenusAreClosing || subMenu == menuBuilder) {
            AppDialog dialog = alertDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(Menu subMenu) {
        // Always reports the submenu as not handled here.
        return false;
    }
}
