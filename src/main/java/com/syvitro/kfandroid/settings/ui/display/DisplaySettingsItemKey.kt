package com.syvitro.kfandroid.settings.ui.display

import java.util.ArrayList

// Key of the display settings row at an index.
class DisplaySettingsItemKey(
    @JvmField val key: (Any?) -> Any?,
    @JvmField val items: ArrayList<*>
) : (Int) -> Any? {

    /**
     * Indexes straight into the list, so an index outside its bounds throws.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key(item)
    }
}
