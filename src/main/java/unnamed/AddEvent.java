/*
 * Empty class; SnapshotStateUpdater adds events of this type to its list.
 */
package unnamed;

public final class AddEvent {

}
