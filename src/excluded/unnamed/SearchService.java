package unnamed;

import com.syvitro.kfandroid.data.model.search.SearchFilterEnum;

/**
 * Suspending search endpoints; a null offset or limit leaves that query parameter out of the
 * request.
 */
public interface SearchService {
    @HttpGet("search/top")
    Object searchTop(
            @QueryParam("query") String query,
            @QueryParam("offset") Integer offset,
            @QueryParam("limit") Integer limit,
            ResultContinuation<? super ExtendedPayload> continuation
    );
    /**
     * The filter value is put into the path, picking the search endpoint.
     */
    @HttpGet("search/{filter}")
    Object searchByFilter(@PathParam("filter") SearchFilterEnum filter,
                                         @QueryParam("query") String query,
                                         @QueryParam("offset") Integer offset,
                                         @QueryParam("limit") Integer limit,
                                         ResultContinuation<? super ExtendedPayload> continuation
    );
}
