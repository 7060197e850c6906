package com.syvitro.kfandroid.settings.ui.display

// Content type of a display settings row: always none.
class DisplaySettingsDefaultContentType : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return null
    }

    companion object {
        /**
         * A single shared instance serves every list, since the selector holds no state.
         */
        @JvmField
        val INSTANCE = DisplaySettingsDefaultContentType()
    }
}
