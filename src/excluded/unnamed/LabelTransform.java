/*
 * Holds a label with translation, scale and pivot values, a point list and a child list that
 * always starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LabelTransform {
	public final String label;
	public final float translationX;
	public final float translationY;
	public final float translationZ;
	public final float scaleX;
	public final float scaleY;
	public final float pivotX;
	public final float pivotY;
	public final List points;
	public final ArrayList children;

	/**
	 * Each set bit of i replaces an argument with a default: 1 label empty string, 2, 4 and 8
	 * translations 0, 16 and 32 scales 1, 64 and 128 pivots 0, 256 points EmptyList2.INSTANCE. For
	 * example, i = 48 keeps the passed label and translations but sets both scales to 1.
	 */
	public LabelTransform(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, int i) {
		list = (i & 256) != 0 ? EmptyList2.INSTANCE : list;
		ArrayList arrayList = new ArrayList();
		String str2 = (i & 1) != 0 ? "" : str;
		float f9 = (i & 2) != 0 ? 0.0f : f;
		float f10 = (i & 4) != 0 ? 0.0f : f2;
		float f11 = (i & 8) != 0 ? 0.0f : f3;
		float f12 = (i & 16) != 0 ? 1.0f : f4;
		float f8 = (i & 32) != 0 ? 1.0f : f5;
		float f13 = (i & 64) != 0 ? 0.0f : f6;
		float f14 = (i & 128) != 0 ? 0.0f : f7;
		this.label = str2;
		this.translationX = f9;
		this.translationY = f10;
		this.translationZ = f11;
		this.scaleX = f12;
		this.scaleY = f8;
		this.pivotX = f13;
		this.pivotY = f14;
		this.points = list;
		this.children = arrayList;
	}
}
