package com.syvitro.kfandroid.settings.ui.display

import java.util.ArrayList

// Content type of the display settings row at an index.
class DisplaySettingsItemContentType(
    @JvmField val contentType: DisplaySettingsDefaultContentType,
    @JvmField val items: ArrayList<*>
) : (Int) -> Any? {

    /**
     * The row's content type, null for every row here, so all rows share one type.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
