/*
 * Display data for a profile: identity, vocal match status, song statistics, song history and
 * Origin actions.
 */
package unnamed

import com.syvitro.kfandroid.data.model.list.Origin

public data class ProfileUI(
  val id: Int,
  val name: String,
  val username: String?,
  val vocalMatchStatus: VocalMatchStatus,
  val songCount: Int,
  val bestScore: Int,
  val historySongs: List<SongHistoryUI>,
  val actions: List<Origin>
)
