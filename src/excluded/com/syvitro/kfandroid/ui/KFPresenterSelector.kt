/*
 * Maps each item shown in a Leanback row or grid to the presenter that renders it. The constructor
 * builds one presenter per kind of item up front. They share the settings and display managers
 * from preferencesManager and one long-click handler. getPresenter hands back those same instances
 * for every matching item, so no presenter is created per item.
 */
package com.syvitro.kfandroid.ui

import android.content.Context

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.data.model.queue.QueueEntry

import fd.FilePresenter
import fd.UISetlistItemAdapter

import jd.AlbumPresenter
import jd.ArtistPresenter
import jd.CategoryListPresenter
import jd.CategoryPresenter
import jd.DisplayOptions
import jd.FolderPresenter
import jd.GenrePresenter
import jd.HistoryPresenter
import jd.PlaylistPresenter
import jd.QueuePresenter
import jd.SongPresenter

import mc.PlaylistCategory

import kd.ItemActions

import sc.Artist
import sc.Category
import sc.Folder
import sc.Queue
import sc.SetlistItem

class KFPresenterSelector(
    context: Context?,
    preferencesManager: PreferencesManager,
    compact: Boolean,
    withIcons: Boolean
) :
    PresenterSelector() {

    /**
     * Shared by the category, queue, song and history presenters, so a long press on any of their
     * items goes to ItemActions.launch with that item.
     */
    private val longClickListener : (Any) -> Unit = { ItemActions.launch(context, it) }
    private val categoryPresenter = CategoryPresenter(
        context,
        preferencesManager.settingsManager,
        DisplayOptions(preferencesManager.displayManager, withIcons),
        compact,
        longClickListener
    )
    private val artistPresenter = ArtistPresenter(context, preferencesManager.settingsManager)
    private val albumPresenter = AlbumPresenter(context)
    private val genrePresenter = GenrePresenter(context)

    private val queuePresenter = QueuePresenter(context,
        preferencesManager.settingsManager, DisplayOptions(preferencesManager.displayManager, withIcons), longClickListener)

    private val songPresenter = SongPresenter(context,
        preferencesManager.settingsManager, DisplayOptions(preferencesManager.displayManager, withIcons), compact, longClickListener)

    private val folderPresenter = FolderPresenter((context))

    private val historyPresenter = HistoryPresenter(context, preferencesManager.settingsManager, DisplayOptions(preferencesManager.displayManager, withIcons), longClickListener)

    /**
     * The plain and style playlist presenters differ only in this last flag, which getPresenter
     * picks by the playlist's type; the two CategoryListPresenter fields below split the same way.
     */
    private val playlistPresenter = PlaylistPresenter(context, preferencesManager.settingsManager, false)

    private val stylePlaylistPresenter = PlaylistPresenter(context, preferencesManager.settingsManager, true)

    private val filePresenter = FilePresenter(context)

    private val categoryPresenterDefault = CategoryListPresenter(context, false)
    private val categoryPresenterStyle = CategoryListPresenter(context, true)

    override fun getPresenter(item: Any?): Presenter {
        // Branches are tested top to bottom and the first type match wins, so an item matching two
        // of these types gets the earlier presenter, as with QueueEntry before Queue. A null item
        // matches no branch and throws.
        return when (item) {
            is Category -> categoryPresenter
            is QueueEntry -> historyPresenter
            is Queue -> queuePresenter
            is SetlistItem -> songPresenter
            is Folder -> folderPresenter
            is sc.Album -> albumPresenter
            is sc.Genre -> genrePresenter
            is Artist -> artistPresenter
            is Playlist -> when(item.type){
                    // This inner when has no else, so it must name every value of the playlist
                    // type enum.
                    Playlist.PlaylistTypeEnum.PLAYLIST -> playlistPresenter
                    Playlist.PlaylistTypeEnum.STYLE -> stylePlaylistPresenter
                }
            is UISetlistItemAdapter -> filePresenter
            is PlaylistCategory -> when(item.category) {
                // Only the STYLE category gets the style list presenter; every other category
                // value falls to the default one.
                PlaylistManager.PlayListCategoryEnum.STYLE -> categoryPresenterStyle
                else -> categoryPresenterDefault
            }
            else -> throw IllegalArgumentException("unable to get presenter for ${item}")
        }
    }

    /**
     * Lists the same thirteen instances held in the fields, so a presenter added to getPresenter
     * also belongs here.
     */
    override fun getPresenters(): Array<Presenter> {
        return arrayOf(categoryPresenter, historyPresenter, queuePresenter, playlistPresenter, stylePlaylistPresenter, filePresenter,
            genrePresenter, albumPresenter, artistPresenter, folderPresenter, songPresenter,
            categoryPresenterDefault, categoryPresenterStyle)
    }
}
