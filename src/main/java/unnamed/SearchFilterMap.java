/*
 * Ordinal table for SearchFilterEnum in which TOPS maps to 1 and other constants stay 0. If TOPS
 * is missing at run time, the caught error leaves every slot 0.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.search.SearchFilterEnum;

public abstract class SearchFilterMap {
	public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$search$SearchFilterEnum;

	static {
		int[] ordinals = new int[SearchFilterEnum.values().length];
		try {
			ordinals[SearchFilterEnum.TOPS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$syvitro$kfandroid$data$model$search$SearchFilterEnum = ordinals;
	}
}
