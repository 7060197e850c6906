/*
 * Carries one ApiError as an event that data-class equality compares by value.
 */
package unnamed

import com.syvitro.kfandroid.data.model.base.ApiError

data class ApiErrorEvent(val apiError: ApiError)
