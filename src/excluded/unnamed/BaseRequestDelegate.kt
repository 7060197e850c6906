/*
 * A data class, so two delegates are equal when they hold equal job handles.
 */
package unnamed

data class BaseRequestDelegate(
  val job: JobHandle,
) : RequestLifecycleDelegate
