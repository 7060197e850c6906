/*
 * Represents a polynomial whose coefficients are elements of a GaloisField, stored highest degree
 * first so that coefficients[0] is the leading term. The constructor normalizes the array so the
 * leading coefficient is non-zero unless the polynomial is zero, which lets getDegree and isZero
 * read the array directly. Addition and subtraction are the same XOR operation. toString renders
 * each coefficient as an exponent taken from the field's logTable.
 */
package unnamed;

public final class GenericGFPoly {

    public final GaloisField field;
    public final int[] coefficients;

    public GenericGFPoly(GaloisField field, int[] coefficients) {
        // An empty array is rejected; the zero polynomial is written as {0}.
        if (coefficients.length == 0) {
            MultiFunction.throwIllegalArgument();
            throw null;
        }
        this.field = field;
        int i = coefficients.length;
        // Leading zero coefficients are stripped.
        if (i > 1 && coefficients[0] == 0) {
            int i2 = 1;
            while (i2 < i && coefficients[i2] == 0) {
                i2++;
            }
            if (i2 == i) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] iArr = new int[i - i2];
            this.coefficients = iArr;
            System.arraycopy(coefficients, i2, iArr, 0, iArr.length);
            return;
        }
        this.coefficients = coefficients;
    }

    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            CoroutineErrors.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] iArr = other.coefficients;
        int[] iArr2 = this.coefficients;
        int[] iArr3 = iArr;
        // After this swap, iArr holds the shorter array and iArr2 the longer one.
        if (iArr2.length <= iArr.length) {
            iArr = iArr2;
            iArr2 = iArr3;
        }
        int[] iArr4 = new int[iArr2.length];
        int length = iArr2.length - iArr.length;
        // Terms the shorter polynomial lacks are copied as they are, and the rest are XORed
        // aligned at the low-degree end. For example, {1, 2, 3} and {4, 5} give {1, 2 ^ 4, 3 ^ 5}
        // = {1, 6, 6}.
        System.arraycopy(iArr2, 0, iArr4, 0, length);
        for (int i = length; i < iArr2.length; i++) {
            iArr4[i] = iArr[i - length] ^ iArr2[i];
        }
        // Rebuilding through the constructor strips any leading zeros left when equal leading
        // terms cancel.
        return new GenericGFPoly(this.field, iArr4);
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        int degree = getDegree();
        while (degree >= 0) {
            int i = this.coefficients[(this.coefficients.length - 1) - degree];
            if (i != 0) {
                if (i < 0) {
                    if (degree == getDegree()) {
                        sb.append("-");
                    } else {
                        sb.append(" - ");
                    }
                    i = -i;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is left out except on the constant term, so {1, 0, 0} prints
                // as x^2.
                if (degree == 0 || i != 1) {
                    GaloisField galoisField = this.field;
                    if (i == 0) {
                        MultiFunction.throwIllegalArgument();
                        return null;
                    }
                    int i2 = galoisField.logTable[i];
                    if (i2 == 0) {
                        sb.append('1');
                    } else if (i2 == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(i2);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
            degree--;
        }
        return sb.toString();
    }
}
