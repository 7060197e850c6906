/*
 * Keeps the given AddEvent in source for use as a ViewStateProvider.
 */
package unnamed;

public final class ServiceWrapper implements ViewStateProvider {
    public final AddEvent source;

    public ServiceWrapper(AddEvent addEvent) {
        this.source = addEvent;
    }
}
