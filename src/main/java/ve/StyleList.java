package ve;

import com.syvitro.kfandroid.data.dto.XmlStyle;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/** Wrapper element of a style list in api responses; empty when the response lists none. */
@Root(strict = false)
public final class StyleList {

    @ElementList(required = false)
    private List<XmlStyle> list = new ArrayList<>();

    public final List<XmlStyle> getList() {
        return list;
    }
}
