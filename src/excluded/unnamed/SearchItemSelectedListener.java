/*
 * Leanback selection listener that asks its KFSearchSupportFragment to update the search bar's
 * visibility on every item selection.
 */
package unnamed;

import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.syvitro.kfandroid.search.KFSearchSupportFragment;

public final class SearchItemSelectedListener implements OnItemViewSelectedListener {
   public final KFSearchSupportFragment fragment;

   public SearchItemSelectedListener(KFSearchSupportFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object rowItem) {
      // A rowItem that is not a Row throws ClassCastException here, before the fragment is called.
      Row row = (Row)rowItem;
      this.fragment.updateSearchBarVisibility();
   }
}
