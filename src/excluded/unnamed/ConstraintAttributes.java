/*
 * Reads attribute values from a layout's AttributeSet through the sliderAttrs styleable, and can
 * copy part of them from another instance. parseAttributes turns each styleable index into a case
 * number through the static ATTR_INDEX_MAP, then reads that attribute into its field. Where a read
 * takes a default, the field's current value is passed. The static block must fill the map before
 * any parse. An unmapped index makes SparseIntArray.get return 0, which matches no case, so that
 * attribute is skipped.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class ConstraintAttributes {
    /**
     * Maps a styleable index to a case number in parseAttributes. For example, index 9 maps to
     * case 3, which reads referenceName.
     */
    public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();
    public boolean hasAttributes;
    public int referenceId;
    public String referenceName;
    public int intProperty;
    public float floatProperty;
    public int intProperty2;
    public float floatProperty2;
    public int intProperty3;
    public float floatProperty3;
    public int typeValue;
    public String stringProperty;
    public int resourceIdValue;
    public int resourceType;

    /**
     * Copies only hasAttributes, the reference fields and the first two int and float properties.
     * The third pair, typeValue, stringProperty and the resource fields keep their own values.
     */
    public final void copyFrom(ConstraintAttributes other) {
        this.hasAttributes = other.hasAttributes;
        this.referenceId = other.referenceId;
        this.referenceName = other.referenceName;
        this.intProperty = other.intProperty;
        this.intProperty2 = other.intProperty2;
        this.floatProperty2 = other.floatProperty2;
        this.floatProperty = other.floatProperty;
    }

    public final void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray sliderAttrs = context.obtainStyledAttributes(attrs, ResourceIds.sliderAttrs);
        // Set before any attribute is read, so it is true even when the AttributeSet supplies
        // none.
        this.hasAttributes = true;
        int attrCount = sliderAttrs.getIndexCount();
        // getIndexCount counts only attributes that are actually present, so fields for absent
        // attributes keep their earlier values.
        for (int i = 0; i < attrCount; i++) {
            int attrIndex = sliderAttrs.getIndex(i);
            switch (ConstraintAttributes.ATTR_INDEX_MAP.get(attrIndex)) {
                case 1 -> floatProperty2 = sliderAttrs.getFloat(attrIndex, floatProperty2);
                case 2 -> this.intProperty = sliderAttrs.getInt(attrIndex, this.intProperty);
                case 3 -> {
                    // TypedValue type 3 is TYPE_STRING, and such a string is stored as is. Any
                    // other type is read as an integer index into Symbol.values.
                    if (sliderAttrs.peekValue(attrIndex).type == 3) {
                        this.referenceName = sliderAttrs.getString(attrIndex);
                    } else {
                        this.referenceName = Symbol.values[sliderAttrs.getInteger(attrIndex, 0)];
                    }
                }
                case 4 -> this.intProperty2 = sliderAttrs.getInt(attrIndex, 0);
                case 5 -> this.referenceId = androidx.constraintlayout.widget.d.l(sliderAttrs, attrIndex, this.referenceId);
                case 6 -> this.typeValue = sliderAttrs.getInteger(attrIndex, this.typeValue);
                case 7 -> this.floatProperty = sliderAttrs.getFloat(attrIndex, this.floatProperty);
                case 8 -> this.intProperty3 = sliderAttrs.getInteger(attrIndex, this.intProperty3);
                case 9 -> this.floatProperty3 = sliderAttrs.getFloat(attrIndex, this.floatProperty3);
                case 10 -> {
                    TypedValue tv = sliderAttrs.peekValue(attrIndex);
                    int type = tv.type;
                    // Type 1 is TYPE_REFERENCE. The resource id is stored, and resourceType
                    // becomes -2 only if getResourceId found an id other than -1.
                    if (type == 1) {
                        this.resourceIdValue = sliderAttrs.getResourceId(attrIndex, -1);
                        if (this.resourceIdValue != -1) {
                            this.resourceType = -2;
                        }
                    } else if (type == 3) {
                        String value = sliderAttrs.getString(attrIndex);
                        this.stringProperty = value;
                        // A "/" after the first character marks a resource path, which is resolved
                        // to an id and tagged -2; otherwise the text is kept and tagged -1. For
                        // example, "a/b" has "/" at index 1, giving -2, while "/b" has it at index
                        // 0, giving -1.
                        if (value.indexOf("/") > 0) {
                            this.resourceIdValue = sliderAttrs.getResourceId(attrIndex, -1);
                            this.resourceType = -2;
                        } else {
                            this.resourceType = -1;
                        }
                    } else {
                        // Any other value type is read as an integer straight into resourceType;
                        // resourceIdValue is only the default.
                        this.resourceType = sliderAttrs.getInteger(attrIndex, this.resourceIdValue);
                    }
                }
            }
        }
        // Returns the TypedArray to the framework; it must not be read after this call.
        sliderAttrs.recycle();
    }

    static {
        ConstraintAttributes.ATTR_INDEX_MAP.append(3, 1);
        ConstraintAttributes.ATTR_INDEX_MAP.append(5, 2);
        ConstraintAttributes.ATTR_INDEX_MAP.append(9, 3);
        ConstraintAttributes.ATTR_INDEX_MAP.append(2, 4);
        ConstraintAttributes.ATTR_INDEX_MAP.append(1, 5);
        ConstraintAttributes.ATTR_INDEX_MAP.append(0, 6);
        ConstraintAttributes.ATTR_INDEX_MAP.append(4, 7);
        ConstraintAttributes.ATTR_INDEX_MAP.append(8, 8);
        ConstraintAttributes.ATTR_INDEX_MAP.append(7, 9);
        ConstraintAttributes.ATTR_INDEX_MAP.append(6, 10);
    }
}
