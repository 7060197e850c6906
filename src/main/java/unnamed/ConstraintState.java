/*
 * Reads one state entry from an XML resource, made up of a layout id and optional bounds minX,
 * minY, maxX and maxY, and answers whether a point falls within the bounds that were given. Any
 * bound the XML leaves out stays NaN and places no limit on the point.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;

public final class ConstraintState {
    private static final String TAG = "ConstraintLayoutStates";
    public float minX;
    public float minY;
    public float maxX;
    public float maxY;

    public int layoutId;

    public ConstraintState(Context context, XmlResourceParser parser) {
        // NaN marks an absent bound, and containsPoint skips any side that is NaN.
        this.minX = Float.NaN;
        this.minY = Float.NaN;
        this.maxX = Float.NaN;
        this.maxY = Float.NaN;
        this.layoutId = -1;
        // The index values 0–4 below are positions in ResourceIds.overlayAttrs, so the mapping
        // from index to field depends on that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ResourceIds.overlayAttrs);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 0) {
                // The default is the current layoutId of -1, which is used when the attribute
                // holds no resource.
                int resourceId = typedArray.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(this.layoutId);

                "layout".equals(resourceTypeName);
            } else if (index == 1) {
                this.maxY = typedArray.getDimension(index, this.maxY);
            } else if (index == 2) {
                this.minY = typedArray.getDimension(index, this.minY);
            } else if (index == 3) {
                this.maxX = typedArray.getDimension(index, this.maxX);
            } else if (index == 4) {
                this.minX = typedArray.getDimension(index, this.minX);
            } else {
                Log.v(TAG, "Unknown tag");
            }
        }
        // recycle hands the TypedArray back to the system, so it must not be read after this call.
        typedArray.recycle();
    }

    /**
     * Bounds are inclusive. With minX 10 and maxX NaN, x = 5 is outside while x = 10 and x = 10000
     * are inside.
     */
    public final boolean containsPoint(float x, float y) {
        if (!Float.isNaN(this.minX) && x < this.minX) {
            return false;
        }
        if (!Float.isNaN(this.minY) && y < this.minY) {
            return false;
        }
        if (!Float.isNaN(this.maxX) && x > this.maxX) {
            return false;
        }
        // A NaN x or y fails every comparison above, so such a point counts as inside.
        return Float.isNaN(this.maxY) || !(y > this.maxY);
    }
}
