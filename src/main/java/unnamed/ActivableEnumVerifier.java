package unnamed;

import com.google.protobuf.Internal.EnumVerifier;
import com.syvitro.kcs.models.Enum$ActivableEnum;

/**
 * Verifier for ActivableEnum wire numbers: valid only when forNumber maps the number.
 */
public final class ActivableEnumVerifier implements EnumVerifier {
    public static final ActivableEnumVerifier INSTANCE = new ActivableEnumVerifier();

    @Override
    public final boolean isInRange(int number) {
        return Enum$ActivableEnum.forNumber(number) != null;
    }
}
