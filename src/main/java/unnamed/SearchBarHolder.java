/*
 * Holds a reference to a material search bar for later access.
 */
package unnamed;

import com.google.android.material.search.SearchBar;

public final class SearchBarHolder {
    public final SearchBar searchBar;

    public SearchBarHolder(SearchBar searchBar) {
        this.searchBar = searchBar;
    }
}
