/*
 * Builds a setlist edit request from the given karaoke items and the new name, then serializes it
 * as XML with the manager's persister. It posts that XML and stores the setlists in the response
 * through the manager. An API error whose action is FAIL triggers a full setlist refresh, and any
 * other failure is only logged, so nothing propagates to the caller.
 */
package com.syvitro.kfandroid.core.setlist

import com.syvitro.kfandroid.data.dto.XmlSetlistEdit
import com.syvitro.kfandroid.data.model.base.KFApiErrorException
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem
import logging.Logger
import setlists.SetlistEntry
import java.io.StringWriter

internal suspend fun editSetlistBlock(
    list: List<SetlistKaraokeItem>,
    setlist: SetlistEntry,
    name: String,
    manager: SetlistManager,
) {
    try {
        val xmlEditSongItemList: List<XmlSetlistEdit.XmlSetlistEditSongItem> = list.map { karaokeItem ->
            val item = karaokeItem.kfItem
            val setlistItem = XmlSetlistEdit.XmlSetlistEditSongItem(
                id = item.karaoke.id,
                number = item.number,
                tempo = item.tempo,
                key = item.key
            )
            // Items with null volumes leave the field unset; volumes named a=3 and b=5 become
            // "a=3,b=5".
            item.volumes?.let { popupItems ->
                setlistItem.volumes = popupItems.map { it.name to it.value }.joinToString(",") { "${it.first}=${it.second}" }
            }
            setlistItem
        }

        val xmlSetlistEditRequest = XmlSetlistEdit(
            setlistId = setlist.entity.id,
            name = name,
            songItemList = ArrayList(xmlEditSongItemList)
        )

        val outputText = StringWriter()
        manager.persister.write(xmlSetlistEditRequest, outputText)
        // The body posted is the serialized XML text, and the request's own setlist id selects the
        // target.
        val response = manager.setlistApi.postEditSetlist(xmlSetlistEditRequest.setlistId(), outputText.toString()).setlists().toList()
        manager.saveXmlSetlists(response)
    } catch (e: KFApiErrorException) {
        when (e.errorAction) {
            KFApiErrorException.ErrorActionEnum.FAIL -> manager.updateSetlists()
            else -> Logger.d(e)
        }
    } catch (e: Exception) {
        Logger.d(e)
    }
}
