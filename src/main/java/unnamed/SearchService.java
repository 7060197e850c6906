/*
 * Retrofit interface for two search endpoints, each a suspend-style call taking a Continuation and
 * returning an XML result DTO.
 */
package unnamed;

import com.syvitro.kfandroid.data.dto.XmlSearchGeneralResult;
import com.syvitro.kfandroid.data.dto.XmlSearchResult;
import com.syvitro.kfandroid.data.model.search.SearchFilterEnum;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchService {
    /**
     * Query, offset and limit are sent as query parameters; Retrofit leaves out a parameter whose
     * value is null, so offset and limit can be omitted.
     */
    @GET("search/top")
    Object searchTop(
            @Query("query") String query,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Continuation<? super XmlSearchGeneralResult> continuation
    );
    /**
     * The filter fills the {filter} path segment, so each filter value selects a separate endpoint
     * under search.
     */
    @GET("search/{filter}")
    Object searchByFilter(@Path("filter") SearchFilterEnum filter,
                                         @Query("query") String query,
                                         @Query("offset") Integer offset,
                                         @Query("limit") Integer limit,
                                         Continuation<? super XmlSearchResult> continuation
    );
}
