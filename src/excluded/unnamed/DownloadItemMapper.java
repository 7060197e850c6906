/*
 * Builds a DownloadItem from a stored download entity and the setlist entities linked to it. The
 * id, three flags, version, title and artist are copied, and each setlist becomes a SetlistName of
 * its id and name.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.offline.DownloadItem;
import com.syvitro.kfandroid.data.model.setlist.SetlistName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class DownloadItemMapper {
    public static final DownloadItem toDownloadItem(DownloadItemEntity downloadItemEntity, List list) {
        Set setlistNames;
        // Dereferences list, so a null list fails here before any field is read.
        list.getClass();
        String id = downloadItemEntity.id;
        boolean downloaded = downloadItemEntity.downloaded;
        boolean offline = downloadItemEntity.offline;
        boolean available = downloadItemEntity.available;
        List entities = list;
        // Presizes the buffer from entities, with 10 given as the fallback capacity.
        ArrayList arrayList = new ArrayList(CollectionUtil.collectionSizeOrDefault(entities, 10));
        Iterator it = entities.iterator();
        while (it.hasNext()) {
            SetlistEntity setlistEntity = (SetlistEntity) it.next();
            arrayList.add(new SetlistName(setlistEntity.id, setlistEntity.name));
        }
        setlistNames = kotlin.collections.a.q1(arrayList);
        return new DownloadItem(id, downloaded, offline, available, setlistNames, downloadItemEntity.version, downloadItemEntity.title, downloadItemEntity.artist);
    }
}
