/*
 * A list cell that lets the user report a problem with a karaoke song. Binding shows the report
 * zone and sets a button that opens a dialog of reasons. Picking a reason switches the cell to the
 * thank-you zone and sends the vote in the background through the shared coroutine helper.
 */
package com.syvitro.kfandroid.karaoke

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.CommunityReport
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.core.utils.crossfade
import com.syvitro.kfandroid.getModule

class CommunityCell(val context: Context, val karaokeManager: KaraokeManager, view: View, val scope: CoroutineHelper) : RecyclerView.ViewHolder(view) {

    /**
     * Both zone views are looked up once, at construction. Each crossfade call passes this same
     * list along with the zone to bring forward.
     */
    val allViews = listOf<View>(itemView.findViewById<TextView>(R.id.info_community_zone_thankyou), itemView.findViewById<LinearLayout>(R.id.info_community_zone_report))

    fun setKaraoke(karaoke: KFKaraoke) {
        // Each bind passes the report zone to crossfade, so a recycled holder that was last on the
        // thank-you zone goes back to the report zone.
        crossfade(itemView.findViewById<LinearLayout>(R.id.info_community_zone_report), allViews)
        // The listener is replaced on every bind and captures this karaoke, so a recycled cell
        // reports the song it is bound to now.
        itemView.findViewById<TextView>(R.id.info_community_zone_report_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Report keys sent to the server, in the same order as the displayed reasons
                val reasons = arrayOf("cantplay", "wrongsorting", "badquality", "badcontent", "explicit", "copyright")
                AlertDialog.Builder(context, R.style.KarafunAlertDialog)
                        .setTitle(R.string.community_report_reason_title)
                        .setItems(arrayOf<CharSequence>(
                                context.getString(R.string.community_report_reason_cantplay),
                                context.getString(R.string.community_report_reason_wrongsorting),
                                context.getString(R.string.community_report_reason_badquality),
                                context.getString(R.string.community_report_reason_badcontent),
                                context.getString(R.string.community_report_reason_explicit),
                                context.getString(R.string.community_report_reason_copyright)
                        ), DialogInterface.OnClickListener { dialog, which ->
                            crossfade(itemView.findViewById<TextView>(R.id.info_community_zone_thankyou), allViews)
                            // The vote runs in the background, so the thank-you zone shows before
                            // the server call ends. Nothing here changes the view back if the vote
                            // fails.
                            scope.launch {
                                // which is the position of the tapped item. Picking the third
                                // reason gives which = 2 and sends "badquality".
                                karaokeManager.vote(karaoke.id, reasons[which])
                            }
                        }
                        )
                        .setNegativeButton(R.string.kfm_word_cancel, null)
                        .create()
                        .show()
                // This runs right after the dialog opens, before the user picks anything. A
                // CommunityReport is posted even if the user then cancels.
                context.getModule().eventBus.post(CommunityReport(karaoke.id))
            }

        })


    }


}
