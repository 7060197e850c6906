/*
 * Leanback card that shows one kind of media item at a time in a single inflated MediaCardBinding:
 * an artist, song, quiz, history, setlist or queue entry, a restricted song or a suggestion. Each
 * set method fills the title, subtitle and content texts through setTitle, setSubtitle and
 * setContent, then loads or binds the poster image, and several of them defer to
 * MediaCardRenderer's default implementations. Focus and selection set the selected state of
 * different child views. Selection also switches the inner CardView's background between two
 * stored colors.
 */
package com.syvitro.kfandroid.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.leanback.widget.BaseCardView;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.search.Suggestion;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.RestrictedSong;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongOptions;
import com.syvitro.kfandroid.presentation.model.UISong;

import unnamed.CardItem;
import unnamed.CardPosterBinding;
import unnamed.ErrorReporter;
import unnamed.HistoryQuizItem;
import unnamed.HistorySongItem;
import unnamed.ImageLoader;
import unnamed.ImageLoaders;
import unnamed.ImageOptions;
import unnamed.ImageRequest;
import unnamed.ImageRequestBuilder;
import unnamed.ImageViewTargets;
import unnamed.MediaCardBinding;
import unnamed.MediaCardRenderer;
import unnamed.ParcelFieldReader;
import unnamed.QueueQuizEntryItem;
import unnamed.SetlistKaraokeItem;
import unnamed.UIQueueSongEntryItem;
import unnamed.ViewHelpers;

public final class UIMediaCardView extends BaseCardView implements MediaCardRenderer {
    /**
     * Background of the inner CardView when the card is not selected; its setter also repaints at
     * once.
     */
    public int defaultInfoBackgroundColor;
    /**
     * Background for the selected state; its setter does not repaint, so a new value shows only on
     * the next setSelected(true).
     */
    public int defaultSelectedInfoBackgroundColor;
    /**
     * Inflated in the constructor and attached to this card; every view getter reads from it.
     */
    public final MediaCardBinding binding;

    public final void setDefaultInfoBackgroundColor(int value) {
        this.defaultInfoBackgroundColor = value;
        setInfoAreaBackgroundColor(value);
    }

    public final void setDefaultSelectedInfoBackgroundColor(int value) {
        this.defaultSelectedInfoBackgroundColor = value;
    }

    public final int getDefaultInfoBackgroundColor() {
        return this.defaultInfoBackgroundColor;
    }

    public final int getDefaultSelectedInfoBackgroundColor() {
        return this.defaultSelectedInfoBackgroundColor;
    }

    /**
     * Only a Context constructor exists, so this card is built in code. Being focusable in touch
     * mode lets it take focus even when the device is in touch mode.
     */
    public UIMediaCardView(@NonNull Context context) {
        super(context);
        this.binding = MediaCardBinding.inflate(LayoutInflater.from(context), this, true);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }

    public final MediaCardBinding getBinding() {
        return this.binding;
    }

    /**
     * Returns the inner CardView from the binding, not this card, and setInfoAreaBackgroundColor
     * paints that view.
     */
    @NonNull
    public View getBaseCardView() {
        CardView cardView = this.getBinding().cardView;
        return (View) cardView;
    }

    @NonNull
    @Override
    public CardPosterBinding getMediaImage() {
        return this.getBinding().mediaImage;
    }

    @NonNull
    @Override
    public ImageView getPremiumIcon() {
        return this.getBinding().premiumIcon;
    }


    @NonNull
    @Override
    public TextView getTitleText() {
        return this.getBinding().titleText;
    }

    @NonNull
    @Override
    public TextView getContentTitle() {
        return this.getBinding().contentTitle;
    }

    @NonNull
    @Override
    public TextView getContentText() {
        return this.getBinding().contentText;
    }

    @NonNull
    @Override
    public ImageView getSongOptionsView() {
        return this.getBinding().songOptionsView;
    }

