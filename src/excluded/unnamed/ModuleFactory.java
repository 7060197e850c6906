/*
 * A single PairFunction class whose constructor-fixed kind selects one of 30 branches: cases 0 to
 * 28 plus a default. The dependency cases take a DependencyScope and InjectionParams. Many of them
 * resolve one context object with ScopeResolver.resolve and give it to every handler in a list,
 * while others fetch several objects with scope.get to build a connection, view model or launcher.
 * The remaining cases are small Compose helpers: saving lazy list state, snapshotting registry
 * maps, forwarding intrinsic measurements, and incrementing a counter.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.setlist.Setlist;
import com.syvitro.kfandroid.data.model.song.Song;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public final class ModuleFactory implements PairFunction {
  /**
   * Fixed per instance. Any value outside 0 to 28 falls to the default branch.
   */
  public final int kind;
  
  public ModuleFactory( int kind ) {
    this.kind = kind;
  }

  @Override
  public final Object invoke( Object first, Object second ) {
    int kind = this.kind;
    // Never assigned. Cases 15 and 27 return it in place of an empty map, so callers get null
    // rather than an empty map.
    Map map = null;
    switch( kind ) {
      case 0: {
        // Cases 0, 5, 7 and 21 to 25 null-check both arguments with getClass before using them.
        // Case 0 then builds three handlers that need no dependency.
        DependencyScope scope = (DependencyScope) first;
        InjectionParams params = (InjectionParams) second;
        scope.getClass();
        params.getClass();
        List list = ChannelFactory.listOfArray( new KcsRemoteCommand[] {
                                new SessionRequestHandler(),
                                  new PingRequestHandler(),
                                     new AckRequestHandler() } );
        return new ListHolder( list );
      }

      case 1: {
        // ScopeResolver.resolve fetches one instance of the named class from the scope using the
        // params. Cases 1 to 4, 6 and 8 to 11 all follow this pattern and pass the same instance
        // to every handler they create.
        TagSource tagSource = (TagSource) ScopeResolver.resolve( (DependencyScope) first,
                    (InjectionParams) second,
                      TagSource.class,
                        null, null );
        List list = ChannelFactory.listOfSingle( new TagHandler( tagSource ) );
        return new TagHolder( list );
      }

      case 2: {
        QuizContext quizContext = (QuizContext) ScopeResolver.resolve( (DependencyScope) first,
                    (InjectionParams) second,
                      QuizContext.class,
                        null, null );
        List list = ChannelFactory.listOfArray( new KcsRemoteCommand[] {
                                new com.syvitro.kfandroid.remote.kcs.handler.quiz.request.QuizUserStatsRequestHandler( quizContext ),
                                  new ResendSceneHandler( quizContext ),
                                    new SceneRequestHandler( quizContext ),
                                      new StopInterludeHandler( quizContext ),
                                        new InterludeRequestHandler( quizContext ) } );
        return new QuizRequestHandler( list );
      }

      case 3: {
        ActivityContext activityContext = (ActivityContext) ScopeResolver.resolve( (DependencyScope) first,
                    (InjectionParams) second,
                      ActivityContext.class,
                        null, null );
        List list = ChannelFactory.listOfArray( new KcsRemoteCommand[] {
                                new com.syvitro.kfandroid.remote.kcs.handler.activity.request.ActivityRequestUserListHandler( activityContext ),
                                  new com.syvitro.kfandroid.remote.kcs.handler.activity.request.ActivityRequestUserQueryHandler( activityContext ),
                                    new ActivityEventHandler( activityContext ),
                                      new ActivityStatusHandler( activityContext ),
                                        new ActivityShareHandler( activityContext ) } );
        return new ActivityHandlerList( list );
      }

      case 4: {
        PlayerContext playerContext = (PlayerContext) ScopeResolver.resolve( (DependencyScope) first,
                    (InjectionParams) second,
                      PlayerContext.class,
                        null, null );
        // Twelve player handlers share one PlayerContext, so they all act on the same player
        // state.
        List list = ChannelFactory.listOfArray( new KcsRemoteCommand[] {
                                new StopRequestHandler( playerContext ),
                                  new com.syvitro.kfandroid.remote.kcs.handler.player.request.MoveInQueueRequestHandler( playerContext ),
                                    new com.syvitro.kfandroid.remote.kcs.handler.player.request.NextRequestHandler( playerContext ),
                                      new PauseRequestHandler( playerContext ),
                                        new PitchRequestHandler( playerContext ),
                                          new PlayRequestHandler( playerContext ),
                                            new com.syvitro.kfandroid.remote.kcs.handler.player.request.QueueRequestHandler( playerContext ),
                                              new VolumeRequestHandler( playerContext ),
                                                new SeekRequestHandler( playerContext ),
                                                  new RepeatRequestHandler( playerContext ),
                                                    new TempoRequestHandler( playerContext ),
                                                      new TrackVolumeRequestHandler( playerContext ) } );
        return new PlayerHandlerList( list );
      }

      case 5: {
        DependencyScope scope = (DependencyScope) first;
        InjectionParams params = (InjectionParams) second;
        scope.getClass();
        params.getClass();
        EmptyList emptyList = EmptyList.INSTANCE;
        return new ItemListState( emptyList );
      }

      case 6: {
        PlayerState playerState = (PlayerState) ScopeResolver.resolve( (DependencyScope) first,
                    (InjectionParams) second,
                      PlayerState.class,
                        null, null );
        // Cases 6, 8 and 9 each resolve PlayerState separately on every call; any sharing between
        // them depends on how the scope provides it.
        List list = ChannelFactory.listOfArray( new KcsRemoteCommand[] {
                                new GetConfigurationHandler( playerState ),
                                  new GetPermissionsHandler( playerState ),
                                    new GetStateHandler( playerState ) } );
        return new ConfigHandlerList( list );
      }

      case 7: {
        DependencyScope scope = (DependencyScope) first;
        InjectionParams params = (InjectionParams) second;
        scope.getClass();
        params.getClass();
        // Reader, router and writer come straight from the scope with no params, unlike the
        // resolve calls in other cases.
        com.syvitro.kfandroid.remote.kcs.handler.message.MessageReader reader = (com.syvitro.kfandroid.remote.kcs.handler.message.MessageReader) scope.get( Reflection.getOrCreateKotlinClass( com.syvitro.kfandroid.remote.kcs.handler.message.MessageReader.class ),
                    null, null );
        com.syvitro.kfandroid.remote.kcs.handler.message.MessageRouter router = (com.syvitro.kfandroid.remote.kcs.handler.message.MessageRouter) scope.get( Reflection.getOrCreateKotlinClass( com.syvitro.kfandroid.remote.kcs.handler.message.MessageRouter.class ),
                    null, null );
        com.syvitro.kfandroid.remote.kcs.handler.message.MessageWriter writer = (com.syvitro.kfandroid.remote.kcs.handler.message.MessageWriter) scope.get( Reflection.getOrCreateKotlinClass( com.syvitro.kfandroid.remote.kcs.handler.message.MessageWriter.class ),
                    null, null );
        KcsHttpClientBuilder builder = new KcsHttpClientBuilder();
        // Two-second interval
        TimeUnit.SECONDS.getClass();
        // The value is checked by DurationUtils.checkDuration under the name "interval" and must
        // be on the builder before KcsHttpClient is constructed from it.
        builder.interval = DurationUtils.checkDuration( "interval", 2L );
        KcsHttpClient client = new KcsHttpClient( builder );
        return new com.syvitro.kfandroid.remote.kcs.connection.KcsConnection( reader, router, writer, client );
      }

      case 8: {
        PlayerState playerState = (PlayerState) ScopeResolver.resolve( (DependencyScope) first,
                    (InjectionParams) second,
                      PlayerState.class,
                        null, null );
        // Unlike the other handler cases, this list is typed as UserEventHandler rather than
        // KcsRemoteCommand.
        List list = ChannelFactory.listOfArray( new UserEventHandler[] {
                                new UserListHandler( playerState ),
                                  new UserStatsHandler( playerState ),
                                    new UserJoinedHandler( playerState ),
                                      new RemoteUserLeftHandler( playerState ),
                                        new UserUpdateHandler( playerState ) } );
        return new ItemList( list );
      }

      case 9: {
        PlayerState playerState = (PlayerState) ScopeResolver.resolve( (DependencyScope) first,
                    (InjectionParams) second,
                      PlayerState.class,
                        null, null );
        List list = ChannelFactory.listOfSingle( new EntryKey( playerState ) );
        return new EntryHolder( list );
      }

      case 10: {
        PhotoSource photoSource = (PhotoSource) ScopeResolver.resolve( (DependencyScope) first,
                    (InjectionParams) second,
                      PhotoSource.class,
                        null, null );
        List list = ChannelFactory.listOfSingle( new SendPhotoRequestHandler( photoSource ) );
        return new PhotoList( list );
      }

      case 11: {
        NoteSource noteSource = (NoteSource) ScopeResolver.resolve( (DependencyScope) first,
                    (InjectionParams) second,
                      NoteSource.class,
                        null, null );
        List list = ChannelFactory.listOfSingle( new NoteEventHandler( noteSource ) );
        return new NoteHolder( list );
      }

      case 12: {
        // The index is only unboxed and the scope is unused. Every call returns GridSpans.span(1).
        GridSpanScope spanScope = (GridSpanScope) first;
        ((Integer) second).intValue();
        long span = GridSpans.span( 1 );
        return new GridSpan( span );
      }

      case 13: {
        // Cases 13 and 14 save state as a two-element Integer list. Case 13 reads a() then b()
        // from the grid state's d field, and case 14 reads the same from the list state's e field.
        LazyHolder holder = (LazyHolder) first;
        Integer[] integers = new Integer[2];
        androidx.compose.foundation.lazy.grid.b gridState = (androidx.compose.foundation.lazy.grid.b) second;
        integers[0] = gridState.d.a();
        integers[1] = gridState.d.b();
        return ChannelFactory.listOfArray( integers );
      }

      case 14: {
        LazyHolder holder = (LazyHolder) first;
        Integer[] integers = new Integer[2];
        androidx.compose.foundation.lazy.c listState = (androidx.compose.foundation.lazy.c) second;
        integers[0] = listState.e.a();
        integers[1] = listState.e.b();
        return ChannelFactory.listOfArray( integers );
      }

      case 15: {
        LazyHolder holder = (LazyHolder) first;
        // An empty entries map is turned into null through the unassigned map local.
        Map entries = ((RegistryOwner) second).entries();
        return !entries.isEmpty() ? entries : map;
      }

      case 16: {
        LazyHolder holder = (LazyHolder) first;
        // Returns the source's current value and ignores the holder.
        return ((FlowSource) second).getValue();
      }

      case 17:
        // Cases 17 to 20 forward the Integer argument to the matching intrinsic measurement, and
        // the int result is boxed on return.
        return ((IntrinsicMeasure) first).minIntrinsicWidth( (Integer) second );

      case 18:
        return ((IntrinsicMeasure) first).maxIntrinsicWidth( (Integer) second );

      case 19:
        return ((IntrinsicMeasure) first).minIntrinsicHeight( (Integer) second );

      case 20:
        return ((IntrinsicMeasure) first).maxIntrinsicHeight( (Integer) second );

      case 21: {
        DependencyScope scope = (DependencyScope) first;
        InjectionParams params = (InjectionParams) second;
        scope.getClass();
        params.getClass();
        // The params are positional: Song at 0, Quiz at 1 and Setlist at 2, so callers must supply
        // them in this order.
        Song song = (Song) params.get( 0,
                    Reflection.getOrCreateKotlinClass( Song.class ) );
        Quiz quiz = (Quiz) params.get( 1,
                    Reflection.getOrCreateKotlinClass( Quiz.class ) );
        Setlist setlist = (Setlist) params.get( 2,
                    Reflection.getOrCreateKotlinClass( Setlist.class ) );
        com.syvitro.kfandroid.core.setlist.SetlistManager setlistManager = (com.syvitro.kfandroid.core.setlist.SetlistManager) scope.get( Reflection.getOrCreateKotlinClass( com.syvitro.kfandroid.core.setlist.SetlistManager.class ),
                    null,
                      null );
        return new com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistCreateOrRenameViewModel( song, quiz, setlist, setlistManager );
      }

      case 22: {
        DependencyScope scope = (DependencyScope) first;
        InjectionParams params = (InjectionParams) second;
        scope.getClass();
        params.getClass();
        // The review launcher takes its three collaborators from the scope, with no use of params.
        QuizSource quizSource = (QuizSource) scope.get( Reflection.getOrCreateKotlinClass( QuizSource.class ),
                    null,
                      null );
        QueueStore queueStore = (QueueStore) scope.get( Reflection.getOrCreateKotlinClass( QueueStore.class ),
                    null,
                      null );
        AppSettings appSettings = (AppSettings) scope.get( Reflection.getOrCreateKotlinClass( AppSettings.class ),
                    null,
                      null );
        return new com.syvitro.kfandroid.review.impl.InAppReviewLauncher( quizSource, queueStore, appSettings );
      }

      case 23: {
        DependencyScope scope = (DependencyScope) first;
        InjectionParams params = (InjectionParams) second;
        scope.getClass();
        params.getClass();
        // Case 23 creates a new AnimationHolder on each call. Case 24 resolves the scoped one
        // under its base type, and case 25 wraps the scoped one in an AnimationFactory.
        return new AnimationHolder();
      }

      case 24:
        return (AnimationHolderBase) ScopeResolver.resolve( (DependencyScope) first,
                    (InjectionParams) second,
                      AnimationHolder.class,
                        null, null );

      case 25: {
        DependencyScope scope = (DependencyScope) first;
        InjectionParams params = (InjectionParams) second;
        scope.getClass();
        params.getClass();
        AnimationHolder animationHolder = (AnimationHolder) scope.get( Reflection.getOrCreateKotlinClass( AnimationHolder.class ),
                    null, null );
        return new com.syvitro.android_shared.shared_animation.ui.AnimationFactory( animationHolder );
      }

      case 26: {
        // The job is ignored. For example, a first argument of 3 returns 4.
        int value = (Integer) first;
        JobBase job = (JobBase) second;
        return value + 1;
      }

      case 27: {
        LazyHolder holder = (LazyHolder) first;
        // Walks a table where each long in metadata holds eight one-byte control entries, one per
        // slot in keys and values. For each slot in use, the registry's current entries replace
        // the saved ones under its key, and a key whose registry is empty is removed.
        RegistryMap registryMap = (RegistryMap) second;
        Map entries = registryMap.map;
        RegistryTable table = registryMap.table;
        Object[] keys = table.keys;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        // Groups are scanned from 0 to length minus 2, so a metadata array shorter than 2 longs
        // skips the loop. For example, a length of 3 gives lastGroup 1, and groups 0 and 1 are
        // scanned.
        int lastGroup = metadata.length - 2;
        if( lastGroup >= 0 ) {
          int group = 0;
          while( true ) {
            long word = metadata[group];
            // Skip groups whose slots are all empty or deleted
            if( (~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L ) {
              // group minus lastGroup is negative before the last group, which gives 0 and 8
              // slots. It is 0 at the last group, which gives 1 and 7 slots. With lastGroup 1,
              // group 0 scans 8 slots and group 1 scans 7.
              int slotCount = 8 - (~(group - lastGroup) >>> 31);
              for( int slot = 0; slot < slotCount; slot++ ) {
                // A slot is in use when its control byte has the high bit clear
                if( (0xffL & word) < 128L ) {
                  int index = (group << 3) + slot;
                  Object key = keys[index];
                  Map saved = ((Registry) values[index]).entries();
                  if( saved.isEmpty() ) {
                    entries.remove( key );
                  } else {
                    entries.put( key, saved );
                  }
                }
                // Shifting moves the next slot's control byte into the low 8 bits; only those bits
                // are tested.
                word >>= 8;
              }
              // Only the last group scans fewer than 8 slots, so this ends the walk right after
              // it.
              if( slotCount != 8 ) {
                break;
              }
            }
            if( group == lastGroup ) {
              break;
            }
            group++;
          }
        }
        // Like case 15, an empty result map becomes null.
        return !entries.isEmpty() ? entries : map;
      }

      case 28: {
        LazyHolder holder = (LazyHolder) first;
        // Identity: returns the second argument unchanged and ignores the holder.
        return second;
      }

      default: {
        // Pairs the provider key with the value that ValueProviderKt.resolve computes from its
        // provider, the DEFAULT marker and the holder, and returns both as a list.
        Object[] items = new Object[2];
        LazyHolder holder = (LazyHolder) first;
        ProviderKey providerKey = (ProviderKey) second;
        items[0] = providerKey.key;
        items[1] = ValueProviderKt.resolve( providerKey.provider, ValueProviderKt.DEFAULT, holder );
        return ChannelFactory.listOfItems( items );
      }

    }
  }
}
