/*
 * Maps EngineState ordinals to switch labels: Playing gets 1, every other state 0.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.engine.EngineState;

public abstract class EngineStateMapping {
    public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$engine$EngineState;

    static {
        int[] map = new int[EngineState.values().length];
        try {
            map[EngineState.Playing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$syvitro$kfandroid$data$model$engine$EngineState = map;
    }
}
