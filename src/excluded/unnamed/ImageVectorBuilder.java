/*
 * Builds a VectorImage from a stack of groups whose bottom entry is the root group. addNode
 * appends a path node to the group on top of the stack. build folds every open group into its
 * parent, wraps the root as a VectorGroupNode and returns the image. Each method first calls
 * InlineErrors.illegalState if consumed is already set, and build sets consumed, so one builder
 * yields one image.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean isTintable;
    /**
     * Set only by build, after the image exists; both addNode and build check it first.
     */
    public boolean consumed;
    public final LabelTransform rootGroup;
    /**
     * Starts holding only rootGroup; build pops it back down to that single entry.
     */
    public final ArrayList groupStack;
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;

    /**
     * The node gets an empty name, the given path data and stroke brush, and fixed values for
     * every other paint and stroke setting.
     */
    public static void addNode(ImageVectorBuilder receiver, ArrayList pathData, PaintBrush strokeColor) {
        if (receiver.consumed) {
            InlineErrors.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ((LabelTransform) StringFormatter.fromEnd(1, receiver.groupStack)).children.add(new VectorPathNode("", pathData, 0, strokeColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final VectorImage build() {
        if (consumed) {
            InlineErrors.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Pops groups until only the root remains, adding each as a VectorGroupNode child of the
        // group beneath it; with a stack of root, A, B, first B goes into A, then A into root.
        while (this.groupStack.size() > 1) {
            if (consumed) {
                InlineErrors.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            LabelTransform group = (LabelTransform) this.groupStack.remove(this.groupStack.size() - 1);
            ((LabelTransform) StringFormatter.fromEnd(1, this.groupStack)).children.add(new VectorGroupNode(group.name, group.rotate, group.pivotX, group.pivotY, group.scaleX, group.scaleY, group.translationX, group.translationY, group.clipPathData, group.children));
        }
        String str = this.name;
        float width = this.defaultWidth;
        float height = this.defaultHeight;
        float vpWidth = this.viewportWidth;
        float vpHeight = this.viewportHeight;
        LabelTransform root = this.rootGroup;
        VectorGroupNode rootNode = new VectorGroupNode(root.name, root.rotate, root.pivotX, root.pivotY, root.scaleX, root.scaleY, root.translationX, root.translationY, root.clipPathData, root.children);
        long tint = this.tintColor;
        VectorImage image = new VectorImage(str, width, height, vpWidth, vpHeight, rootNode, tint, this.tintBlendMode, this.isTintable);
        this.consumed = true;
        return image;
    }

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean isTintable, int defaultsMask) {
        // defaultsMask replaces arguments with defaults: bit 32 sets the tint to
        // ColorValue.Unspecified, bit 1 sets the name to an empty string and bit 64 sets blend
        // mode 5. A mask of 33 therefore clears the name and tint but keeps the given blend mode.
        long color = (defaultsMask & 32) != 0 ? ColorValue.Unspecified : tintColor;
        name = (defaultsMask & 1) != 0 ? "" : name;
        tintBlendMode = (defaultsMask & 64) != 0 ? 5 : tintBlendMode;
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = color;
        this.tintBlendMode = tintBlendMode;
        this.isTintable = isTintable;
        ArrayList arrayList = new ArrayList();
        this.groupStack = arrayList;
        // The root has zero transform values and a null name and clip data, and it is pushed as
        // the stack's first entry.
        LabelTransform root = new LabelTransform((String) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (List) null, 1023);
        this.rootGroup = root;
        arrayList.add(root);
    }
}
