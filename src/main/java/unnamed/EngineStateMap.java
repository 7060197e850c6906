/*
 * Lookup table from EngineState ordinals to switch case numbers: Playing maps to 1, Ready to 2,
 * and every other constant to 0.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.engine.EngineState;

public abstract class EngineStateMap {
	public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$engine$EngineState;

	static {
		int[] ordinals = new int[EngineState.values().length];
		try {
			ordinals[EngineState.Playing.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[EngineState.Ready.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$syvitro$kfandroid$data$model$engine$EngineState = ordinals;
	}
}
