/*
 * Callback with two behaviours chosen by kind. Kind 0 takes a text layout result, writes it into
 * the state's snapshot value when a state is present, and passes it to the optional callback. Any
 * other kind works as a disposable-effect body: it adds the callback to the state and returns a
 * DisposeAction built from both.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldValueChangeHandler implements Callback {
    public final int kind;
    public final Callback onValueChange;
    public final androidx.compose.foundation.text.g state;

    public TextFieldValueChangeHandler(androidx.compose.foundation.text.g state, Callback onValueChange, int kind) {
        this.kind = kind;
        this.state = state;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object object0) {
        switch(this.kind) {
            case 0: {
                LayoutResult layoutResult = (LayoutResult)object0;
                androidx.compose.foundation.text.g current = this.state;
                // Both the state and the callback may be null in this branch, and each step is
                // skipped on its own when its target is null.
                if(current != null) {
                    ((SnapshotValue)current.a).setValue(layoutResult);
                }
                Callback callback = this.onValueChange;
                if(callback != null) {
                    callback.invoke(layoutResult);
                }
                return Unit.INSTANCE;
            }
            default: {
                DisposableScope scope = (DisposableScope)object0;
                androidx.compose.foundation.text.g state1 = this.state;
                Callback onValueChange1 = this.onValueChange;
                // This branch checks neither the state nor the callback for null, so a null state
                // throws NullPointerException here.
                state1.c.add(onValueChange1);
                return new DisposeAction(8, state1, onValueChange1);
            }
        }
    }
}
