/*
 * Row holder for a list tied to a PlayerControlView; it looks up the row's main text, sub text and
 * icon by id once and keeps them for binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import com.syvitro.kfandroid.R;

public final class TrackItemViewHolder extends androidx.recyclerview.widget.y {
    public final TextView mainText;
    public final ImageView iconView;
    public final PlayerControlView playerView;
    public final TextView subText;

    public TrackItemViewHolder(PlayerControlView playerControlView, View view) {
        super(view);
        this.playerView = playerControlView;
        this.mainText = (TextView) view.findViewById(R.id.exo_main_text);
        this.subText = (TextView) view.findViewById(R.id.exo_sub_text);
        this.iconView = (ImageView) view.findViewById(R.id.exo_icon);
        // The whole row is clickable, and clicks are handled by a ClickHandler that receives this
        // holder.
        view.setOnClickListener(new ClickHandler(10, this));
    }
}
