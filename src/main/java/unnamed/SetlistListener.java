package unnamed;

import com.syvitro.kfandroid.data.model.setlist.Setlist;

/**
 * Told which setlist of a SetlistAdapter was clicked.
 */
public interface SetlistListener {
    void onItemClick(Setlist setlist);
}
