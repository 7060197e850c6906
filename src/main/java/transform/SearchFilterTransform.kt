package transform

import com.syvitro.kfandroid.data.model.search.SearchFilterEnum
import org.simpleframework.xml.transform.Transform

/**
 * Reads and writes a SearchFilterEnum as its value ("top", "song"...); an unknown value reads as
 * UNKNOWN.
 */
class SearchFilterTransform : Transform<SearchFilterEnum> {
    @Throws(Exception::class)
    override fun read(value: String): SearchFilterEnum =
        SearchFilterEnum.entries.firstOrNull { it.value == value } ?: SearchFilterEnum.UNKNOWN

    @Throws(Exception::class)
    override fun write(value: SearchFilterEnum): String = value.value
}
