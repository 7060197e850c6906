/*
 * Exposes androidx.compose.ui.node.d.a as a shared DEFAULT constant.
 */
package unnamed;

public interface LayoutNodeConstants {
    public static final androidx.compose.ui.node.d DEFAULT = androidx.compose.ui.node.d.a;
}
