package unnamed

/** buildId and isMinified registered by the Android build variant; they win over the configs. */
data class AndroidVariantOverride(
    val buildId: String?,
    val isMinified: Boolean?,
)
