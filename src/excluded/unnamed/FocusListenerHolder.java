/*
 * View holder that wraps the bound action in a focus-change listener on its view. Both binding
 * constructors take their root as a ConstraintLayout and store the binding. One sets mode 0, and
 * the one with the extra byte parameter sets mode 1.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FocusListenerHolder extends BindableViewHolder {
    public final View view;
    public int mode;
    public ViewBinding binding;

    public FocusListenerHolder(BindingHolder bindingHolder, byte b) {
        this((ConstraintLayout) bindingHolder.root);
        this.mode = 1;
        this.binding = bindingHolder;
    }

    @Override
    public final void bindAction(ActionLambda actionLambda) {
        this.view.setOnFocusChangeListener(new ActionFocusListener(actionLambda, 0));
    }

    public FocusListenerHolder(BindingHolder bindingHolder) {
        this((ConstraintLayout) bindingHolder.root);
        this.mode = 0;
        this.binding = bindingHolder;
    }

    public FocusListenerHolder(View view) {
        super(view);
        this.view = view;
    }
}
