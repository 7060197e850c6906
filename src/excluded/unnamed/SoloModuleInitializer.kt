/*
 * Runs one of many unrelated lambda bodies picked by selector, each first casting param to the
 * type its branch expects, so a param of the wrong type fails with ClassCastException. Several
 * branches fill a Koin ModuleBuilder with bean definitions bound at the root scope qualifier.
 * Others run one SQL statement on a DbConnection and close it in a finally block, copy an
 * AlertState into a non-cancelable error alert, return a density, or work out how much text a
 * backward delete removes. Branches with nothing to produce return Unit.
 */
package unnamed

import android.content.Context
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.solo.core.ui.SoloHomeViewModel
import com.syvitro.kfandroid.solo.core.ui.SoloRecommendedViewModel
import com.syvitro.kfandroid.solo.data.SoloProfileRepositoryImpl
import com.syvitro.kfandroid.solo.data.SoloStyleManager
import com.syvitro.kfandroid.solo.onboarding.SoloOnboardingViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

/**
 * selector is fixed at construction, so every call on one instance takes the same branch.
 */
class SoloModuleInitializer(@JvmField val selector: Int) : Callback {
    override fun invoke(param: Any?): Any? = when (this.selector) {
    // Branches 0, 1, 14, 15, 17, 18, 19, 22 and 28 only check the param type and return Unit. A
    // null param passes only where the cast type is nullable, as in 1, 15 and 22.
    0 -> run { param as Boolean; Unit }
    1 -> run { param as androidx.compose.runtime.snapshots.a?; Unit }
    2 -> run {
        param as ModuleBuilder
        // The seven definitions below share Kind.Singleton, no qualifier and no secondary types.
        // Each is wrapped in a SingletonProvider and registered in turn, so Koin keeps one shared
        // instance per type.
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val rootQualifier = ScopeDefaults.rootScopeQualifier
        val loadInstrumentDefinition = BeanDefinition(rootQualifier, LoadInstrumentUseCase::class, null, SingletonFactory(7), kind, secondaryTypes)
        param.registerFactory(SingletonProvider(loadInstrumentDefinition, 0))
        val loadMidiDefinition = BeanDefinition(rootQualifier, LoadMidiUseCase::class, null, SingletonFactory(8), kind, secondaryTypes)
        param.registerFactory(SingletonProvider(loadMidiDefinition, 0))
        val loadTutorialDefinition = BeanDefinition(rootQualifier, LoadTutorialUseCase::class, null, SingletonFactory(9), kind, secondaryTypes)
        param.registerFactory(SingletonProvider(loadTutorialDefinition, 0))
        val styleManagerDefinition = BeanDefinition(rootQualifier, SoloStyleManager::class, null, SingletonFactory(10), kind, secondaryTypes)
        param.registerFactory(SingletonProvider(styleManagerDefinition, 0))
        val remapActionDefinition = BeanDefinition(rootQualifier, RemapActionUseCase::class, null, SingletonFactory(11), kind, secondaryTypes)
        param.registerFactory(SingletonProvider(remapActionDefinition, 0))
        val profileRepositoryDefinition = BeanDefinition(rootQualifier, SoloProfileRepositoryImpl::class, null, SingletonFactory(12), kind, secondaryTypes)
        param.registerFactory(SingletonProvider(profileRepositoryDefinition, 0))
        val autoConnectDefinition = BeanDefinition(rootQualifier, GetAutoConnectUseCase::class, null, SingletonFactory(13), kind, secondaryTypes)
        param.registerFactory(SingletonProvider(autoConnectDefinition, 0))
        Unit
    }
    3 -> run {
        param as ModuleBuilder
        // Both holder modules are added to includedModules so their definitions load along with
        // this module.
        val included = arrayOf(CoreModuleHolder.module, SoloDataModuleHolder.module)
        param.includedModules.addAll(included)
        // Kind.Factory with FactoryProvider makes Koin build a new view model on every request
        // instead of sharing one.
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val rootQualifier = ScopeDefaults.rootScopeQualifier
        val onboardingDefinition = BeanDefinition(rootQualifier, SoloOnboardingViewModel::class, null, SingletonFactory(14), kind, secondaryTypes)
        param.registerFactory(FactoryProvider(onboardingDefinition, 0))
        val mainDefinition = BeanDefinition(rootQualifier, SoloMainViewModel::class, null, DefinitionFactory(6), kind, secondaryTypes)
        param.registerFactory(FactoryProvider(mainDefinition, 0))
        val homeDefinition = BeanDefinition(rootQualifier, SoloHomeViewModel::class, null, DefinitionFactory(7), kind, secondaryTypes)
        param.registerFactory(FactoryProvider(homeDefinition, 0))
        val recommendedDefinition = BeanDefinition(rootQualifier, SoloRecommendedViewModel::class, null, DefinitionFactory(8), kind, secondaryTypes)
        param.registerFactory(FactoryProvider(recommendedDefinition, 0))
        Unit
    }
    // Only isCancelable and messageUI change, and every other field of the state and its
    // configuration is kept. Branch 5 does the same with the generic error message.
    4 -> run { param as AlertState; param.copy(alertConfiguration = param.alertConfiguration.copy(isCancelable = false, messageUI = TextFormatUI.Resource(R.string.apps_alert_unreachable_message))) }
    5 -> run { param as AlertState; param.copy(alertConfiguration = param.alertConfiguration.copy(isCancelable = false, messageUI = TextFormatUI.Resource(R.string.apps_alert_generic_error_message))) }
    6 -> run {
        param as DbConnection
        // step runs the update once, and the finally block closes the statement even when step
        // throws. Branches 8, 10 and 12 follow the same pattern.
        val statement = param.prepare("UPDATE song SET topVocalMatch = 0 WHERE topVocalMatch = 1 ")
        try {
            statement.step()
        } finally {
            statement.close()
        }
        Unit
    }
    7 -> run {
        param as DbConnection
        val statement = param.prepare("\n        SELECT Count(*) FROM Song WHERE vocalMatchScore IS NOT NULL\n    ")
        val result = try {
            // When step yields no row the count falls back to 0, and the Long result is narrowed
            // to Int, as in branch 9.
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
        result
    }
    8 -> run {
        param as DbConnection
        val statement = param.prepare("UPDATE song SET meta = ''")
        try {
            statement.step()
        } finally {
            statement.close()
        }
        Unit
    }
    9 -> run {
        param as DbConnection
        val statement = param.prepare("SELECT COUNT(*) FROM song WHERE favorite == 1")
        val result = try {
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
        result
    }
    10 -> run {
        param as DbConnection
        // Like branch 8, this sets a column on every song row, here clearing vocalMatchScore to
        // null.
        val statement = param.prepare("UPDATE song SET vocalMatchScore = null")
        try {
            statement.step()
        } finally {
            statement.close()
        }
        Unit
    }
    11 -> run {
        param as DbConnection
        val statement = param.prepare("SELECT COUNT(song_id) FROM song")
        val result = try {
            // Unlike branches 7 and 9, this count stays a Long, and an empty result gives 0L.
            if (statement.step()) statement.getLong(0) else 0L
        } finally {
            statement.close()
        }
        result
    }
    12 -> run {
        param as DbConnection
        // Removes every song whose isSelfCommunity is 1; rows with other values or null stay.
        val statement = param.prepare("DELETE FROM song\n                    WHERE song.isSelfCommunity is 1")
        try {
            statement.step()
        } finally {
            statement.close()
        }
        Unit
    }
    // Returns the entry's label instead of Unit.
    13 -> run { param as VersionEntry; param.label }
    14 -> run { param as Song; Unit }
    15 -> run { param as EventHolder?; Unit }
    16 -> run {
        param as ModuleBuilder
        // eagerInstances is read once here and collects the providers whose definition asks to be
        // created at start.
        val eagerInstances = param.eagerInstances
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val rootQualifier = ScopeDefaults.rootScopeQualifier
        // SubscriptionManager is registered directly with no extra types. The next two definitions
        // go through CommonSupport.registerSingle so that their provider is kept for the binding
        // and eager steps that follow.
        val subscriptionDefinition = BeanDefinition(rootQualifier, SubscriptionManager::class, null, DefinitionFactory(11), kind, secondaryTypes)
        param.registerFactory(SingletonProvider(subscriptionDefinition, 0))
        val remoteConfigDefinition = BeanDefinition(rootQualifier, RemoteConfigRepository::class, null, DefinitionFactory(9), kind, secondaryTypes)
        val remoteConfigProvider = CommonSupport.registerSingle(remoteConfigDefinition, param)
        // the first binding is built from the list read before binding
        val remoteConfigTypes = remoteConfigDefinition.secondaryTypes
        // Each update starts from the current list, so after both calls RemoteConfigReader and
        // RemoteConfigSource are both added.
        remoteConfigDefinition.updateSecondaryTypes(remoteConfigTypes + RemoteConfigReader::class)
        remoteConfigDefinition.updateSecondaryTypes(remoteConfigDefinition.secondaryTypes + RemoteConfigSource::class)
        // The check uses the updated list, so secondary types are registered once any have been
        // added.
        if (!remoteConfigDefinition.secondaryTypes.isEmpty()) {
            param.registerSecondaryTypes(remoteConfigProvider)
        }
        // createdAtStart is checked after the type updates; when it is true the provider is added
        // to eagerInstances.
        if (remoteConfigDefinition.createdAtStart) {
            eagerInstances.add(remoteConfigProvider)
        }
        // OnboardingRepository repeats the same steps, adding OnboardingReader and
        // OnboardingSource as extra types.
        val onboardingDefinition = BeanDefinition(rootQualifier, OnboardingRepository::class, null, DefinitionFactory(10), kind, secondaryTypes)
        val onboardingProvider = CommonSupport.registerSingle(onboardingDefinition, param)
        val onboardingTypes = onboardingDefinition.secondaryTypes
        onboardingDefinition.updateSecondaryTypes(onboardingTypes + OnboardingReader::class)
        onboardingDefinition.updateSecondaryTypes(onboardingDefinition.secondaryTypes + OnboardingSource::class)
        if (!onboardingDefinition.secondaryTypes.isEmpty()) {
            param.registerSecondaryTypes(onboardingProvider)
        }
        if (onboardingDefinition.createdAtStart) {
            eagerInstances.add(onboardingProvider)
        }
        Unit
    }
    17 -> run { param as SubscriptionId; Unit }
    18 -> run { param as ComposeScope; Unit }
    19 -> run { param as ComposeScope; Unit }
    20 -> run {
        param as ModuleBuilder
        // The Boolean binding carries the inputEnabled name, so lookups must use that qualifier to
        // reach it. InputModuleHolder's module is included after the binding is registered.
        val inputEnabledQualifier = NamedQualifier("inputEnabled")
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val rootQualifier = ScopeDefaults.rootScopeQualifier
        val inputEnabledDefinition = BeanDefinition(rootQualifier, Boolean::class, inputEnabledQualifier, SingletonFactory(17), kind, secondaryTypes)
        param.registerFactory(SingletonProvider(inputEnabledDefinition, 0))
        val included = arrayOf(InputModuleHolder.module)
        param.includedModules.addAll(included)
        Unit
    }
    21 -> run { param as SemanticsScope; param.set(androidx.compose.ui.semantics.d.m, true); Unit }
    22 -> run { param as MediaSessionHolder?; Unit }
    // Branch 23 returns a fixed 1.0f whatever the context. Branch 24 reads the display density
    // from the context's resources and fails on a null context.
    23 -> run { param as Context?; 1.0f }
    24 -> run { (param as Context).resources.displayMetrics.density }
    25 -> run {
        param as DbConnection
        // Collects the text of column 0 from each row until step returns false. DISTINCT removes
        // repeated ids, and an empty table yields an empty list.
        val statement = param.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
        val result = try {
            val ids = ArrayList<Any?>()
            while (statement.step()) {
                ids.add(statement.getText(0))
            }
            ids
        } finally {
            statement.close()
        }
        result
    }
    26 -> run {
        param as LayoutHolder
        // Branches 26 and 27 ignore the holder instance and wrap the packed default size.
        val packed = SizeUtils.pack(LayoutHolder.defaultSize)
        PackedSize(packed)
    }
    27 -> run {
        param as LayoutHolder
        val packed = SizeUtils.pack(LayoutHolder.defaultSize)
        PackedSize(packed)
    }
    28 -> run { param as Float; Unit }
    else -> run {
        // Any selector from 29 up lands here. It returns a DeleteSurroundingText for a backward
        // delete, or null when there is nothing before the cursor.
        param as TextLayoutInput
        val text = param.text.text
        // the low 32 bits of the packed selection hold the cursor position
        val cursor = (param.selection and 0xffffffffL).toInt()
        // The start of the delete is the previous break from wordBreakIterator. It falls back to
        // one code point back when no iterator exists or the search returns a negative value, and
        // it is -1 at cursor 0.
        val previousPosition = if (cursor > 0) {
            val searching = wordBreakIterator()
            if (searching == null) {
                if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
            } else {
                searching.findPrevious(text, cursor - 1).takeIf { searchResult -> searchResult >= 0 } ?: if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
            }
        } else -1
        // The length is cursor minus that start, with 0 after the cursor. With no iterator and
        // cursor 3 in "abc", the start is 2, giving DeleteSurroundingText(1, 0); after a surrogate
        // pair the length is 2.
        previousPosition.takeIf { searchPos -> searchPos != -1 }?.let { repeatPos -> DeleteSurroundingText((param.selection and 0xffffffffL).toInt() - repeatPos, 0) }
    }
    }
}
