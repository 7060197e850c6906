package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.syvitro.kcs.models.Enum$ActivableEnum;

/**
 * Value map shared by protobuf enums, told apart by the kind given at construction; kind 1 is
 * ActivableEnum, its only user.
 */
public final class SharedEnumValueMap implements EnumLiteMap {
    private final int kind;

    public SharedEnumValueMap(int kind) {
        this.kind = kind;
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        switch (this.kind) {
            case 1:
                // Unknown numbers give null, not UNRECOGNIZED.
                return Enum$ActivableEnum.forNumber(number);
            default:
                throw new IllegalStateException("Unknown enum kind " + this.kind);
        }
    }
}
