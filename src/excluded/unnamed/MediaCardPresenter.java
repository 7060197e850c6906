/*
 * Base presenter for media cards. Each card view is built with background color 0, which is fully
 * transparent, and info visibility set to 0. The default info background is transparent, and the
 * selected one uses a neutral color. On unbind, the card image's drawable is set to null so the
 * reused view no longer holds the previous image.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.ui.UIMediaCardView;

public abstract class MediaCardPresenter extends Presenter {
    public final Context context;

    public MediaCardPresenter(Context context) {
        this.context = context;
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        UIMediaCardView uIMediaCardView = new UIMediaCardView(this.context);
        uIMediaCardView.setBackgroundColor(0);
        uIMediaCardView.setInfoVisibility(0);
        Resources resources = this.context.getResources();
        ThreadLocal typedValues = ResourceCache.typedValues;
        // Passing a null theme resolves the color resource without any theme attributes.
        uIMediaCardView.setDefaultInfoBackgroundColor(resources.getColor(android.R.color.transparent, null));
        uIMediaCardView.setDefaultSelectedInfoBackgroundColor(this.context.getResources().getColor(R.color.neutral01, null));
        return new Presenter.ViewHolder(uIMediaCardView);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        View view = viewHolder.view;
        ((UIMediaCardView) view).getMediaImage().imageView.setImageDrawable(null);
    }
}
