/*
 * Updates the player screen's binding each time a queue item is emitted: title and artist text,
 * which controls are shown or enabled, and the mode button's icon and click action. A null item
 * clears the texts and turns off the item-dependent parts. A QueueSongItem also shows the song
 * icon and, when it is free-for-all, enables the mode button.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfandroid.data.model.song.SongMod;
import com.syvitro.kfandroid.player.PlayerFragment;

public final class QueueItemCollector implements FlowCollector {
    public final PlayerFragment fragment;

    public QueueItemCollector(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final AbstractQueueItem abstractQueueItem = (AbstractQueueItem) o;
        final PlayerFragment fragment = this.fragment;
        final TextView titleView = fragment.getBinding7().titleText;
        String title;
        if (abstractQueueItem != null) {
            title = abstractQueueItem.getTitle();
        }
        else {
            title = null;
        }
        titleView.setText((CharSequence)title);
        String artist;
        if (abstractQueueItem != null) {
            artist = abstractQueueItem.getArtist();
        }
        else {
            artist = null;
        }
        fragment.getBinding7().artistText.setText((CharSequence)artist);
        final TextView artistView = fragment.getBinding7().artistText;
        int visibility;
        // The artist view is shown only for a non-empty artist, so a null item, a null artist or
        // an empty string all hide it.
        if (abstractQueueItem != null && (artist = abstractQueueItem.getArtist()) != null && artist.length() > 0) {
            visibility = 1;
        }
        else {
            visibility = 0;
        }
        XmlFieldBase.setVisible(artistView, visibility != 0);
        // The previous button is handed to previousControl only while an item exists, and the call
        // is skipped whenever XmlFieldBase.isBound already reports that button.
        if (abstractQueueItem != null && !XmlFieldBase.isBound(fragment.getBinding7().previousButton)) {
            final AppCompatImageView previousButton = fragment.getBinding7().previousButton;
            fragment.previousControl.setValue(fragment, PlayerFragment.properties[3], previousButton);
        }
        int visibility2;
        if (abstractQueueItem != null) {
            visibility2 = 1;
        }
        else {
            visibility2 = 0;
        }
        // controlsBar, secondaryControls and previousButton all follow one rule: they are active
        // exactly when an item is present.
        XmlFieldBase.setActive(fragment.getBinding7().controlsBar, visibility2 != 0);
        final AppCompatImageView songIcon = fragment.getBinding7().songIcon;
        final boolean b = abstractQueueItem instanceof QueueSongItem;
        XmlFieldBase.setVisible(songIcon, b);
        int visibility3;
        if (abstractQueueItem != null) {
            visibility3 = 1;
        }
        else {
            visibility3 = 0;
        }
        XmlFieldBase.setActive(fragment.getBinding7().secondaryControls, visibility3 != 0);
        final AppCompatImageView previousButton2 = fragment.getBinding7().previousButton;
        int visibility4;
        if (abstractQueueItem == null) {
            visibility4 = 0;
        }
        else {
            visibility4 = 1;
        }
        XmlFieldBase.setActive(previousButton2, visibility4 != 0);
        final AppCompatImageView modeButton = fragment.getBinding7().modeButton;
        QueueSongItem songItem;
        if (b) {
            songItem = (QueueSongItem)abstractQueueItem;
        }
        else {
            songItem = null;
        }
        // The mode button is active only for a QueueSongItem whose isKaraokeFreeForAll is true.
        // Its icon is the battle drawable only when the selected mod is a SongMod.Battle, so a
        // null or non-song item gets the micro icon.
        XmlFieldBase.setActive(modeButton, songItem != null && songItem.isKaraokeFreeForAll());
        modeButton.setImageResource(((songItem != null) ? songItem.getSelectedMod() : null) instanceof SongMod.Battle ? R.drawable.ic_battle_2_filled : R.drawable.ic_micro_2);
        // Each emission replaces the listener, so a tap acts on the song item emitted last.
        modeButton.setOnClickListener(new ClickActionListener(songItem, fragment, modeButton));
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the details and divider take no
        // space while no item is set.
        if (abstractQueueItem == null) {
            fragment.getBinding7().itemDetails.setVisibility(8);
            fragment.getBinding7().itemDivider.setVisibility(8);
        }
        else {
            fragment.getBinding7().itemDetails.setVisibility(0);
            fragment.getBinding7().itemDivider.setVisibility(0);
        }
        // Returns Unit.INSTANCE once every update is applied; nothing here suspends, so the
        // continuation goes unused.
        return Unit.INSTANCE;
    }
}
