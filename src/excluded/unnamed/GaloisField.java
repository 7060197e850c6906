/*
 * Finite-field arithmetic over GF(size). The constructor builds exponent and log tables by
 * repeated doubling reduced with the primitive value, and multiply adds logs modulo size − 1
 * instead of multiplying polynomials. Each instance also holds a zero polynomial and a generator
 * base for callers.
 */
package unnamed;

public final class GaloisField {

    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);

    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);

    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);

    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);

    public static final GaloisField FIELD_256_ZERO_BASED = new GaloisField(285, 256, 0);

    public static final GaloisField FIELD_256_ONE_BASED = new GaloisField(301, 256, 1);

    public final int primitive;

    public final int size;
    public final int generatorBase;
    public final int[] expTable;

    public final int[] logTable;
    public final GaloisPolynomial zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int value = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = value;
            value *= 2;
            // Once doubling reaches size, XOR with the primitive and mask to size − 1; in the
            // 16-element field with primitive 19, 8 doubles to 16 and (16 ^ 19) & 15 = 3.
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // logTable[0] is never set here; multiply avoids reading it by returning 0 whenever a
        // factor is 0.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
    }

    public final int multiply(int i, int i2) {
        if (i != 0 && i2 != 0) {
            int[] logs = this.logTable;
            // Example in the 16-element field: 2·8 has logs 1 and 3, whose sum 4 gives expTable[4]
            // = 3.
            return this.expTable[(logs[i] + logs[i2]) % (this.size - 1)];
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return ScopeResolver.appendValueAndChar(sb, this.size, ')');
    }
}
