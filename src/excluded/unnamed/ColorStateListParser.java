/*
 * Builds an Android ColorStateList from a selector XML resource. createFromXml skips ahead to the
 * first start tag and hands the parser to parseSelector. parseSelector walks each direct item
 * child and resolves its color. When an item's color refers to something other than a plain color
 * value, it uses the default color of that nested color-state-list resource instead. It then
 * applies an optional alpha multiplier and an optional L* tone target, and records the item's
 * state set. Colors and state sets collect in two parallel growable arrays, which are trimmed to
 * the item count before the list is built.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.syvitro.kfandroid.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListParser {
    /**
     * Each thread gets one scratch TypedValue, created lazily on its first lookup. Resource value
     * lookups then reuse it instead of allocating, and no two threads share the mutable object.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme) throws XmlPullParserException, IOException {
        int next;
        AttributeSet attributeSetAsAttributeSet = Xml.asAttributeSet(xmlResourceParser);
        // Event codes follow XmlPullParser: 2 is START_TAG and 1 is END_DOCUMENT. The loop stops
        // at the first start tag or at the end of the document.
        do {
            next = xmlResourceParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        // A document that ends without any start tag cannot hold a selector, so parsing fails
        // here.
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseSelector(resources, xmlResourceParser, attributeSetAsAttributeSet, theme);
    }

    /**
     * Precondition: the parser sits on a start tag, and that tag must be named selector. The
     * method consumes events up to the selector's end tag or the end of the document.
     */
    public static ColorStateList parseSelector(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = xmlPullParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items must sit exactly one level below the selector. Deeper start tags, such as children
        // of an item, are ignored. An end tag shallower than the item depth is the selector's own
        // end and ends the loop.
        int depth2 = xmlPullParser.getDepth() + 1;
        // These are parallel buffers: iArr holds state sets and iArr2 holds colors, both with an
        // initial capacity of 20. i4 counts the items stored so far.
        Object[] iArr = new int[20][];
        int[] iArr2 = new int[20];
        int i4 = 0;
        while (true) {
            int next = xmlPullParser.next();
            if (next == 1) {
                break;
            }
            int depth = xmlPullParser.getDepth();
            // 3 is END_TAG.
            if (depth < depth2 && next == 3) {
                break;
            }
            if (next == 2 && depth <= depth2 && xmlPullParser.getName().equals("item")) {
                int[] iArr3 = ColorStateListAttrs.ITEM;
                // With a theme, theme attribute references inside the item resolve. Without one,
                // only plain resource values are read.
                TypedArray typedArrayObtainAttributes = theme == null ? resources.obtainAttributes(attributeSet, iArr3) : theme.obtainStyledAttributes(attributeSet, iArr3, 0, 0);
                // Index 0 of ColorStateListAttrs.ITEM is the color attribute. A result of -1 means
                // it is not a resource reference.
                int resourceId = typedArrayObtainAttributes.getResourceId(0, -1);
                int defaultColor;
                if (resourceId != -1) {
                    ThreadLocal threadLocal = typedValueCache;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    resources.getValue(resourceId, typedValue, true);
                    // Types 28 through 31 are the TypedValue color-int types. Any other type is
                    // treated as a nested color state list XML, whose default color is used. If
                    // inflating that XML fails, the code falls back to reading the attribute as a
                    // color.
                    if (typedValue.type < 28 || typedValue.type > 31) {
                        try {
                            defaultColor = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception unused) {
                            // The fallback -65281 is 0xFFFF00FF as a signed ARGB int. It is used
                            // when the attribute cannot be read as a color.
                            defaultColor = typedArrayObtainAttributes.getColor(0, -65281);
                        }
                    } else {
                        defaultColor = typedArrayObtainAttributes.getColor(0, -65281);
                    }
                } else {
                    defaultColor = typedArrayObtainAttributes.getColor(0, -65281);
                }
                // The alpha multiplier comes from index 1 if present, else index 3, else 1.0.
                float f4 = typedArrayObtainAttributes.hasValue(1) ? typedArrayObtainAttributes.getFloat(1, 1.0f) : typedArrayObtainAttributes.hasValue(3) ? typedArrayObtainAttributes.getFloat(3, 1.0f) : 1.0f;
                float lStar;
                // On API 31 and later, index 2 is preferred for the L* target; otherwise index 4
                // is read. A result of -1 means the tone is left unchanged.
                if (Build.VERSION.SDK_INT >= 31 && typedArrayObtainAttributes.hasValue(2)) {
                    lStar = typedArrayObtainAttributes.getFloat(2, -1.0f);
                } else {
                    lStar = typedArrayObtainAttributes.getFloat(4, -1.0f);
                }
                typedArrayObtainAttributes.recycle();
                // Every attribute except the color, the two alpha attributes and lStar becomes a
                // state entry. It is stored as positive when its value is true and negated when
                // false. For example, state_pressed="false" stores the negative id of
                // state_pressed.
                int attributeCount = attributeSet.getAttributeCount();
                int[] iArr4 = new int[attributeCount];
                int i5 = 0;
                for (int i6 = 0; i6 < attributeCount; i6++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(i6);
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        int i7 = i5 + 1;
                        if (!attributeSet.getAttributeBooleanValue(i6, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        iArr4[i5] = attributeNameResource;
                        i5 = i7;
                    }
                }
                // Only the first i5 slots were filled, so the state set is cut to that length.
                int[] iArrTrimStateSet = StateSet.trimStateSet(iArr4, i5);
                // An L* target is applied only when it falls in 0..100.
                boolean z = lStar >= 0.0f && lStar <= 100.0f;
                if (f4 != 1.0f || z) {
                    // The new alpha is the original alpha times the multiplier, rounded and
                    // clamped to 0..255. For example, alpha 255 with multiplier 0.5 gives
                    // (int)(127.5 + 0.5) = 128. It is computed before any tone change and
                    // reapplied afterwards.
                    int iN = Invalidator.clamp((int) ((Color.alpha(defaultColor) * f4) + 0.5f), 0, 255);
                    lStarSearch:
                    if (z) {
                        Cam16Color d40VarB = Cam16Color.fromColor(defaultColor);
                        float f2 = d40VarB.hue;
                        float f5 = d40VarB.chroma;
                        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                        // Near-neutral colors (chroma below 1), and targets that round to 0 or
                        // 100, skip the search and take the neutral color at that L*.
                        if (!(f5 < 1.0d) && !(Math.round(lStar) <= 0.0d) && !(Math.round(lStar) >= 100.0d)) {
                            // The hue is clamped into 0..360 before the search reuses it.
                            float hue = f2 < 0.0f ? 0.0f : Math.min(360.0f, f2);
                            float f7 = 0.0f;
                            float f6 = f5;
                            int i8 = 1;
                            Cam16Color d40VarB2 = null;
                            // binary search on chroma, each step binary-searching the tone for the wanted L*
                            while (Math.abs(f7 - f5) >= 0.4f) {
                                float fD = 1000.0f;
                                float f10 = 100.0f;
                                float f9 = 0.0f;
                                float f11 = 1000.0f;
                                Cam16Color d40Var2 = null;
                                // The inner loop bisects J between 0 and 100 until the interval is
                                // narrower than 0.01. Each midpoint is rendered to sRGB and its
                                // CIE L* measured.
                                while (Math.abs(f9 - f10) > 0.01f) {
                                    float f12 = ((f10 - f9) / 2.0f) + f9;
                                    int iD = Cam16Color.fromJch(f12, f6, hue).toColor(ViewingConditions.DEFAULT);
                                    float fF = ColorSpaceMath.linearized(Color.red(iD));
                                    float fF2 = ColorSpaceMath.linearized(Color.green(iD));
                                    float fF3 = ColorSpaceMath.linearized(Color.blue(iD));
                                    // Row 1 of the sRGB-to-XYZ matrix gives luminance Y, and
                                    // dividing by 100 scales it to 0..1 for the L* formula.
                                    float[] fArr2 = ColorSpaceMath.SRGB_TO_XYZ[1];
                                    float f13 = fF * fArr2[0];
                                    float f14 = (fF2 * fArr2[1]) + f13;
                                    float f15 = ((fF3 * fArr2[2]) + f14) / 100.0f;
                                    float fCbrt;
                                    // This is the CIE L* formula: a linear segment at or below
                                    // 0.008856 and a cube root above it. For example, Y = 0.18
                                    // gives cbrt 0.5646, then 116 × 0.5646 − 16 ≈ 49.5.
                                    if (f15 <= 0.008856452f) {
                                        fCbrt = f15 * 903.2963f;
                                    } else {
                                        fCbrt = (((float) Math.cbrt(f15)) * 116.0f) - 16.0f;
                                    }
                                    float fAbs = Math.abs(lStar - fCbrt);
                                    // A candidate is kept only when its L* is within 0.2 of the
                                    // target and its color difference is at most 1. That
                                    // difference, 1.41 × distance^0.63 in J*a*b*, compares the
                                    // rendered color with the same J and chroma at the requested
                                    // hue, so a visible hue shift is rejected.
                                    if (fAbs < 0.2f) {
                                        Cam16Color d40VarB3 = Cam16Color.fromColor(iD);
                                        Cam16Color d40VarC = Cam16Color.fromJch(d40VarB3.j, d40VarB3.chroma, hue);
                                        float f18 = d40VarB3.jStar - d40VarC.jStar;
                                        float f19 = d40VarB3.aStar - d40VarC.aStar;
                                        float f20 = d40VarB3.bStar - d40VarC.bStar;
                                        float f21 = (float) (Math.pow(Math.sqrt((f20 * f20) + ((f19 * f19) + (f18 * f18))), 0.63d) * 1.41d);
                                        if (f21 <= 1.0f) {
                                            f11 = f21;
                                            fD = fAbs;
                                            d40Var2 = d40VarB3;
                                        }
                                    }
                                    // fD and f11 start at 1000, so this early exit happens only
                                    // when a candidate matches exactly on both measures.
                                    if (fD == 0.0f && f11 == 0.0f) {
                                        break;
                                    }
                                    // L* grows with J, so a result darker than the target raises
                                    // the lower bound and a lighter one lowers the upper bound.
                                    if (fCbrt < lStar) {
                                        f9 = f12;
                                    } else {
                                        f10 = f12;
                                    }
                                }
                                // On the first pass, a hit at full chroma is used immediately. A
                                // miss starts chroma bisection at the midpoint of 0 and the source
                                // chroma.
                                if (i8 != 0) {
                                    if (d40Var2 != null) {
                                        defaultColor = d40Var2.toColor(viewingConditions);
                                        break lStarSearch;
                                    }
                                    f6 = ((f5 - f7) / 2.0f) + f7;
                                    i8 = 0;
                                } else {
                                    // On later passes, a miss lowers the chroma ceiling, while a
                                    // hit records the candidate and raises the floor.
                                    if (d40Var2 == null) {
                                        f5 = f6;
                                    } else {
                                        d40VarB2 = d40Var2;
                                        f7 = f6;
                                    }
                                    f6 = ((f5 - f7) / 2.0f) + f7;
                                }
                            }
                            // If no chroma ever produced a match, the neutral color at the target
                            // L* is used.
                            if (d40VarB2 == null) {
                                defaultColor = ColorSpaceMath.colorFromLStar(lStar);
                            } else {
                                defaultColor = d40VarB2.toColor(viewingConditions);
                            }
                        } else {
                            defaultColor = ColorSpaceMath.colorFromLStar(lStar);
                        }
                    }
                    // The RGB bits from above are kept and the alpha byte is replaced with iN.
                    // 16777215 is 0x00FFFFFF.
                    defaultColor = defaultColor & 16777215 | iN << 24;
                }
                int i9 = i4 + 1;
                int length = iArr2.length;
                // When full, the buffer grows to 8 if the count is 4 or less, otherwise to twice
                // the count. For example, 20 stored items grow the capacity to 40.
                if (i9 > length) {
                    int[] iArr5 = new int[i4 <= 4 ? 8 : i4 * 2];
                    System.arraycopy(iArr2, 0, iArr5, 0, i4);
                    iArr2 = iArr5;
                }
                iArr2[i4] = defaultColor;
                if (i9 > iArr.length) {
                    // The grown array is created by reflection from the old one's component type,
                    // so it stays an int[][] and can later be copied into iArr7.
                    Class<?> componentType = iArr.getClass().getComponentType();
                    int i11 = i4 <= 4 ? 8 : i4 * 2;
                    Object[] iArrGrown = (Object[]) Array.newInstance(componentType, i11);
                    System.arraycopy(iArr, 0, iArrGrown, 0, i4);
                    iArr = iArrGrown;
                }
                iArr[i4] = iArrTrimStateSet;
                i4 = i9;
            }
        }
        // Both buffers are trimmed to exactly i4 entries. A selector without items gives two empty
        // arrays.
        int[] iArr6 = new int[i4];
        int[][] iArr7 = new int[i4][];
        System.arraycopy(iArr2, 0, iArr6, 0, i4);
        System.arraycopy(iArr, 0, iArr7, 0, i4);
        return new ColorStateList(iArr7, iArr6);
    }
}
