// The path and query name of this call are chosen here (api/<area>/<verb>.php), since the project holds none of them.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The suggestion vote of the search screen (SearchManager.fetchPage): a song suggestion found by
 * a search gets the session user's vote, or loses it when the user has already voted for it.
 * The answer is not read (the caller only needs the call to succeed).
 */
public interface SearchSource {
    @GET("api/suggestion/vote.php")
    Object fetch(@Query("id") int suggestionId, Continuation<? super Unit> continuation);
}
