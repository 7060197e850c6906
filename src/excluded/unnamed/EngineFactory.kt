/*
 * Builds one of many unrelated objects on demand. invoke casts payload to the type that caseIndex
 * expects and returns the value built from it, so each index must be paired with a payload of the
 * matching type or the cast throws ClassCastException. The values built include a SQLite open
 * helper, paging and navigation state, a memory-sized two-level cache, the KFEngine instance,
 * fragments with their argument bundles, and a polymorphic serialization descriptor. Some branches
 * only run side effects and return VoidResult.INSTANCE. Several return null when a precondition
 * fails or an enum has no mapped branch, and nothing is kept between calls.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadType
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.list.ListFilter
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.data.model.Platform
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.data.model.setlist.SetlistId
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.engine.runtime.RemoteEngineHolder
import com.syvitro.kfandroid.history.HistoryFragment
import com.syvitro.kfandroid.main.ListFilterFragment
import com.syvitro.kfandroid.main.PlaylistGridFragment
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl
import com.syvitro.kfandroid.playlists.PlaylistContentFragment
import com.syvitro.kfandroid.setlist.SetlistDetailFragment
import com.syvitro.kfandroid.song.LyricsDialogFragment
import com.syvitro.kfengine.KFEEngineUsage
import com.syvitro.kfengine.KFEngine
import java.io.File
import kotlin.jvm.internal.KTypeParameterBase
import kotlin.jvm.internal.Reflection
import timber.log.Timber

/**
 * Lazily evaluated factory; [caseIndex] selects which value is built from [payload].
 */
