package unnamed

/** Reads the app's build type from `<package>.BuildConfig.BUILD_TYPE`. */
object BuildTypeResolver {
    /** The BUILD_TYPE of [buildConfigPackageName]'s BuildConfig, or null when there is none. */
    fun buildTypeOf(buildConfigPackageName: String?): String? {
        if (buildConfigPackageName.isNullOrBlank()) return null
        val field = try {
            Class.forName("$buildConfigPackageName.BuildConfig").getField("BUILD_TYPE")
        } catch (e: ClassNotFoundException) {
            return null
        } catch (e: NoSuchFieldException) {
            return null
        }
        return field.get(null) as? String
    }
}