    /**
     * Focus marks the premium icon, content text and content title as selected, while setSelected
     * handles the title text, so focus and selection drive separate children.
     */
    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        MediaCardBinding cardBinding = this.binding;
        cardBinding.premiumIcon.setSelected(gainFocus);
        cardBinding.contentText.setSelected(gainFocus);
        cardBinding.contentTitle.setSelected(gainFocus);
    }

    /**
     * If neither color setter has run, both fields are 0, which as a color int is fully
     * transparent.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.getTitleText().setSelected(selected);
        if (selected) {
            this.setInfoAreaBackgroundColor(this.defaultSelectedInfoBackgroundColor);
        } else {
            this.setInfoAreaBackgroundColor(this.defaultInfoBackgroundColor);
        }
    }

    private final void setInfoAreaBackgroundColor(int color) {
        View baseCardView = this.getBaseCardView();
        baseCardView.setBackgroundColor(color);
    }

    /**
     * Shows the artist name, the apps_sort_artist string as subtitle and no content, and clears
     * the poster background before loading a fixed artist drawable.
     */
    public void setArtist(@NonNull Context context, @NonNull KFArtist artist) {
        this.setTitle(artist.name);
        this.setContent((String)null);
        this.setSubtitle(context.getResources().getString(R.string.apps_sort_artist));
        CardPosterBinding mediaImage = this.getMediaImage();
        mediaImage.root.setBackground(null);
        AppCompatImageView imageView = mediaImage.image;
        Integer drawable = R.drawable.image_artist_legacy;
        // A request is built for the image view's context, with the drawable resource id as its
        // data and the image view as its target, and the built request is passed to the loader
        // fetched for that context.
        ImageLoader imageLoader = ImageLoaders.get(imageView.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
        builder.data = drawable;
        ImageViewTargets.target(builder, imageView);
        ImageRequest request = builder.build();
        ((coil3.a) imageLoader).a(request);
    }

    public void setHistorySongItem(@NonNull Context context, @NonNull HistorySongItem item, @NonNull ImageOptions options, @Nullable String bannerUrl) {
        UISong uiSong = item.uiSong;
        HistoryKaraokeItem historyItem = item.historyItem;
        Song song = uiSong.song;
        boolean explicit = song.explicit;
        String title = song.title;
        // Explicit songs get a spannable title from ViewHelpers.createFontSpannable only when
        // options.showExplicit is true; otherwise the plain title string is used.
        this.setTitle(explicit && options.showExplicit ? ViewHelpers.createFontSpannable(context, title) : title);

        SongOptions songOptions = historyItem.songOptions;
        String sungBy = songOptions.sungBy;
        // A non-empty sungBy gives the kfm_sungby string as subtitle and the singer as content.
        // Null or empty gives no subtitle and the artist name, so sungBy "" shows the artist.
        if (sungBy != null && sungBy.length() != 0) {
            this.setSubtitle(context.getResources().getString(R.string.kfm_sungby));
            String singer = songOptions.sungBy;
            this.setContent(singer == null ? "" : singer);
        } else {
            this.setSubtitle((String)null);
            this.setContent(song.artist.name);
        }

        // The poster, song and banner URL go to ErrorReporter.bindSong, and the options icon comes
        // from ParcelFieldReader.getOptionsIcon for this song and its recorded options.
        ErrorReporter.bindSong(this.getMediaImage(), song, bannerUrl);
        this.getSongOptionsView().setImageResource(ParcelFieldReader.getOptionsIcon(song, songOptions));
    }

    /**
     * Passes straight through to MediaCardRenderer's default implementation.
     */
    @Override
    public void setSetlistKaraokeItem(@NonNull Context context, @NonNull SetlistKaraokeItem item, @NonNull ImageOptions options, @Nullable String bannerUrl) {
        MediaCardRenderer.super.setSetlistKaraokeItem(context, item, options, bannerUrl);
    }

    /**
     * Setlist quizzes reuse setQuiz with showImages always true.
     */
    public void setSetlistQuizItem(@NonNull Context context, @NonNull CardItem item, @NonNull ImageOptions options, @Nullable String bannerUrl) {
        this.setQuiz(context, item.uiQuiz.quiz, options, bannerUrl, true);
    }

    @Override
    public void setQuiz(@NonNull Context context, @NonNull Quiz quiz, @NonNull ImageOptions options, @Nullable String bannerUrl, boolean showImages) {
        MediaCardRenderer.super.setQuiz(context, quiz, options, bannerUrl, showImages);
    }

    /**
     * Quiz history entries use the same explicit-title rule as songs, clear subtitle and content,
     * and always show the buzzer icon in the options slot.
     */
    public void setHistoryQuizItem(@NonNull Context context, @NonNull HistoryQuizItem item, @NonNull ImageOptions options, @Nullable String bannerUrl) {
        Quiz quiz = item.uiQuiz.quiz;
        boolean explicit = quiz.explicit;
        String title = quiz.title;
        this.setTitle(explicit && options.showExplicit ? ViewHelpers.createFontSpannable(context, title) : title);
        this.setSubtitle((String)null);
        this.setContent((String)null);
        ErrorReporter.bindQuiz(this.getMediaImage(), quiz, bannerUrl);
        this.getSongOptionsView().setImageResource(R.drawable.ic_buzzer_filled);
    }

    @Override
    public void setQueueKaraokeEntryItem(@NonNull Context context, @NonNull UIQueueSongEntryItem item, @NonNull ImageOptions options, @Nullable String bannerUrl) {
        MediaCardRenderer.super.setQueueKaraokeEntryItem(context, item, options, bannerUrl);
    }

    /**
     * Queued quizzes are drawn like setlist quizzes, through setQuiz with images shown.
     */
    public void setQueueQuizEntryItem(@NonNull Context context, @NonNull QueueQuizEntryItem item, @NonNull ImageOptions options, @Nullable String bannerUrl) {
        this.setQuiz(context, item.queueEntry.quiz, options, bannerUrl, true);
    }

    @Override
    public void setSong(@NonNull Context context, @NonNull Song song, @NonNull ImageOptions options, @Nullable String bannerUrl) {
        MediaCardRenderer.super.setSong(context, song, options, bannerUrl);
    }

    /**
     * This overload defers to the interface default, which receives the ImageOptions.
     */
    @Override
    public void setRestricted(@NonNull Context context, @NonNull RestrictedSong restrictedSong, @NonNull ImageOptions options, @Nullable String bannerUrl) {
        MediaCardRenderer.super.setRestricted(context, restrictedSong, options, bannerUrl);
    }

    /**
     * Fills title and artist directly, without reading any ImageOptions or setting the options
     * icon, and binds the poster through ErrorReporter.bindRestricted.
     */
    public void setRestricted(@NonNull RestrictedSong restrictedSong, @Nullable String bannerUrl) {
        this.setTitle(restrictedSong.title);
        this.setSubtitle((String)null);
        this.setContent(restrictedSong.artist);
        ErrorReporter.bindRestricted(this.getMediaImage(), restrictedSong, bannerUrl);
    }

    /**
     * The subtitle is cleared, so a recycled card shows no earlier one.
     */
    public void setSuggestion(@NonNull Suggestion suggestion) {
        this.setTitle(suggestion.title);
        this.setSubtitle((String)null);
        this.setContent(suggestion.artist);
        CardPosterBinding mediaImage = this.getMediaImage();
        boolean hasVoted = suggestion.hasVoted;
        AppCompatImageView imageView = mediaImage.image;
        // hasVoted picks between the on and off suggestion drawables. Both branches build and
        // submit the same kind of request as setArtist.
        if (hasVoted) {
            Integer drawable = R.drawable.image_suggestion_on;
            ImageLoader imageLoader = ImageLoaders.get(imageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
            builder.data = drawable;
            ImageViewTargets.target(builder, imageView);
            ImageRequest request = builder.build();
            ((coil3.a) imageLoader).a(request);
        } else {
            Integer drawable = R.drawable.image_suggestion_off;
            ImageLoader imageLoader = ImageLoaders.get(imageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
            builder.data = drawable;
            ImageViewTargets.target(builder, imageView);
            ImageRequest request = builder.build();
            ((coil3.a) imageLoader).a(request);
        }

    }
}
