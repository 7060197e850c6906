package unnamed

/** What a generated config is selected by: package, flavor, default flag and its app key. */
data class Selector(
    val applicationPackageName: String?,
    val flavor: String?,
    val isDefault: Boolean,
    val key: String,
)
