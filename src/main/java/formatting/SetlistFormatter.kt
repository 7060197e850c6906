package formatting

import android.content.res.Resources
import com.syvitro.kfandroid.R

/**
 * Phrases a setlist header from its slot count and the count of pieces those slots hold.
 */
object SetlistFormatter {
    fun format(resources: Resources, nbSlots: Int, nbPieces: Int): String =
        resources.getString(
            R.string.kfm_setlist_header_format,
            resources.getQuantityString(R.plurals.kfm_setlist_slots, nbSlots, nbSlots),
            resources.getQuantityString(R.plurals.kfm_setlist_pieces, nbPieces, nbPieces)
        )
}
