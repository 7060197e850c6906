/*
 * Maps presentation list models (songs, quizzes, restricted songs and history entries) to
 * ListItemModel rows for a shared list UI. Each row gets title and subtitle texts, a square image
 * with an optional alert badge, two row actions, trailing actions, optional inline icons and a
 * final int argument. History entries reuse the song and quiz mappers and then swap in their own
 * actions and options icon through ListItemModel.withActions. An input of any other type yields
 * null.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.compose.listitem.model.DisplayMode;
import com.syvitro.android_shared.shared_ui.data.ColorUI;
import com.syvitro.android_shared.shared_ui.data.TextFormatUI;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.base.ImageFormat;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.presentation.model.UIListItem;
import com.syvitro.kfandroid.presentation.model.UIQuiz;
import com.syvitro.kfandroid.presentation.model.UIRestrictedSong;
import com.syvitro.kfandroid.presentation.model.UISong;

public abstract class UiListItemMapper {
    /**
     * Builds the row image from the square 300 URL; the boolean adds an alert-icon badge, which
     * only restricted songs request.
     */
    public static final ListItemImage createImageItem(Image image, String str, ImageOptions imageOptions, boolean z) {
        ImageBadge badge = null;
        if (z) {
            badge = new ImageBadge(new IconUI(R.drawable.ic_alert, new ColorUI.Resource(R.color.neutral01), BadgeIconSize.INSTANCE, null, 24), new BadgeStyle());
        }
        return new ListItemImage(Image.buildUrl(image, imageOptions.baseUrl, ImageFormat.sq300), badge, str);
    }

    /**
     * Quiz rows have no subtitle; the two QuizItemAction instances differ only by their index, 0
     * and 1.
     */
    public static final ListItemModel createQuizItem(UIQuiz item, ImageOptions imageOptions, DisplayMode displayMode) {
        ListItemText titleText = new ListItemText(new TextFormatUI.Plain(item.quiz.title), null);
        Quiz quiz = item.quiz;
        // A trailing action appears only for enabled items, because listOfNotNull drops the null;
        // the explicit icon needs both the quiz flag and imageOptions.explicitAllowed.
        return new ListItemModel(titleText, null, createImageItem(quiz.image, quiz.title, imageOptions, false), new QuizItemAction(imageOptions, item, 0), new QuizItemAction(imageOptions, item, 1), ChannelFactory.listOfNotNull(!item.disabled ? ItemTrailingAction.INSTANCE : null), displayMode, item.quiz.explicit && imageOptions.explicitAllowed ? new IconUI(R.drawable.ic_explicit, new ColorUI.Resource(R.color.labelTitle), InlineIconSize.INSTANCE, null, 24) : null, null, 770);
    }

    public static final ListItemModel createSongItem(UISong item, ImageOptions imageOptions, DisplayMode displayMode) {
        TextFormatUI plain;
        Song song = item.song;
        // The subtitle depends on the song format: community songs show the community label, with
        // the author added through the format "%s (%s)" when one is known, and kit songs show the
        // artist name. Any other format goes to WhenErrors.noBranchMatched, and then null is
        // returned.
        switch (song.format) {
            case community:
                if (song.author == null) {
                    plain = new TextFormatUI.Resource(R.string.word_community);
                } else {
                    plain = new TextFormatUI.ResourceStringFormat("%s (%s)", CollectionUtils.asList(new Object[]{Integer.valueOf(R.string.word_community), song.author}));
                }
                break;
            case kit:
                plain = new TextFormatUI.Plain(song.artist.name);
                break;
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
        // The explicit icon and the downloaded lock icon are chosen independently, so a row may
        // show neither, either or both.
        return new ListItemModel(new ListItemText(new TextFormatUI.Plain(song.title), null), new ListItemText(plain, null), createImageItem(song.image, song.title, imageOptions, false), new SongItemAction(imageOptions, item, 0), new SongItemAction(imageOptions, item, 1), ChannelFactory.listOfNotNull(!item.disabled ? ItemTrailingAction.INSTANCE : null), displayMode, song.explicit && imageOptions.explicitAllowed ? new IconUI(R.drawable.ic_explicit, new ColorUI.Resource(R.color.labelTitle), InlineIconSize.INSTANCE, new TextFormatUI.Resource(R.string.kfm_explicit_content), 8) : null, item.downloaded ? new IconUI(R.drawable.ic_lock_locked_filled, new ColorUI.Resource(R.color.labelTitle), InlineIconSize.INSTANCE, null, 24) : null, 256);
    }

    /**
     * Karaoke entries reuse the song row and quiz entries reuse the quiz row. Their actions are
     * replaced with ActionRunner indexes 0/1 or 2/3, and an options icon labeled with the
     * change-options string is added.
     */
    public static final ListItemModel createHistoryItem(HistoryItem item, ImageOptions imageOptions, DisplayMode displayMode) {
        if (item instanceof HistoryKaraokeEntry) {
            HistoryKaraokeEntry karaokeEntry = (HistoryKaraokeEntry) item;
            ListItemModel songItem = createSongItem(karaokeEntry.song, imageOptions, displayMode);
            // The icon resource is chosen from the karaoke item's song together with its options.
            IconUI iconUI = new IconUI(ParcelFieldReader.songOptionsIcon(karaokeEntry.karaokeItem.song, karaokeEntry.karaokeItem.songOptions), new ColorUI.Resource(R.color.labelTitle), InlineIconSize.INSTANCE, new TextFormatUI.Resource(R.string.kfm_song_menu_change_options), 8);
            return ListItemModel.withActions(songItem, new ActionRunner(imageOptions, item, 0), new ActionRunner(imageOptions, item, 1), iconUI);
        } else if (item instanceof HistoryQuizEntry) {
            ListItemModel quizItem = createQuizItem(((HistoryQuizEntry) item).quiz, imageOptions, displayMode);
            IconUI iconUI2 = new IconUI(R.drawable.ic_buzzer_filled, new ColorUI.Resource(R.color.labelTitle), InlineIconSize.INSTANCE, new TextFormatUI.Resource(R.string.kfm_song_menu_change_options), 8);
            return ListItemModel.withActions(quizItem, new ActionRunner(imageOptions, item, 2), new ActionRunner(imageOptions, item, 3), iconUI2);
        } else {
            // Any other history type yields null, which callers must handle.
            return null;
        }
    }

    /**
     * Dispatches by runtime type and returns null for anything that is not a song, quiz or
     * restricted song.
     */
    public static final ListItemModel createListItem(UIListItem uiListItem, ImageOptions imageOptions, DisplayMode displayMode) {
        if (uiListItem instanceof UISong) {
            return createSongItem((UISong) uiListItem, imageOptions, displayMode);
        }
        if (uiListItem instanceof UIQuiz) {
            return createQuizItem((UIQuiz) uiListItem, imageOptions, displayMode);
        }
        if (uiListItem instanceof UIRestrictedSong) {
            UIRestrictedSong restrictedSong = (UIRestrictedSong) uiListItem;
            // Restricted songs always show the restricted trailing action and the alert badge, use
            // the plain artist text as subtitle, and have no inline icons.
            return new ListItemModel(new ListItemText(new TextFormatUI.Plain(restrictedSong.song.title), null), new ListItemText(new TextFormatUI.Plain(restrictedSong.song.artist), null), createImageItem(restrictedSong.song.image, restrictedSong.song.title, imageOptions, true), new RestrictedSongItemAction(imageOptions, restrictedSong, 0), new RestrictedSongItemAction(imageOptions, restrictedSong, 1), ChannelFactory.listOf(RestrictedItemTrailingAction.INSTANCE), displayMode, null, null, 896);
        }
        return null;
    }
}
