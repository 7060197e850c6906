/*
 * One-argument callback whose type selects how the argument is written into state through
 * setValue. Most cases cast the argument and store it. The focus cases store isFocused or
 * getHasFocus from a FocusStateImpl, case 4 picks onValue or offValue from a ToggleResult, and
 * case 12 ignores its argument and stores false. Case 19 and the default instead read state as a
 * Mapper and call it, and an argument of the wrong type for a case fails with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

import java.util.List;

public final class StateSetterLambda implements Mapper {
    public final int type;
    public final og3 state;

    public final Object invoke(Object obj) {
        int type = this.type;
        k96 unit = k96.a;
        og3 state = this.state;
        switch (type) {
            case 0:
                state.setValue((OptionValue) obj);
                return unit;
            case 1:
                state.setValue((String) obj);
                return unit;
            case 2:
                state.setValue((OptionValue) obj);
                return unit;
            case 3:
                List list = (List) obj;
                // Only case 3 tolerates a null state, and then it does nothing. Every other case
                // would throw on a null state.
                if (state != null) {
                    state.setValue(list);
                }
                return unit;
            case 4:
                ToggleResult toggleResult = (ToggleResult) obj;
                // A selected value of true stores onValue, and false stores offValue.
                state.setValue(toggleResult.selected ? toggleResult.onValue : toggleResult.offValue);
                return unit;
            case 5:
                Boolean bool = (Boolean) obj;
                state.setValue(bool);
                return unit;
            case 6:
                state.setValue(Boolean.valueOf(((FocusStateImpl) obj).isFocused()));
                return unit;
            case 7:
                Boolean it = (Boolean) obj;
                state.setValue(it);
                return unit;
            case 8:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                state.setValue(bool2);
                return unit;
            case 9:
                state.setValue((String) obj);
                return unit;
            case 10:
                state.setValue(Boolean.valueOf(((FocusStateImpl) obj).isFocused()));
                return unit;
            case 11:
                state.setValue(Boolean.valueOf(((FocusStateImpl) obj).isFocused()));
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue((String) obj);
                return unit;
            case 14:
                state.setValue(Boolean.valueOf(((FocusStateImpl) obj).isFocused()));
                return unit;
            case 15:
                state.setValue((OptionValue) obj);
                return unit;
            case 16:
                state.setValue(Boolean.valueOf(((FocusStateImpl) obj).getHasFocus()));
                return unit;
            case 17:
                state.setValue(Boolean.valueOf(((FocusStateImpl) obj).isFocused()));
                return unit;
            case 18:
                state.setValue(Boolean.valueOf(((FocusStateImpl) obj).isFocused()));
                return unit;
            case 19:
                // The only case whose result is not unit. It passes the Float to the Mapper held
                // in state and returns that Mapper's numeric result as a Float, so a Mapper
                // returning Integer 2 yields 2.0f.
                return Float.valueOf(((Number) ((Mapper) state.getValue()).invoke(Float.valueOf(((Float) obj).floatValue()))).floatValue());
            case 20:
                state.setValue(Boolean.valueOf(((FocusStateImpl) obj).isFocused()));
                return unit;
            case 21:
                state.setValue(Boolean.valueOf(((FocusStateImpl) obj).getHasFocus()));
                return unit;
            case 22:
                state.setValue(Boolean.valueOf(((FocusStateImpl) obj).isFocused()));
                return unit;
            case 23:
                state.setValue(Boolean.valueOf(((FocusStateImpl) obj).getHasFocus()));
                return unit;
            default:
                ((Mapper) state.getValue()).invoke((OffsetUtils) obj);
                return unit;
        }
    }

    /**
     * The int is stored as given, so an instance always runs the same case.
     */
    public StateSetterLambda(og3 mutableState, int i) {
        this.type = i;
        this.state = mutableState;
    }
}
