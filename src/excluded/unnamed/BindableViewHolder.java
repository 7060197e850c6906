/*
 * Abstract holder that passes its View to the superclass and leaves binding an ActionLambda to
 * subclasses.
 */
package unnamed;

import android.view.View;

public abstract class BindableViewHolder extends androidx.recyclerview.widget.y {
    public BindableViewHolder(View view) {
        super(view);
    }

    public abstract void bind(ActionLambda actionLambda);
}
