/*
 * Runs one of many small functions behind a single Mapper invoke, picked by the opcode fixed at
 * construction, so each KoinModules value behaves like a separate lambda. Opcodes 13, 18 and 21
 * fill a passed Koin Module with bean definitions: SDK and app singletons, the database with its
 * DAOs, and dev-tools bindings. Opcode 13 also gives the core definition a KoinModules(14) as its
 * close callback. Other opcodes run engine parsers on strings, format map entries or only cast
 * their argument. Any opcode outside 0 to 28 hex-formats a byte instead.
 */
package unnamed

import com.syvitro.kfandroid.database.AppDatabase
import com.syvitro.kfandroid.database.dao.history.HistoryDao_Impl
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl
import com.syvitro.kfandroid.database.dao.queue.QueueDao
import com.syvitro.kfandroid.database.dao.quiz.QuizDao
import com.syvitro.kfandroid.database.dao.session.SessionDao_Impl
import com.syvitro.kfandroid.database.dao.session.SessionFileDao_Impl
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl
import com.syvitro.kfandroid.database.dao.song.CatalogDao
import com.syvitro.kfandroid.database.dao.song.SongDao
import com.syvitro.kfandroid.database.dao.userprofile.UserProfileDao_Impl
import com.syvitro.kfandroid.database.dao.waitingmusic.WaitingMusicDao_Impl
import com.syvitro.kfandroid.devtools.core.viewmodel.DevToolsViewModel
import com.syvitro.kfengine.parseHighlightInterval
import com.syvitro.kfengine.parseHighlightTrack
import com.syvitro.kfengine.parseKcsQuizUserStats
import com.syvitro.kfengine.parseKcsSingUserStats
import com.syvitro.kfengine.parseKcsUserActivity
import com.syvitro.kfengine.parseQuizSubQuestion
import com.syvitro.kfengine.parseUserStats
import com.syvitro.kfengine.splitTabFields
import com.syvitro.kfengine.hasAtLeastTwoItems
import com.russhwolf.settings.Settings
import org.koin.core.definition.Kind

