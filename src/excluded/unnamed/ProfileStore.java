package unnamed;

public interface ProfileStore extends ProfileSource {
}
