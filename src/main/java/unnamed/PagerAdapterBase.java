/*
 * Abstract pager adapter base that owns a DataSetObservable for change observers and leaves update
 * start, primary item selection, state restore and refresh to subclasses.
 */
package unnamed;

import android.database.DataSetObservable;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
	public final DataSetObservable dataSetObservable = new DataSetObservable();

	public abstract void startUpdate(ViewPager container);
	
	public abstract void setPrimaryItem(int position, Object object);
	
	public abstract void restoreState(Parcelable savedState, ClassLoader classLoader);
	
	public abstract void refresh();
}
