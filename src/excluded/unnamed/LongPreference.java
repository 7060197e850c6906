/*
 * A Preference subclass that stores a mutable long and returns it from c(). It lets the base k()
 * binding run first, then clears the holder's expanded flag.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class LongPreference extends Preference {
    public long value;

    @Override
    public final long c() {
        return this.value;
    }

    @Override
	public final void k(PreferenceRowHolder holder) {
        super.k(holder);
        holder.expanded = false;
    }

	public LongPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
