/*
 * Maps a fixed integer index to one value when invoked: fresh instances, shared objects,
 * serializers, log file names, a log file, null, or a thrown IllegalStateException. Any index
 * without its own branch, including negatives and anything above 28, falls to the last serializer.
 */
package unnamed

import com.syvitro.android_shared.shared_logger.sink.LogReporter
import com.syvitro.kfandroid.setlist.CreateSetlistFragment
import io.ellarix.data.event.EventLevel
import java.io.File

/**
 * Holds only the index, so two providers built with the same index take the same branch on every
 * call.
 */
class ObjectProvider(val index: Int): ValueProvider{
    override fun invoke(): Any?{
        return when (index) {
            0 -> CreateSetlistFragment()
            1 -> null
            2 -> FallbackValue
            3 -> coil3.compose.a.a
            4, 5, 6 -> null
            // Throws instead of returning null, so asking index 7 or 11 for a value fails at that
            // call.
            7 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            8, 9 -> null
            10 -> {
                // read only so that the holder is initialised before the default is handed out
                PolicyDefaults.current
                PolicyConfig.DEFAULT
            }
            11 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            12 -> null
            13 -> EventLevel.serializer()
            // With packageName "app" this gives "app-logs.txt", and index 15 gives "app-logs.csv".
            14 -> LogReporter.packageName + "-logs.txt"
            15 -> LogReporter.packageName + "-logs.csv"
            16 -> {
                // The cast throws if logDirectory.value is not a String. createNewFile runs only
                // when nothing exists at that path, and its result is ignored.
                File(LogReporter.filesDir, LogReporter.logDirectory.value as String).apply { if (!exists()) { createNewFile() } }
            }
            17 -> false
            18 -> DefaultConfig
            19 -> MutableConfig()
            20 -> {
                val builder = ModuleBuilder(1)
                // The single registration must happen before build, whose result is the value
                // returned.
                builder.add(RegisteredEntry::class, EntryFactory(15))
                builder.build()
            }
            21 -> EmptyModule
            22 -> coil3.network.okhttp.internal.a(NetworkClient())
            23 -> SingletonSerializer("com.syvitro.kfandroid.solo.onboarding.OnboardingStep.Birthday", OnboardingStep.Birthday, arrayOf<Annotation>())
            24 -> SingletonSerializer("com.syvitro.kfandroid.solo.onboarding.OnboardingStep.Genres", OnboardingStep.Genres, arrayOf<Annotation>())
            25 -> SingletonSerializer("com.syvitro.kfandroid.solo.onboarding.OnboardingStep.Introduction", OnboardingStep.Introduction, arrayOf<Annotation>())
            26 -> SingletonSerializer("com.syvitro.kfandroid.solo.onboarding.OnboardingStep.Loading", OnboardingStep.Loading, arrayOf<Annotation>())
            27 -> SingletonSerializer("com.syvitro.kfandroid.solo.onboarding.OnboardingStep.Name", OnboardingStep.Name, arrayOf<Annotation>())
            28 -> SingletonSerializer("com.syvitro.kfandroid.solo.onboarding.OnboardingStep.SignUp", OnboardingStep.SignUp, arrayOf<Annotation>())
            else -> SingletonSerializer("com.syvitro.kfandroid.solo.onboarding.OnboardingStep.VocalMatch", OnboardingStep.VocalMatch, arrayOf<Annotation>())
        }
    }
}
