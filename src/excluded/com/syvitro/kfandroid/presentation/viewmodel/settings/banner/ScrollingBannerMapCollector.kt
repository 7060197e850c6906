@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.syvitro.kfandroid.presentation.viewmodel.settings.banner

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingCollector2

/**
 * Continuation of the mapping collector's emit: it keeps the resumed result and re-enters the collector's emit.
 */
class ScrollingBannerMapCollector(
	private val collector: MappingCollector2,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var result: Result<Any?> = Result.success(null)
	var label = 0

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Setting the sign bit marks this continuation as resumed, so the collector's emit
		// continues its saved state instead of starting a new call.
		label = label or Int.MIN_VALUE
		// A null value is passed because the real value is carried in this continuation's result.
		return collector.emit(null, this)
	}
}
