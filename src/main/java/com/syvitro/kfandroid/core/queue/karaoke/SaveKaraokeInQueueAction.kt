package com.syvitro.kfandroid.core.queue.karaoke

import com.syvitro.kfandroid.core.queue.QueuePersisterImpl
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions
import unnamed.asQueueEntryEntity

internal class SaveKaraokeInQueueAction(
	private val song: Song,
	private val persister: QueuePersisterImpl,
	private val position: Int?,
	private val options: SongOptions
) {
	suspend operator fun invoke() {
		// A null position puts the song at the end of the queue.
		persister.addToQueueInTransaction(listOf(song.asQueueEntryEntity(options)), position, false)
	}
}
