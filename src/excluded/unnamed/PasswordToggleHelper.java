/*
 * Keeps a TextView's transformation method and input filters in step with one enabled flag. When
 * enabled, the current transformation is wrapped in WrappingTransformationMethod and maskFilter is
 * appended to the filters. When disabled, the wrapper is removed and every TextViewInputFilter is
 * stripped out. setEnabled applies both changes, and setAllCaps only rewraps, and only when passed
 * true.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordToggleHelper extends ColorFactory {
    public final TextView textView;
    public boolean transformEnabled;
    /**
     * Created once per helper. getFilters compares against this exact instance, so adding it twice
     * is avoided.
     */
    public final TextViewInputFilter maskFilter;

    public PasswordToggleHelper(TextView textView) {
        this.textView = textView;
        this.transformEnabled = true;
        this.maskFilter = new TextViewInputFilter(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.transformEnabled;
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        TextView textView = this.textView;
        if (allCaps) {
            // With false, the transformation method is left untouched.
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.transformEnabled = enabled;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(getFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.transformEnabled) {
            // An already wrapped method is returned as is, so repeated calls never nest wrappers.
            if (transformationMethod instanceof WrappingTransformationMethod) {
                return transformationMethod;
            }
            // A PasswordTransformationMethod is never wrapped, even while enabled.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new WrappingTransformationMethod(transformationMethod);
        }
        // When disabled, one wrapper layer is removed to expose its delegate. Any other method
        // passes through unchanged.
        return transformationMethod instanceof WrappingTransformationMethod ? ((WrappingTransformationMethod) transformationMethod).delegate : transformationMethod;
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!this.transformEnabled) {
            // Records the index of every TextViewInputFilter, not only maskFilter, so filters
            // added by other helpers are removed too.
            SparseArray sparseArray = new SparseArray(1);
            for (int i = 0; i < inputFilterArr.length; i++) {
                InputFilter inputFilter = inputFilterArr[i];
                if (inputFilter instanceof TextViewInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            // With no match the same array object is returned, not a copy.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            // For filters [A, M, B] with M at index 1, the new array has length 2 and holds [A,
            // B], in their original order.
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                if (sparseArray.indexOfKey(i3) < 0) {
                    inputFilterArr2[i2] = inputFilterArr[i3];
                    i2++;
                }
            }
            return inputFilterArr2;
        }
        int length2 = inputFilterArr.length;
        for (int i4 = 0; i4 < length2; i4++) {
            // The identity check returns the input unchanged when maskFilter is already present.
            if (inputFilterArr[i4] == this.maskFilter) {
                return inputFilterArr;
            }
        }
        // maskFilter is appended after all existing filters, so it runs last.
        InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
        System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
        inputFilterArr3[length2] = this.maskFilter;
        return inputFilterArr3;
    }
}
