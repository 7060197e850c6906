/*
 * Event labelled "last history" that carries the search text as its value.
 */
package com.syvitro.kfandroid.core.analytics

class LastSearch(text: String) : SelectContentEvent("last history",text)
