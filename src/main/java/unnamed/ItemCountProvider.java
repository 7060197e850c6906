/*
 * Reports how many items a source holds through a single method.
 */
package unnamed;

public interface ItemCountProvider {

    int getItemCount();
}
