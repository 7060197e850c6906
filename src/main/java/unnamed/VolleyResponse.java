/*
 * Holds a request outcome built one of two ways. Either it has a result with its cache entry and a
 * null error, or it has an error with both result and cache entry null. `intermediate` starts
 * false.
 */
package unnamed;

import com.android.volley.VolleyError;

public final class VolleyResponse {
    public final CacheEntry cacheEntry;
    public final VolleyError error;
    public final Object result;
    public boolean intermediate = false;

    public VolleyResponse(Object obj, CacheEntry cacheEntry) {
        this.result = obj;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public VolleyResponse(VolleyError volleyError) {
        this.result = null;
        this.cacheEntry = null;
        this.error = volleyError;
    }
}
