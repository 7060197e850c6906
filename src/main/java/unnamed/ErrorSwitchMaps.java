/*
 * Maps each enum constant's ordinal to a case number starting at 1, for switches over ErrorType
 * and ErrorActionEnum. Each table is sized to its enum's values() length, so an unlisted constant
 * maps to 0, which matches no case. Each assignment catches NoSuchFieldError, so a missing
 * constant leaves its slot at 0 and class initialization still succeeds.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.base.ErrorActionEnum;
import com.syvitro.kfandroid.data.model.base.ErrorType;

// Ordinal lookup tables for switches over the error enums.
public abstract class ErrorSwitchMaps {
    public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$base$ErrorType;
    public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$base$ErrorActionEnum;

    static {
        // INVALID_SESSION maps to 1, WRONG_PARAMETER to 2, SERVICE_UNAVAILABLE to 3,
        // MISSING_DEVICE to 4 and REMOTE_CODE_ALREADY_IN_USE to 5.
        int[] errorTypes = new int[ErrorType.values().length];
        try {
            errorTypes[ErrorType.INVALID_SESSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ErrorType.WRONG_PARAMETER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ErrorType.SERVICE_UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ErrorType.MISSING_DEVICE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ErrorType.REMOTE_CODE_ALREADY_IN_USE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$syvitro$kfandroid$data$model$base$ErrorType = errorTypes;
        // DISCONNECT maps to 1 and RESTART to 2.
        int[] errorActions = new int[ErrorActionEnum.values().length];
        try {
            errorActions[ErrorActionEnum.DISCONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorActions[ErrorActionEnum.RESTART.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$syvitro$kfandroid$data$model$base$ErrorActionEnum = errorActions;
    }
}
