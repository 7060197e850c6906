/*
 * Mutable bundle of a RecyclerView ViewHolder with a target position, flags, offset and duration.
 */
package unnamed;

public final class ScrollRequest {
    public androidx.recyclerview.widget.RecyclerView.ViewHolder scroller;
    public int targetPosition;
    public int flags;
    public int offset;
    public int duration;
}