// The opcode selects which of the merged function bodies runs.
class KoinModules(val opcode: Int) : Mapper {
    /**
     * p1 is cast to the type each opcode expects, so an argument of another type fails at the
     * cast. Every branch from 0 to 28 returns, so only other opcodes reach the final line.
     */
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                // Opcode 0 adds two named elements to the schema. "namespaces" is typed by the
                // registry's descriptor and "content" by the string serializer, and both pass the
                // same trailing 12.
                val schema = p1 as SchemaBuilder
                SchemaBuilder.addElement(schema, "namespaces",  SchemaRegistry.instance.descriptor as SerializerType,  12)
                SchemaBuilder.addElement(schema, "content",  StringSerializer.descriptor,  12)
                return Unit
            }
            1 -> {
                // Opcodes 1 to 3 only check that the argument is a BattleLeadToggleState and
                // return Unit.
                p1 as BattleLeadToggleState
                return Unit
            }
            2 -> {
                p1 as BattleLeadToggleState
                return Unit
            }
            3 -> {
                p1 as BattleLeadToggleState
                return Unit
            }
            // Opcodes 4 to 12 pass their argument to an engine helper and return its result
            // unchanged. Each expects a String, except 7, which expects a List.
            4 -> return parseKcsSingUserStats(p1 as String)
            5 -> return parseHighlightInterval(p1 as String)
            6 -> return splitTabFields(p1 as String)
            7 -> return hasAtLeastTwoItems(p1 as List<*>)
            8 -> return parseKcsUserActivity(p1 as String)
            9 -> return parseQuizSubQuestion(p1 as String)
            10 -> return parseKcsQuizUserStats(p1 as String)
            11 -> return parseHighlightTrack(p1 as String)
            12 -> return parseUserStats(p1 as String)
            13 -> {
                // Every registration in this block uses the root scope qualifier and
                // Kind.Singleton, so each type resolves to one shared instance per Koin container.
                val module = p1 as Module
                val clockDef = DefinitionFactory(1)
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val clockDefinition = BeanDefinition(
                    scopeQualifier, Clock::class, clockDef, Kind.Singleton, emptyList()
                )
                // Plain singletons follow one pattern: wrap the definition in a
                // SingleInstanceFactory, then index it through indexPrimaryType. The entries below
                // repeat this.
                module.indexPrimaryType(SingleInstanceFactory(clockDefinition, 0))
                val snapshotDef = DefinitionFactory(2)
                val snapshotDefinition = BeanDefinition(
                    scopeQualifier, SnapshotSerializer::class, snapshotDef, Kind.Singleton, emptyList()
                )
                // SnapshotSerializer takes a different route. It is bound through singleFactory,
                // its own class is added to secondaryTypes, and the binding is stored straight
                // into module.mappings under the composed key instead of through indexPrimaryType.
                val snapshotFactory = DefinitionBinding.singleFactory(snapshotDefinition, module)
                val boundClass = SnapshotSerializer::class
                snapshotDefinition.secondaryTypes.add(boundClass)
                // Mapping key: full class name + "::" + scope qualifier
                val key = ClassNameResolver.fullName(boundClass) + "::" + scopeQualifier
                module.mappings.put(key, snapshotFactory)
                val apiSettingsDef = DefinitionFactory(4)
                val apiSettingsDefinition = BeanDefinition(
                    scopeQualifier, ApiSettings::class, apiSettingsDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(apiSettingsDefinition, 0))
                val httpClientDef = DefinitionFactory(6)
                val httpClientDefinition = BeanDefinition(
                    scopeQualifier, io.ellarix.sdk.http.a::class, httpClientDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(httpClientDefinition, 0))
                val configDef = DefinitionFactory(8)
                val configDefinition = BeanDefinition(
                    scopeQualifier, EllarixSdkConfiguration::class, configDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(configDefinition, 0))
                val truncatorDef = DefinitionFactory(10)
                val truncatorDefinition = BeanDefinition(
                    scopeQualifier, EllarixLoggerConfig::class, truncatorDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(truncatorDefinition, 0))
                val coreDef = io.ellarix.sdk.di.a()
                val coreDefinition = BeanDefinition(
                    scopeQualifier, io.ellarix.sdk.core.a::class, coreDef, Kind.Singleton, emptyList()
                )
                val coreBinding = DefinitionBinding.singleFactory(coreDefinition, module)
                // Setting createdAtStart is what makes the check further down add this binding to
                // eagerInstances, so Koin builds it when the container starts rather than on first
                // lookup.
                coreDefinition.createdAtStart = true
                // The close callback is a KoinModules with opcode 14. It receives the instance and
                // calls c() on it only when it is non-null.
                val onClose = KoinModules(14)
                coreDefinition.callbacks = Callbacks(onClose)
                if (!(null == null)) {
                    module.indexPrimaryType(coreBinding)
                }
                // Secondary-type indexing runs only when the definition's secondaryTypes list
                // holds entries.
                if (!coreDefinition.secondaryTypes.isEmpty()) {
                    module.indexSecondaryTypes(coreBinding)
                }
                if (coreDefinition.createdAtStart) {
                    module.eagerInstances.add(coreBinding)
                }
                val loggerLogDef = DefinitionFactory(14)
                val loggerLogDefinition = BeanDefinition(
                    scopeQualifier, LoggerLog::class, loggerLogDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(loggerLogDefinition, 0))
                val vitalsLoggerDef = DefinitionFactory(16)
                val vitalsLoggerDefinition = BeanDefinition(
                    scopeQualifier, KlibVitalsLogger::class, vitalsLoggerDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(vitalsLoggerDefinition, 0))
                // Settings is the com.russhwolf.settings type imported above, registered as a
                // singleton like the rest.
                val settingsDef = DefinitionFactory(20)
                val settingsDefinition = BeanDefinition(
                    scopeQualifier, Settings::class, settingsDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(settingsDefinition, 0))
                // From here on the builders come from ServiceFactory and then SingletonFactory
                // instead of DefinitionFactory. The registration steps stay the same.
                val serverEventTrackerDef = ServiceFactory(8)
                val serverEventTrackerDefinition = BeanDefinition(
                    scopeQualifier, ServerEventTracker::class, serverEventTrackerDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(serverEventTrackerDefinition, 0))
                val stallCollectorDef = ServiceFactory(10)
                val stallCollectorDefinition = BeanDefinition(
                    scopeQualifier, NetworkStallSignalCollector::class, stallCollectorDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(stallCollectorDefinition, 0))
                val coreDDef = ServiceFactory(12)
                val coreDDefinition = BeanDefinition(
                    scopeQualifier, io.ellarix.sdk.core.d::class, coreDDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(coreDDefinition, 0))
                val apiTrackingAdapterDef = ServiceFactory(14)
                val apiTrackingAdapterDefinition = BeanDefinition(
                    scopeQualifier, ApiTrackingAdapter::class, apiTrackingAdapterDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(apiTrackingAdapterDefinition, 0))
                val sdkHttpServiceDef = ServiceFactory(16)
                val sdkHttpServiceDefinition = BeanDefinition(
                    scopeQualifier, EllarixHttpService::class, sdkHttpServiceDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(sdkHttpServiceDefinition, 0))
                val coreCDef = ServiceFactory(18)
                val coreCDefinition = BeanDefinition(
                    scopeQualifier, io.ellarix.sdk.core.c::class, coreCDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(coreCDefinition, 0))
                val coreBDef = ServiceFactory(20)
                val coreBDefinition = BeanDefinition(
                    scopeQualifier, io.ellarix.sdk.core.b::class, coreBDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(coreBDefinition, 0))
                val sessionManagerDef = SingletonFactory(1)
                val sessionManagerDefinition = BeanDefinition(
                    scopeQualifier, AppSessionManager::class, sessionManagerDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(sessionManagerDefinition, 0))
                // The module is changed in place, so the caller gets only Unit back.
                return Unit
            }
            14 -> {
                // The cast is to a nullable type, so a null argument is accepted and c() is simply
                // skipped.
                val it = p1 as io.ellarix.sdk.core.a?
                if (it != null) {
                    it.c()
                }
                return Unit
            }
            15 -> {
                // Opcode 15 accepts a nullable DrawingContext and ignores it.
                val drawScope = p1 as DrawingContext?
                return Unit
            }
            16 -> {
                // Returns the argument only when it is an AppPreferences. Any other JobBase, or
                // null, yields null.
                val jobName = p1 as JobBase?
                return if (jobName is AppPreferences) jobName else null
            }
            17 -> {
                // The key must be a String or null, or the cast fails.
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String?
                val value = entry.value
                // If the value is an Array, call contentToString() on it:
                val valStr = (value as? Array<*>)?.contentToString() ?: value.toString()
                // For key "id": value arrayOf("x", "y") gives "id : [x, y]", value 5 gives "id :
                // 5", and a null value gives "id : null". Primitive arrays such as IntArray are
                // not Array<*>, so they fall back to plain toString().
                return "$key : $valStr"
            }
            18 -> {
                val module = p1 as Module
                // defs is the module's eagerInstances list itself, so adding a binding to it
                // schedules creation at container start.
                val defs = module.eagerInstances
                val databaseDef = DependencyFactory3(8)
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val databaseDefinition = BeanDefinition(
                    scopeQualifier, AppDatabase::class,
                    null, databaseDef, Kind.Singleton, emptyList()
                )
                val databaseBinding = DefinitionBinding.singleFactory(databaseDefinition, module)
                // AppDatabase is the only definition this block marks createdAtStart, so it joins
                // eagerInstances.
                databaseDefinition.createdAtStart = true
                if (!(null == null)) {
                    module.indexPrimaryType(databaseBinding)
                }
                if (!databaseDefinition.secondaryTypes.isEmpty()) {
                    module.indexSecondaryTypes(databaseBinding)
                }
                if (databaseDefinition.createdAtStart) {
                    defs.add(databaseBinding)
                }
                // The third BeanDefinition argument is the qualifier, as opcode 21 shows by
                // passing a StringQualifier there. Passing null leaves each of these definitions
                // resolvable by type alone.
                val historyDaoDef = ProxyFactory(7, 0.toByte())
                val historyDaoDefinition = BeanDefinition(
                    scopeQualifier, HistoryDao_Impl::class,
                    null, historyDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(historyDaoDefinition, 0))
                val waitingMusicDaoDef = ProxyFactory(8, 0.toByte())
                val waitingMusicDaoDefinition = BeanDefinition(
                    scopeQualifier, WaitingMusicDao_Impl::class,
                    null, waitingMusicDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(waitingMusicDaoDefinition, 0))
                val queueDaoDef = ProxyFactory(9, 0.toByte())
                val queueDaoDefinition = BeanDefinition(
                    scopeQualifier, QueueDao::class,
                    null, queueDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(queueDaoDefinition, 0))
                val songDaoDef = ProxyFactory(10, 0.toByte())
                val songDaoDefinition = BeanDefinition(
                    scopeQualifier, SongDao::class,
                    null, songDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(songDaoDefinition, 0))
                // FKScreenModel is registered among the DAOs in exactly the same way.
                val fkScreenModelDef = ServiceFactory(27)
                val fkScreenModelDefinition = BeanDefinition(
                    scopeQualifier, FKScreenModel::class,
                    null, fkScreenModelDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(fkScreenModelDefinition, 0))
                val offlineDaoDef = ServiceFactory(28)
                val offlineDaoDefinition = BeanDefinition(
                    scopeQualifier, OfflineDaoImpl::class,
                    null, offlineDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(offlineDaoDefinition, 0))
                val catalogDaoDef = ServiceFactory(29)
                val catalogDaoDefinition = BeanDefinition(
                    scopeQualifier, CatalogDao::class,
                    null, catalogDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(catalogDaoDefinition, 0))
                val setlistDaoDef = ProxyFactory(0, 0.toByte())
                val setlistDaoDefinition = BeanDefinition(
                    scopeQualifier, SetlistDao_Impl::class,
                    null, setlistDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(setlistDaoDefinition, 0))
                val flIssueDaoDef = ProxyFactory(1, 0.toByte())
                val flIssueDaoDefinition = BeanDefinition(
                    scopeQualifier, FlIssueDao_Impl::class,
                    null, flIssueDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(flIssueDaoDefinition, 0))
                val sessionFileDaoDef = ServiceFactory(26)
                val sessionFileDaoDefinition = BeanDefinition(
                    scopeQualifier, SessionFileDao_Impl::class,
                    null, sessionFileDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(sessionFileDaoDefinition, 0))
                val sessionDaoDef = ProxyFactory(2, 0.toByte())
                val sessionDaoDefinition = BeanDefinition(
                    scopeQualifier, SessionDao_Impl::class,
                    null, sessionDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(sessionDaoDefinition, 0))
                val userProfileDaoDef = ProxyFactory(3, 0.toByte())
                val userProfileDaoDefinition = BeanDefinition(
                    scopeQualifier, UserProfileDao_Impl::class,
                    null, userProfileDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(userProfileDaoDefinition, 0))
                val quizDaoDef = ProxyFactory(4, 0.toByte())
                val quizDaoDefinition = BeanDefinition(
                    scopeQualifier, QuizDao::class,
                    null, quizDaoDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(quizDaoDefinition, 0))
                val databaseComponentsDef = ProxyFactory(5, 0.toByte())
                val databaseComponentsDefinition = BeanDefinition(
                    scopeQualifier, QuizFailDao::class,
                    null, databaseComponentsDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(databaseComponentsDefinition, 0))
                val databaseHandleDef = ProxyFactory(6, 0.toByte())
                val databaseHandleDefinition = BeanDefinition(
                    scopeQualifier, DatabaseHandle::class,
                    null, databaseHandleDef, Kind.Singleton, emptyList()
                )
                module.indexPrimaryType(SingleInstanceFactory(databaseHandleDefinition, 0))
                val queueStoreDef = DependencyFactory3(9)
                val queueStoreDefinition = BeanDefinition(
                    scopeQualifier, QueueStore::class,
                    null, queueStoreDef, Kind.Singleton, emptyList()
                )
                val queueStoreBinding = DefinitionBinding.singleFactory(queueStoreDefinition, module)
                // QueueStore is also offered as QueueStoreContract. The contract class and the
                // definition's secondaryTypes list go to bindSecondaryType, and only a false
                // result leads to primary-type indexing.
                val bindingType = QueueStoreContract::class.java
                val secondaryTypes = queueStoreDefinition.secondaryTypes
                if (!DefinitionBinding.bindSecondaryType(bindingType, secondaryTypes, queueStoreDefinition, null, null)) {
                    module.indexPrimaryType(queueStoreBinding)
                }
                // Lookups by QueueStoreContract depend on this step, which runs only if
                // secondaryTypes is non-empty after the bind call.
                if (!secondaryTypes.isEmpty()) {
                    module.indexSecondaryTypes(queueStoreBinding)
                }
                // This block never sets createdAtStart on QueueStore, so eager creation follows
                // whatever value the definition already holds.
                if (queueStoreDefinition.createdAtStart) {
                    defs.add(queueStoreBinding)
                }
                return Unit
            }
            19 -> {
                androidx.compose.ui.semantics.f.i(p1 as SemanticsScope)
                return Unit
            }
            20 -> {
                (p1 as Boolean)
                // Opcode 20 only checks that the argument is a Boolean and returns Unit.
                return Unit
            }
            21 -> {
                // Opcode 21 registers dev-tools bindings into the given module, all under the root
                // scope qualifier.
                val devToolsModule = p1 as Module
                val stateHolderDef = ProxyFactory(12, 0.toByte())
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val stateHolderDefinition = BeanDefinition(
                    scopeQualifier, KotlinModules::class,
                    null, stateHolderDef, Kind.Singleton, emptyList()
                )
                devToolsModule.indexPrimaryType(SingleInstanceFactory(stateHolderDefinition, 0))
                // The interceptor is registered under this string qualifier. It must be requested
                // with an equal StringQualifier, and an unqualified UserRoutes lookup does not
                // match it.
                val interceptorQualifier = StringQualifier("DEV_TOOLS_INTERCEPTOR")
                val interceptorDef = ProxyFactory(13, 0.toByte())
                val interceptorDefinition = BeanDefinition(
                    scopeQualifier, UserRoutes::class,
                    interceptorQualifier, interceptorDef, Kind.Singleton, emptyList()
                )
                devToolsModule.indexPrimaryType(SingleInstanceFactory(interceptorDefinition, 0))
                val vmDef = DependencyFactory3(10)
                // Kind.Factory wrapped in ResultAdapter, rather than Kind.Singleton with
                // SingleInstanceFactory, makes Koin build a fresh DevToolsViewModel on every
                // lookup.
                val vmDefinition = BeanDefinition(
                    scopeQualifier, DevToolsViewModel::class,
                    null, vmDef, Kind.Factory, emptyList()
                )
                devToolsModule.indexPrimaryType(ResultAdapter(vmDefinition, 0))
                return Unit
            }
            22 -> {
                // Opcodes 22 to 27 only cast the argument, to Boolean or Float, and return Unit.
                p1 as Boolean
                return Unit
            }
            23 -> {
                p1 as Boolean
                return Unit
            }
            24 -> {
                p1 as Boolean
                return Unit
            }
            25 -> {
                p1 as Boolean
                return Unit
            }
            26 -> {
                p1 as Float
                return Unit
            }
            27 -> {
                p1 as Float
                return Unit
            }
            28 -> {
                val accordion = p1 as BaseSection
                // Opcode 28 returns the section's value as is.
                return accordion.value
            }
        }
        // Formats the byte as two lowercase hex digits: 10 gives "0a" and -1 gives "ff", because
        // the formatter treats a negative byte as unsigned. A non-Byte argument fails at the cast.
        return "%02x".format(p1 as Byte)
    }
}
