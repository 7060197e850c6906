/*
 * Mutable holder of x/y offsets, an index, a ready flag and the fragmentManager reference.
 */
package unnamed;

public final class FragmentHolder
{
    public float offsetX;
    public float offsetY;
    public androidx.fragment.app.m fragmentManager;
    public boolean isReady;
    public int index;
}
