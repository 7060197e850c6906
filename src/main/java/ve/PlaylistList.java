package ve;

import com.syvitro.kfandroid.data.dto.XmlPlaylist;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/** Wrapper element of a playlist list in api responses; empty when the response lists none. */
@Root(strict = false)
public final class PlaylistList {

    @ElementList(required = false)
    private List<XmlPlaylist> list = new ArrayList<>();

    public final List<XmlPlaylist> getList() {
        return list;
    }
}
