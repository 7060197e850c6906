/*
 * Growable float list that appends into the inherited content array and grows it by half when
 * full.
 */
package unnamed;

import java.util.Arrays;

public final class FloatListBuilder extends FloatListBase {
    public FloatListBuilder(int i) {
        // A negative capacity throws NegativeArraySizeException from new float[i].
        content = i == 0 ? FloatArrays.EMPTY : new float[i];
    }

    public final void append(float element) {
        int i = this.size + 1;
        float[] fArr = this.content;
        if (fArr.length < i) {
            // The new length is max(size + 1, length * 3 / 2). For example, length 4 grows to 6,
            // length 0 to 1 and length 1 to 2.
            float[] copyOf = Arrays.copyOf(fArr, Math.max(i, (fArr.length * 3) / 2));
            this.content = copyOf;
        }
        float[] fArr2 = this.content;
        int i2 = this.size;
        fArr2[i2] = element;
        this.size = i2 + 1;
    }
}
