/*
 * One click listener serves five click targets, picked by the kind code fixed at construction.
 * onClick casts the stored owner and argument to the types that kind expects and runs that branch.
 * Kinds 0 and 1 act on a KFDialog, kind 2 shows a mod menu or switches the song mod from the
 * player screen, kind 3 reports a setlist click to its adapter, and every other kind reports a
 * subscription product id to its card view. Owner and argument must match the kind's casts, or
 * onClick throws ClassCastException.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.commons_ui.utils.ErrorRedirect;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfandroid.data.model.setlist.Setlist;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongMod;
import com.syvitro.kfandroid.data.model.song.SongModType;
import com.syvitro.kfandroid.player.PlayerFragment;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl;
import com.syvitro.kfandroid.presentation.viewmodel.player.PlaybackViewModel;
import com.syvitro.kfandroid.subscription.SubscriptionCardView;
import com.syvitro.kfandroid.ui.KFDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, 2 and 3 have their own branches, and any other value falls
     * to the subscription branch.
     */
    public final int kind;
    /**
     * The object the branch acts on; its expected type depends on kind.
     */
    public final Object owner;
    /**
     * Second value used by the branch, such as the redirect, action, player fragment, setlist or
     * subscription wrapper.
     */
    public final Object argument;

    /**
     * Builds a kind-2 listener whose owner is the queue item and whose argument is the player
     * fragment.
     */
    public ClickActionListener(QueueSongItem queueSongItem, PlayerFragment playerFragment, AppCompatImageView appCompatImageView) {
        this.kind = 2;
        this.owner = queueSongItem;
        this.argument = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                KFDialog dialog = (KFDialog) this.owner;
                ErrorRedirect redirect = (ErrorRedirect) this.argument;
                // The redirect callback runs first, then h(false, false) is called on the same
                // dialog.
                dialog.onErrorRedirect.invoke(redirect);
                dialog.h(false, false);
                return;
            }
            case 1: {
                DialogFragment fragment = (KFDialog) this.owner;
                Action action = (Action) this.argument;
                KFDialogCompanion companion = KFDialog.Companion;
                // h(false, false) is called on the dialog before the stored action runs, so the
                // action sees the dialog after that call.
                fragment.h(false, false);
                action.invoke();
                return;
            }
            case 2: {
                QueueSongItem queueSongItem = (QueueSongItem) this.owner;
                PlayerFragment playerFragment = (PlayerFragment) this.argument;
                // A null queue item makes the click do nothing.
                if (queueSongItem != null) {
                    Song song = queueSongItem.song;
                    // More than two mods opens a popup menu listing them; with two or fewer, a
                    // switchable item instead toggles between the karaoke and free-for-all mods.
                    if (song.mods.size() > 2) {
                        PopupMenu popupMenu = new PopupMenu(playerFragment.requireContext(), playerFragment.getBinding().modButton);
                        for (SongMod songMod : (List<SongMod>) kotlin.collections.a.e1(song.mods, new SubscriptionComparator(19))) {
                            // Battle mods are labelled with the battle type value plus the mod
                            // caption, other mods with their type, each formatted for the first
                            // locale of the current locale list; the menu item id is the mod id.
                            MenuItem add = songMod instanceof SongMod.Battle
                                    ? popupMenu.getMenu().add(0, songMod.getModId(), 0, ParcelFieldReader.format(SongModType.BATTLE.getValue() + " - " + songMod.getCaption(), (AppLocale) LocaleListProvider.INSTANCE.getCurrent().locales.get(0)))
                                    : popupMenu.getMenu().add(0, songMod.getModId(), 0, ParcelFieldReader.format(songMod.getType(), (AppLocale) LocaleListProvider.INSTANCE.getCurrent().locales.get(0)));
                            // Marks the mod that is currently selected on the clicked item with a
                            // check icon.
                            if (songMod.getModId() == queueSongItem.getSelectedMod().getModId()) {
                                add.setIcon(R.drawable.media3_icon_check_circle_filled);
                            }
                        }
                        popupMenu.setOnMenuItemClickListener(new ModMenuClickListener(playerFragment));
                        // Forces the popup to show the item icons
                        try {
                            // Any reflection failure is caught and wrapped in a Result.Failure
                            // that is built and dropped, so the menu still opens, only without
                            // forced icons.
                            Field declaredField = popupMenu.getClass().getDeclaredField("mPopup");
                            declaredField.setAccessible(true);
                            Object popup = declaredField.get(popupMenu);
                            popup.getClass().getDeclaredMethod("setForceShowIcon", Boolean.TYPE).invoke(popup, Boolean.TRUE);
                        } catch (Throwable th) {
                            new Result.Failure(th);
                        }
                        popupMenu.setOnDismissListener(new ModMenuDismissListener(playerFragment));
                        // The fragment's flag is raised just before the menu is shown.
                        playerFragment.isModMenuShown = true;
                        popupMenu.show();
                    } else if (queueSongItem.isModSwitchable()) {
                        KProperty[] properties = PlayerFragment.delegatedProperties;
                        PlaybackViewModel playbackViewModel = playerFragment.getViewModel();
                        // The switch reads the view model's current item, not the clicked queue
                        // item; if that current value is not a QueueSongItem nothing changes.
                        Object value = playbackViewModel.playerState.currentItem.getValue();
                        SongMod newMod = null;
                        QueueSongItem currentItem = value instanceof QueueSongItem ? (QueueSongItem) value : null;
                        if (currentItem != null) {
                            Song currentSong = currentItem.song;
                            if (currentItem.isModSwitchable()) {
                                SongMod selectedMod = currentItem.getSelectedMod();
                                // Karaoke switches to what O0 returns from the song's free-for-all
                                // mods, and free-for-all switches to what O0 returns from its
                                // karaoke mods; any other selected mod leaves newMod null and
                                // nothing is switched.
                                if (selectedMod instanceof SongMod.Karaoke) {
                                    Iterable mods2 = currentSong.mods;
                                    ArrayList arrayList = new ArrayList();
                                    for (Object obj : mods2) {
                                        if (obj instanceof SongMod.Battle.FreeForAll) {
                                            arrayList.add(obj);
                                        }
                                    }
                                    newMod = (SongMod) kotlin.collections.a.O0(arrayList);
                                } else if (selectedMod instanceof SongMod.Battle.FreeForAll) {
                                    Iterable mods3 = currentSong.mods;
                                    ArrayList arrayList2 = new ArrayList();
                                    for (Object obj2 : mods3) {
                                        if (obj2 instanceof SongMod.Karaoke) {
                                            arrayList2.add(obj2);
                                        }
                                    }
                                    newMod = (SongMod) kotlin.collections.a.O0(arrayList2);
                                }
                            }
                            // A chosen mod is logged and handed to the song player by id; the
                            // casts require the player manager and its song player to be the Impl
                            // classes.
                            if (newMod != null) {
                                LogUtils.log(LogSetup.timberAndReporterLogger, "Switching mod to " + newMod.getType() + "-" + newMod.getModId());
                                PlayerManager playerManager = playbackViewModel.playerManager;
                                int modId = newMod.getModId();
                                ((PlayerSongManagerImpl) ((PlayerManagerImpl) playerManager).songPlayer).setSongMod(modId);
                            }
                        }
                    }
                }
                return;
            }
            // Passes the clicked setlist to the adapter's callback.
            case 3:
                ((SetlistAdapter) this.owner).onSetlistClick.invoke((Setlist) this.argument);
                return;
            default: {
                SubscriptionCardView cardView = (SubscriptionCardView) this.owner;
                SubscriptionWrapper subscription = (SubscriptionWrapper) this.argument;
                // Only the product id of the wrapped subscription reaches the card's callback.
                cardView.onSubscriptionClick.invoke(subscription.subscription.productId);
                return;
            }
        }
    }

    /**
     * General constructor; the caller picks kind and must pass an owner and argument of matching
     * types.
     */
    public ClickActionListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }
}
