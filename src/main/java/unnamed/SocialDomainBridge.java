package unnamed;

/**
 * Social side of the remote-control bridge: a photo a guest sends is handed on by its url.
 */
public interface SocialDomainBridge {
    void onSnapshot(String code);
}
