package com.syvitro.kfandroid.core.setlist

import com.syvitro.kfandroid.data.model.karaoke.Origin
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem
import kotlinx.coroutines.flow.FlowCollector

/** Marks every emitted item's karaoke as coming from a setlist before passing the list on. */
internal class SetlistContentMapCollector<in T : Iterable<SetlistKaraokeItem>>(
    private val parentCollector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Origin is set on the items in place, so the items passed on are the same objects, now
        // tagged.
        val mapped = value.map {
            it.karaoke.setOrigin(Origin.Setlist.INSTANCE)
            it
        }
        // The mapped result is a List, so this cast only holds when T is a List type.
        parentCollector.emit(mapped as T)
    }
}
