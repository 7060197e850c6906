/*
 * Collects (time, value) key points in growable parallel arrays. buildCurve then sorts them by
 * time, drops repeated times and passes the scaled times and values to ChannelFactory.create.
 * getValue evaluates the spline that call stores, so buildCurve must run after the last addPoint
 * and before getValue. Subclasses decide how a value is applied to a View.
 */
package unnamed;

import android.view.View;

import java.text.DecimalFormat;
import java.util.Arrays;

public abstract class CurveTimeline {
	public int[] keys;
	public float[] values;

	public ChannelFactory spline;

	public int count;

	public String label;

	public CurveTimeline () {
		keys = new int[10];
		values = new float[10];
	}

	/** @return the interpolated value. */
	public final float getValue (final float time) {
		return (float) spline.evaluate(time);
	}

	/**
	 * Grows both arrays together when full, so keys and values stay index-aligned; for example,
	 * adding at count 10 with capacity 10 doubles both to 20.
	 */
	public void addPoint (final float value, final int time) {
		if (keys.length < count + 1) {
			keys = Arrays.copyOf(keys, keys.length * 2);
			values = Arrays.copyOf(values, values.length * 2);
		}
		keys[count] = time;
		values[count] = value;
		count++;
	}

	public void buildCurve(int type) {
		if (count == 0) return;

		int[] keys = this.keys;
		float[] values = this.values;

		// iterative quicksort of the keys, each value moving with its key
		int[] stack = new int[keys.length + 10];

		int stackSize = 0;

		// Pairs are pushed last first, so each pop reads first and then last; the stack starts
		// with the whole range 0..count-1.
		stack[stackSize++] = count - 1;
		stack[stackSize++] = 0;

		while (stackSize > 0) {
			int first = stack[--stackSize];
			int last = stack[--stackSize];
			if (first >= last) continue;

			int low = first;
			int i = first;
			int high = last;
			int pivot = keys[high];
			while (i < high) {
				if (keys[i] <= pivot) {
					int temp = keys[i];
					keys[i] = keys[low];
					keys[low] = temp;

					float tempFloat = values[i];
					values[i] = values[low];
					values[low] = tempFloat;

					low++;
				}
				i++;
			}
			int temp = keys[low];
			keys[low] = keys[high];
			keys[high] = temp;

			float tempFloat = values[low];
			values[low] = values[high];
			values[high] = tempFloat;

			// The pivot now sits at low. The sides [first, low-1] and [low+1, high] are pushed,
			// and the right side is popped first.
			stack[stackSize++] = low - 1;
			stack[stackSize++] = first;
			stack[stackSize++] = high;
			stack[stackSize++] = low + 1;
		}

		int distinct = 1;

		for (int i = 1; i < count; ++i) {
			if (this.keys[i - 1] != this.keys[i]) ++distinct;
		}

		double[] t = new double[distinct]; //x-coordinates
		double[][] c = new double[distinct][1]; //y-coordinates

		for (int i = 0, j = 0; i < count; ++i) {
			if ((i > 0) && (this.keys[i] == this.keys[i - 1])) continue;
			// Keys are scaled by 0.01, so a key of 250 becomes 2.5. Only the first entry of each
			// run of equal keys reaches t and c.
			t[j] = (double)this.keys[i]*0.01;
			c[j][0] = this.values[i];
			++j;
		}

		spline = ChannelFactory.create(type, t, c);
	}

	public abstract void applyTo (View view, float value);

	@Override
	public final String toString(){
		String textString = label;

		DecimalFormat dec = new DecimalFormat("##.##");

		for (int i = 0; i < count; i++){
			textString = textString + "[" + keys[i] + " , " + dec.format(values[i]) + "] ";
		}

		return textString;
	}
}
