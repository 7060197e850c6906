// The paths and query names of these calls are chosen here (api/<area>/<verb>.php), since the project holds none of them.
package unnamed;

import com.syvitro.kfandroid.core.setlist.VolumesParam;
import com.syvitro.kfandroid.data.dto.XmlResponse;
import com.syvitro.kfandroid.data.dto.XmlSetlistChecksumListResponse;
import com.syvitro.kfandroid.data.dto.XmlSetlistListResponse;
import com.syvitro.kfandroid.data.dto.XmlSetlistResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The setlist calls of SetlistManager. Items are SetlistItemRefs joined by commas ("k_12,c_7,q_3");
 * every call that changes a setlist answers with the setlist as the server now stores it.
 */
public interface SetlistSource {
    @GET("api/setlist/add.php")
    Object addItems(@Query("id") int setlistId, @Query("items") SetlistItemsParam items, Continuation<? super XmlSetlistResponse> continuation);

    @GET("api/setlist/create.php")
    Object createSetlist(@Query("name") String name, @Query("items") SetlistItemsParam items, Continuation<? super XmlSetlistResponse> continuation);

    @GET("api/setlist/delete.php")
    Object deleteSetlist(@Query("id") int setlistId, Continuation<? super XmlResponse> continuation);

    /**
     * Renames the setlist and replaces its items.
     */
    @GET("api/setlist/edit.php")
    Object editSetlist(@Query("id") int setlistId, @Query("name") String name, @Query("items") SetlistItemsParam items, Continuation<? super XmlSetlistResponse> continuation);

    /**
     * entries: the ranks of the setlist entries to remove.
     */
    @GET("api/setlist/remove.php")
    Object removeItems(@Query("id") int setlistId, @Query("entries") JoinedList entries, Continuation<? super XmlSetlistResponse> continuation);

    /**
     * The options of one entry (by rank): singer, pitch, tempo, track volumes ("bv_0=80,ld_0=100")
     * and play mode. Null pitch or tempo leaves that parameter out.
     */
    @GET("api/setlist/options.php")
    Object updateSetlistItemOptions(
            @Query("id") int setlistId,
            @Query("entry") int entryId,
            @Query("singer") String singer,
            @Query("pitch") Integer pitch,
            @Query("tempo") Integer tempo,
            @Query("volumes") VolumesParam volumes,
            @Query("playmode") int playModeId,
            Continuation<? super XmlSetlistResponse> continuation);

    @GET("api/setlist/get.php")
    Object getSetlist(@Query("id") int setlistId, Continuation<? super XmlSetlistResponse> continuation);

    /**
     * The id and checksum of every setlist of the user.
     */
    @GET("api/setlist/checksums.php")
    Object getChecksums(Continuation<? super XmlSetlistChecksumListResponse> continuation);

    @GET("api/setlist/list.php")
    Object getSetlists(@Query("ids") JoinedList ids, Continuation<? super XmlSetlistListResponse> continuation);
}