class EngineFactory(val caseIndex:Int, val payload:Any?):Thunk
{
  override fun invoke():Any?
  {
    // Any index above 28 falls to the last branch, which expects a SerializerHolder.
    return when(caseIndex)
    {
      0 -> run {
        val params:SqlOpenParams=this.payload as SqlOpenParams
        val context:Context=params.context
        val name:String?=params.name
        // With useNoBackup and a non-null name, the database file goes under the no-backup files
        // directory by absolute path. Otherwise the name is passed unchanged, including when it is
        // null.
        val dbhelper:SQLiteOpenHelper=if (((name!=null)&&params.useNoBackup)){androidx.sqlite.db.framework.a(context, File(context.getNoBackupFilesDir(), name).absolutePath, IndexedAction(28), params.version, params.flags)}else{androidx.sqlite.db.framework.a(context, params.name, IndexedAction(28), params.version, params.flags)}
        // Write-ahead logging is set on the helper itself before it is returned.
        dbhelper.setWriteAheadLoggingEnabled(params.walEnabled)
        dbhelper
      }
      1 -> run {
        val holder:HistoryFragment=(this.payload as HistoryFragment)
        // The view state reads the fragment's view model three times at build time, and the two
        // HistoryFragmentAction instances differ only by index 0 and 1.
        PagedListViewState(holder.getViewModel().listSource.asFlow(), holder.getViewModel().selectionSource.asFlow(), holder.getViewModel().listSource.loadState(), HistoryFragmentAction(holder,0),HistoryFragmentAction(holder,1))
      }
      2 -> run {
        val context=(payload as TimeSliceHolder).context
        // Share of the app's memory class used for the cache; smaller on low-RAM devices.
        val cacheSize:Double=try
        {
          val am:ActivityManager = context.getSystemService(ActivityManager::class.java)
          if (am.isLowRamDevice()) 0.15 else 0.20
        }
        catch(e:Exception)
        {
          // If the ActivityManager lookup throws, the fraction falls back to 0.20.
          0.20
        }
        if ((cacheSize <= 1.0 && cacheSize >= 0.0))
        {
          val cache = ListWindowHolder()
          val size=try{
            val am:ActivityManager = context.getSystemService(ActivityManager::class.java)
            // When the app's flags include FLAG_LARGE_HEAP, the large memory class is used. Both
            // values are in megabytes, and 256 is used if the lookup fails.
            if (((context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP) != 0)) am.largeMemoryClass else am.memoryClass
          }catch(e:Exception){256}
          // size*1048576L converts megabytes to bytes as a Long, so the product cannot overflow
          // Int. For example, a memory class of 256 at 0.20 gives 268435456*0.20, which truncates
          // to 53687091 bytes. The same ListWindowHolder is passed to both the bounded cache and
          // the outer cache.
          TwoLevelCache(BoundedCache((cacheSize*(size*1048576L)).toLong(),cache), cache)
        }
        else
        {
          // A fraction outside 0..1 reports an illegal argument and yields null.
          CoroutineErrors.illegalArgument("percent must be in the range [0.0, 1.0].")
          null
        }
      }
      3 -> androidx.compose.animation.core.f.e((payload as CoroutineOwner).coroutineContext)
      // The input method service is looked up through the target's context, so the target must be
      // a View.
      4 -> ((payload as LazyQuery).target as View).getContext().getSystemService("input_method") as InputMethodManager
      5 -> (payload as Provider2).lazyValue.value as PyObject2
      6 -> !((payload as androidx.room.a).a.k() && !(payload as androidx.room.a).a.o())
      7 -> run{
        val controller=(payload as KcsRemoteController)
        val logger=EventLogger.logger
        logger.tag="KCS_SCOPE"
        // The authenticated event is logged under KCS_SCOPE before the check, so it is written
        // even when authState is not authenticated.
        LogWriter.write(logger, "authenticated")
        if(controller.authState.isAuthenticated())
        {
          (controller.state as SessionHolder).update(StateUpdate(18))
          val listener=controller.connectionListener
          // This work runs only when a listener is registered. j(null) is called on the
          // reconnection job if one exists, the connection is logged and reported as true, and
          // then the manager is started.
          if (listener!=null) {
            val manager=listener.manager
            manager.reconnectionJob?.j(null)
            Timber.a.a("Connection established")
            listener.onConnectedChanged(true)
            manager.start()
          }
        }
        VoidResult.INSTANCE
      }
      8 -> run {
        val holder = (payload as RemoteEngineHolder)
        val context=holder.appContext
        val platform=holder.platform
        Timber.a.h("build engine")
        // The platform picks the engine usage, and the first configured locale supplies the BCP 47
        // language tag. Any platform other than TV or MOBILE returns null from invoke itself, not
        // just from this branch.
        val engine = KFEngine.start(context.getAssets(), when(platform){Platform.TV -> KFEEngineUsage.TVPremiumApplication
          Platform.MOBILE -> KFEEngineUsage.MobilePremiumApplication
          else -> {
            WhenBranches.noMatch()
            return null
          }
        }, context.resources.configuration.locales.get(0).toLanguageTag())
        // The settings listener is registered statically on KFEngine after the engine has started.
        KFEngine.setSettingsListener(holder.settingsListener)

        engine
      }
      9 -> KTypeParameterBase.a(payload as KTypeParameterBase)
      10 -> run {
        (payload as androidx.compose.foundation.lazy.layout.e).j?.let { NodeRequests.requestRemeasure(it) }
        VoidResult.INSTANCE
      }
      // Passing false creates the connection as a non-full editor on the holder's view.
      11 -> BaseInputConnection((payload as InputHolder).view, false)
      12 -> run {
        val setlist=(payload as Setlist).id
        SetlistDetailFragment().apply{
          // The setlist id is wrapped in a SetlistId parcelable under the key id_arg.
          arguments=(Bundle().also{it.putParcelable("id_arg", SetlistId(setlist))})
        }
      }
      13 -> FragmentUtils.paramsOf(((payload as ListFilterFragment).filterArg.value as ListFilter), ((payload as ListFilterFragment).originArg.value as Origin))
      14 -> FragmentUtils.paramsOf(((payload as LyricsDialogFragment).songArg.value as Song))
      15 -> run {
        val scroll=(payload as androidx.compose.foundation.j)
        if(scroll.S0()>scroll.R0()){
          (scroll.F as SnapshotState).value as LayoutMetrics
          (scroll.S0()+scroll.T0()).toFloat()
        } else {
          null
        }
      }
      16 -> run{
        // Takes the last event from a snapshot of the store's events. It is kept only if it is a
        // TypedPagingEvent whose load type is REFRESH, and null is returned otherwise.
        val last=kotlin.collections.a.O0((payload as PagerHolder).presenter.store.events.snapshot()) as PagingEvent?
        if (last!=null && last is TypedPagingEvent && last.loadType==LoadType.REFRESH) last else null
      }
      17 -> ((payload as ContentHolder).state.value)
      18 -> run{
        val entryState=(payload as NavBackStackEntryHolder).entryState
        // The SavedStateHandle is reachable only once the entry is attached and until its
        // lifecycle is DESTROYED. Both failing paths report an illegal state and yield null.
        if (entryState.attached) {
          if(entryState.lifecycle.currentState!==Lifecycle.State.DESTROYED) {
            val provider=ViewModelProviders.create(entryState.owner, entryState.defaultFactory.value as ViewModelFactory, 4)
            val modelClass=Reflection.getOrCreateKotlinClass(SavedStateViewModel::class.java)
            val store=provider.impl as TimeSliceHolder
            val qualifiedName=modelClass.qualifiedName
            var model:Any?=null
            if (qualifiedName!=null) {
              // The key joins the default-key prefix with the class's qualified name, so the same
              // key is used for SavedStateViewModel on every call for this entry.
              model=store.getOrCreate(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)
            } else {
              CoroutineErrors.illegalArgument("Local and anonymous classes can not be ViewModels")
            }
            (model as SavedStateViewModel).handle
          } else {
            CoroutineErrors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            null
          }
        } else {
          CoroutineErrors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
              "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
              "reaches the CREATED state).")
          null
        }
      }
      19 -> RouteEntry((payload as String),null,null)
      20 -> run{
        val holder=(payload as NavHostFragment)
        // Requires an attached context; before attach, this reports an illegal state and yields
        // null.
        holder.context?.let {
          val navController = NavControllerBuilder(it)
          navController.setLifecycleOwner(holder)
          navController.setViewModelStore(holder.viewModelStore)
          val controller=navController.controller
          // The dialog navigator is added before the fragment navigator, and both are bound to the
          // child fragment manager.
          controller.navigatorProvider.addNavigator(DialogDestinationNavigator(holder.requireContext(),holder.childFragmentManager))
          val id=holder.id
          // A fragment id of 0 or -1 (View.NO_ID) falls back to R.id.nav_host_fragment_container
          // as the container id.
          controller.navigatorProvider.addNavigator(FragmentDestinationNavigator(holder.requireContext(),holder.childFragmentManager,if((id==0)||(id==-1)){R.id.nav_host_fragment_container}else{id}))
          (holder.savedStateRegistry.a("android-support-nav:fragment:navControllerState")).let{if(it!=null){navController.restoreState(it)}}
          // Saved controller state is restored first, and then a saver is registered under the
          // same key so later saves write it back.
          holder.savedStateRegistry.c("android-support-nav:fragment:navControllerState", NavSaver(4,navController))
          (holder.savedStateRegistry.a("android-support-nav:fragment:graphId")).let{if(it!=null){holder.g=it.getInt("android-support-nav:fragment:graphId")}}
          holder.savedStateRegistry.c("android-support-nav:fragment:graphId", NavSaver(5,holder))
          // A graph id restored from saved state takes precedence over the arguments and is
          // inflated with null start arguments. If the saved id is 0 and the arguments hold a
          // non-zero graphId, that graph is inflated with the startDestinationArgs bundle. If
          // neither is set, no graph is assigned.
          if (holder.g != 0) {
              controller.setGraph((navController.navInflater.value as GraphInflater).inflate(holder.g), null)
          } else {
            val args = holder.arguments
            var graphId = 0
            var startDestinationArgs: Bundle? = null
            if (args != null) {
              graphId = args.getInt("android-support-nav:fragment:graphId")
              startDestinationArgs = args.getBundle("android-support-nav:fragment:startDestinationArgs")
            }
            if (graphId != 0) {
              controller.setGraph((navController.navInflater.value as GraphInflater).inflate(graphId), startDestinationArgs)
            }
          }
          navController
        } ?: run {
          CoroutineErrors.illegalState("NavController cannot be created before the fragment is attached")
          null
        }
      }
      21 -> ((payload as coil3.a).a_2.e.value as ImageCache)
      22 -> ((payload as CallFactoryHolder).payload as NetworkClient).let{coil3.network.okhttp.internal.a(it)}
      23 -> BackPressHandler(payload as BackPressHolder)
      24 -> run {
        (payload as androidx.paging.h).j.e(VoidResult.INSTANCE)
        VoidResult.INSTANCE
      }

      25 -> ((payload as androidx.room.coroutines.c).a_2.o((payload as androidx.room.coroutines.c).d))

      26 -> StatsView((payload as PlayerQuizManagerImpl).getEngine())
      27 -> run{
        val parent=(payload as PlaylistContentFragment)
        val playlist=parent.playlistArg
        // STYLE and PLAYLIST playlists map to the matching song filter keyed by playlist id, and
        // the origin carries the playlist. Any other type returns null from invoke.
        FragmentUtils.paramsOf(when((playlist.value as Playlist).type){Playlist.PlaylistTypeEnum.STYLE -> SongListFilter.Style((playlist.value as Playlist).id)
          Playlist.PlaylistTypeEnum.PLAYLIST -> SongListFilter.Playlist((playlist.value as Playlist).id)
          else -> {
            WhenBranches.noMatch()
            return null
          }
        }, Origin.KFPlaylist((playlist.value as Playlist)))
      }
      28 -> FragmentUtils.paramsOf(((payload as PlaylistGridFragment).category.value as PlaylistManager.PlayListCategoryEnum))
      else -> run {
        val holder=(payload as SerializerHolder)
        // Builds a polymorphic descriptor with no element descriptors and binds it to the holder's
        // base class.
        val descriptor=DescriptorBuilders.build("kotlinx.serialization.Polymorphic", SerialKinds.polymorphic, emptyArray<Descriptor>(), DescriptorConfig(22, holder))
        ClassBoundDescriptor(descriptor, holder.baseClass)
      }
    }
  }
}
