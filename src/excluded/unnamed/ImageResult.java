/*
 * Pairs an ImageRequest with an Image2 through two getters.
 */
package unnamed;

public interface ImageResult {
    ImageRequest getFirstSource();

    Image2 getSecondSource();
}
