package unnamed

import com.syvitro.kfandroid.data.model.setlist.SetlistItemTypeEnum
import com.syvitro.kfandroid.data.model.song.Format

/**
 * A song, community song or quiz as the setlist API takes it when items are added or a setlist is
 * created or edited. The API gets a list of them as one text value (see SetlistItemsParam), each written
 * like a SongId: kit song 12 is "k_12", community song 12 "c_12", quiz 12 "q_12".
 */
data class SetlistItemRef(val id: Int, val type: SetlistItemTypeEnum) {
    override fun toString(): String = when (type) {
        SetlistItemTypeEnum.SONG -> Format.kit.prefix
        SetlistItemTypeEnum.COMMUNITY -> Format.community.prefix
        SetlistItemTypeEnum.QUIZ -> "q"
    } + "_" + id
}
