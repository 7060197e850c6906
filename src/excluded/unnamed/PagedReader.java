/*
 * Marker interface that extends BannerConfig and adds no members.
 */
package unnamed;

public interface PagedReader
extends BannerConfig {
}
