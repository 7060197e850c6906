/*
 * Fills a sing-session event builder with either a song-start or a song-end payload taken from the
 * held state. When eventType is 0 the state is cast to KcsSingStartState and its start time is
 * stored as a protobuf Timestamp. Any other value casts it to KcsSingEndState and turns each
 * engine user stat into a UserStats message holding remote id, rank and score. Each sub-message is
 * built on its own builder, attached to the incoming EventBuilder, and that same builder is
 * returned.
 */
package unnamed;

import com.google.protobuf.Timestamp;
import com.syvitro.kcs.sing.EventBuilder;
import com.syvitro.kcs.sing.EventOuterClass$Event;
import com.syvitro.kcs.sing.EventOuterClass$SongEndEvent;
import com.syvitro.kcs.sing.EventOuterClass$SongStartEvent;
import com.syvitro.kcs.sing.models.UserStatsOuterClass$UserStats;
import com.syvitro.kfengine.KFEKcsSingUserStats;

import java.time.Instant;
import java.util.ArrayList;

public final class SongEventBuilder implements Mapper {
    public final int eventType;
    /**
     * Must be the subclass that matches eventType, or the cast in invoke throws
     * ClassCastException.
     */
    public final KcsSingState state;

    public SongEventBuilder(final KcsSingState state, final int eventType) {
        this.eventType = eventType;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.eventType) {
            case 0: {
                final EventBuilder eventBuilder = (EventBuilder)o;
                // Acts as a null check: a null builder throws NullPointerException here, before
                // any message is built.
                eventBuilder.getClass();
                final MessageBuilder newBuilder = EventOuterClass$SongStartEvent.newBuilder();
                // The value is whole seconds since the epoch; 90 gives an instant 90 seconds after
                // it.
                final Instant ofEpochSecond = Instant.ofEpochSecond((long)((KcsSingStartState)this.state).startTimeSeconds);
                ofEpochSecond.getClass();
                final Timestamp timestamp = ViewUtils.toTimestamp(ofEpochSecond);
                // copyOnWrite comes before every change to instance, so the edit lands on the
                // builder's own copy rather than on a message that is already built.
                newBuilder.copyOnWrite();
                EventOuterClass$SongStartEvent.applyTimestamp((EventOuterClass$SongStartEvent)newBuilder.instance, timestamp);
                final EventOuterClass$SongStartEvent event = (EventOuterClass$SongStartEvent)newBuilder.build();
                eventBuilder.copyOnWrite();
                EventOuterClass$Event.applySongStartEvent((EventOuterClass$Event)eventBuilder.instance, event);
                return eventBuilder;
            }
            default: {
                final EventBuilder eventBuilder = (EventBuilder)o;
                eventBuilder.getClass();
                final MessageBuilder endBuilder = EventOuterClass$SongEndEvent.newBuilder();
                final Iterable userStats = ((KcsSingEndState)this.state).userStats;
                // Presized from the stats collection, with 10 passed as the default.
                final ArrayList list = new ArrayList(CollectionUtil.sizeOrDefault(userStats, 10));
                // The cast assumes every element is a KFEKcsSingUserStats.
                for (final KFEKcsSingUserStats stats : (Iterable<KFEKcsSingUserStats>)userStats) {
                    final MessageBuilder statsBuilder = UserStatsOuterClass$UserStats.newBuilder();
                    final String remoteId = stats.getRemoteId();
                    statsBuilder.copyOnWrite();
                    UserStatsOuterClass$UserStats.applyRemoteId((UserStatsOuterClass$UserStats)statsBuilder.instance, remoteId);
                    final int rank = stats.getRank();
                    statsBuilder.copyOnWrite();
                    // Rank and score are copied unchanged; each field gets its own copyOnWrite
                    // before it is written.
                    UserStatsOuterClass$UserStats.applyRank(rank, (UserStatsOuterClass$UserStats)statsBuilder.instance);
                    final int score = stats.getScore();
                    statsBuilder.copyOnWrite();
                    UserStatsOuterClass$UserStats.applyScore(score, (UserStatsOuterClass$UserStats)statsBuilder.instance);
                    // Keeps the stats order; an empty stats collection gives an end event with an
                    // empty list.
                    list.add((UserStatsOuterClass$UserStats)statsBuilder.build());
                }
                endBuilder.copyOnWrite();
                EventOuterClass$SongEndEvent.applyUserStats((EventOuterClass$SongEndEvent)endBuilder.instance, list);
                final EventOuterClass$SongEndEvent event2 = (EventOuterClass$SongEndEvent)endBuilder.build();
                eventBuilder.copyOnWrite();
                EventOuterClass$Event.applySongEndEvent((EventOuterClass$Event)eventBuilder.instance, event2);
                // The caller's builder is returned after being changed in place, not copied.
                return eventBuilder;
            }
        }
    }
}
