/*
 * Turns a popup menu selection on the player screen into a song mode. The chosen item's id goes
 * straight to SongManager.setSongMode through the fragment's PlayerViewModel, and the click is
 * always reported as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitro.kfandroid.player.PlayerFragment;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.song.SongManager;
import com.syvitro.kfandroid.presentation.viewmodel.player.PlayerViewModel;

public final class PlayerMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PlayerFragment fragment;

    public PlayerMenuItemClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        KProperty[] properties = PlayerFragment.properties;
        PlayerViewModel viewModel = this.fragment.getViewModel();
        // The menu item id itself is the mode value. The view model's player and its songManager
        // are cast to PlayerManagerImpl and SongManager, so any other implementation throws
        // ClassCastException here.
        int itemId = menuItem.getItemId();
        ((SongManager) ((PlayerManagerImpl) viewModel.player).songManager).setSongMode(itemId);
        return true;
    }
}
