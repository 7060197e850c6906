/*
 * Trims a search query, passes it to the fragment's view model, and opens the matching setlist
 * when the search callback returns a result.
 */
package com.syvitro.kfandroid.mysongs

import androidx.navigation.fragment.findNavController
import extensions.safeNavigate
import models.SearchResult
import navigation.SetlistDirections

internal class SearchQueryHandler(private val fragment: MySongsFragment) : (String) -> Unit {
    override fun invoke(query: String) {
        // Trimming sends "  rock " as "rock".
        fragment.viewModel.search(query.trim(), fun(result: SearchResult) {
            fragment.findNavController().safeNavigate(
                    SetlistDirections.actionMysongsFragmentToSetlistFragment(result.setlistId, result.setlistName)
            )
        })
    }
}
