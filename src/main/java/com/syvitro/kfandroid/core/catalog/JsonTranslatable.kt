/*
 * Maps language codes to text and reads it through a fallback chain.
 */
package com.syvitro.kfandroid.core.catalog

import java.util.Locale

class JsonTranslatable : HashMap<String, String>() {
    
    fun getValue(): String {
        val curLang = Locale.getDefault().language
        
        // The default locale's language comes first, then "en", then an empty string; with
        // language "fr" and neither key present, the result is empty.
        return this[curLang] ?: this["en"] ?: ""
    }
    
}
