package unnamed;

/**
 * An action a screen sends to its view model, such as TogglePermission from the remote-control
 * permission toggles; it declares no members of its own.
 */
public interface ViewAction {
}
