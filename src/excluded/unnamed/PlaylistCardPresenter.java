/*
 * Leanback presenter that builds fixed-size square card views and binds a playlist to each one by
 * loading its image. onCreateViewHolder inflates the card layout and sizes it from the isSmall
 * flag. onBindViewHolder builds the playlist's square image URL with the stored locale and hands
 * an image request with placeholder, error and fallback drawables to the context's image loader.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.leanback.widget.Presenter;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.base.ImageFormat;
import com.syvitro.kfandroid.data.model.playlist.Playlist;

public final class PlaylistCardPresenter extends Presenter {
    public final boolean isSmall;
    public final String locale;
    public final Context context;

    public PlaylistCardPresenter(Context context, String str, boolean z) {
        // getClass acts as a null check, so a null context fails here with NullPointerException
        // instead of later.
        context.getClass();
        this.context = context;
        this.locale = str;
        this.isSmall = z;
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        viewHolder.getClass();
        obj.getClass();

        // Items must be Playlist instances; any other type fails here with ClassCastException.
        Playlist playlist = (Playlist) obj;
        ViewBinding2 bind = ViewBinding2.bind(viewHolder.view);

        // The URL uses the sq500 square format and the locale given at construction.
        String buildUrl = Image.buildUrl(playlist.image, this.locale, ImageFormat.sq500);
        ImageView imageView = (ImageView) bind.imageView;
        PictureLoader forContext = PictureLoaders.forContext(imageView.getContext());
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
        imageRequestBuilder.data = buildUrl;
        ImageViewTargets.bind(imageRequestBuilder, imageView);
        imageRequestBuilder.placeholder = new SwitchFunction(8);
        imageRequestBuilder.error = new SwitchFunction(6);
        imageRequestBuilder.fallback = new SwitchFunction(7);
        PictureRequest request = imageRequestBuilder.build();
        coil3.a imageLoader = (coil3.a) forContext;
        // Enqueues the request with the loader; the builder was bound to imageView as its target
        // above.
        imageLoader.a(request);
    }

    @Override // androidx.leanback.widget.Presenter
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        viewGroup.getClass();

        Context context = this.context;
        // Inflating with no parent and attachToRoot false leaves the layout params unset, so they
        // are assigned explicitly below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.image_cardview, (ViewGroup) null, false);

        ViewBinding2 bind = ViewBinding2.bind(inflate);

        Object view = bind.cardView;
        ((CardView) view).setOnFocusChangeListener(new FocusChangeListener(5, bind));
        ((CardView) view).setFocusable(true);
        ((CardView) view).setFocusableInTouchMode(true);
        int dimension;
        // getDimension returns pixels as a float and the cast truncates them; width and height
        // share the value, so the card is square.
        if (this.isSmall) {
            Resources resources = context.getResources();
            dimension = (int) resources.getDimension(R.dimen.catalog_card_size_small);
        }
        else {
            Resources resources = context.getResources();
            int dimension2 = (int) resources.getDimension(R.dimen.catalog_card_size);
            dimension = dimension2;
        }
        ((CardView) view).setLayoutParams(new ViewGroup.LayoutParams(dimension, dimension));
        return new Presenter.ViewHolder((CardView) view);
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // Nothing is released on unbind; only a null check runs.
        viewHolder.getClass();
    }
}
