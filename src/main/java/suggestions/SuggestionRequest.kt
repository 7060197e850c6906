package suggestions

import java.io.Serializable

/**
 * A song suggestion to vote on: its id and whether the user has already voted for it.
 */
data class SuggestionRequest(val id: Long, val voted: Boolean) : Serializable
