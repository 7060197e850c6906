package com.syvitro.kfandroid.core.queue.karaoke

import com.syvitro.kfandroid.data.model.karaoke.Format
import com.syvitro.kfandroid.data.model.karaoke.Song
import com.syvitro.kfandroid.data.model.karaoke.SongOptions
import queue.SongQueueItem

internal class SaveKaraokeInQueueAction(
	private val song: Song,
	private val daos: QueueKaraokePersisterImpl,
	private val position: Int?,
	private val options: SongOptions
) {
	suspend operator fun invoke(): Long {
		// Community songs are not in the catalogue, so they are stored locally first
		if (song.format == Format.community) {
			// This runs before the queue insert so the queued item can refer to a song row that
			// already exists.
			daos.songDao.upsert(song.toDatabaseCommunitySong())
		}

		val songQueueDao = daos.queueDao

		// A null position is stored on the item as 0, but the raw nullable value is still passed
		// to upsert.
		return songQueueDao.upsert(
			SongQueueItem.from(
				songId = song.id,
				songVersion = song.alternatives.populateChosenAlternative(),
				options = options,
				position = position ?: 0
			),
			position
		)
	}
}
