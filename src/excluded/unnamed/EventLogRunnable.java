/*
 * When run, records the tag with the start value in the owner's mEventLog and then finishes that
 * log under owner.toString(), so the add always comes before the finish.
 */
package unnamed;

public final class EventLogRunnable implements Runnable {
    public final TrackingOwner owner;
    public final String tag;
    public final long start;

    public EventLogRunnable(TrackingOwner owner, String tag, long start) {
        this.owner = owner;
        this.tag = tag;
        this.start = start;
    }

    @Override
    public final void run() {
        TrackingOwner owner = this.owner;
        owner.mEventLog.add(this.tag, this.start);
        owner.mEventLog.finish(owner.toString());
    }
}
