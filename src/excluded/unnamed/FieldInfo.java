/*
 * Immutable description of one protobuf field: its enum map, field number, wire type and packed
 * and repeated flags. Instances sort by field number.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public final class FieldInfo implements Comparable {

    public final EnumLiteMap descriptor;
    public final int number;
    public final WireFormat$FieldType fieldType;
    public final boolean isPacked;
    public final boolean isRepeated;

    public FieldInfo(EnumLiteMap descriptor, int number, WireFormat$FieldType fieldType, boolean isPacked, boolean isRepeated) {
        super();
        this.descriptor = descriptor;
        this.number = number;
        this.fieldType = fieldType;
        this.isPacked = isPacked;
        this.isRepeated = isRepeated;
    }

    @Override
    public final int compareTo(Object other) {
        FieldInfo otherInfo = (FieldInfo) other;
        // Subtraction gives the order directly; for example, field 3 compared with field 7 returns
        // -4, so lower field numbers sort first.
        return this.number - otherInfo.number;
    }
}
