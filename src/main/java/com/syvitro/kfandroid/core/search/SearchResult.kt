/*
 * Holds local catalog matches and community matches from SearchManager.search.
 */
package com.syvitro.kfandroid.core.search

import com.syvitro.kfandroid.core.karaoke.KFKaraoke

data class SearchResult(val karaoke: List<KFKaraoke>, val community: List<KFKaraoke>)
