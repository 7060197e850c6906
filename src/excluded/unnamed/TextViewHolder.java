package unnamed;

import android.widget.TextView;

/**
 * Row holder that keeps direct access to its TextView.
 */
public final class TextViewHolder extends androidx.recyclerview.widget.y {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
