package unnamed;

import com.syvitro.kfandroid.data.dto.XmlQuizInterludeMeta;
import com.syvitro.kfandroid.data.dto.XmlResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Answer of the quiz interlude request: the metadata of the one interlude asked for.
 */
@Root(strict = false)
public final class QuizInterludeResponse extends XmlResponse {
    @Element(name = "interlude")
    private XmlQuizInterludeMeta interlude;

    public final XmlQuizInterludeMeta getInterlude() {
        return this.interlude;
    }
}
