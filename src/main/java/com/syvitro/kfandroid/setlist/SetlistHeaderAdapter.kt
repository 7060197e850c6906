/*
 * Supplies the single header row shown above a setlist. It inflates the header layout and, once
 * headerCounts is set, shows the slot and piece summary and wires the play, sort and info buttons.
 * Setting headerCounts alone changes nothing on screen; the new counts only show at the next bind.
 */
package com.syvitro.kfandroid.setlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.LayoutSetlistHeaderBinding
import formatting.SetlistFormatter

class SetlistHeaderAdapter(
    private val onPlayClick: () -> Unit,
    private val onSortClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onInfoClickListener: () -> Unit = {}
    /**
     * Holds the slot count and the piece count. While it is null, binding leaves the header
     * untouched, including the info button.
     */
    var headerCounts: Pair<Int, Int>? = null

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HeaderViewHolder(
            LayoutSetlistHeaderBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_setlist_header, parent, false)
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as HeaderViewHolder).binding
        headerCounts?.let {
            val (nbSlots, nbPieces) = it
            // With no slots, play and sort are disabled and the header text is left as it was.
            if (nbSlots == 0) {
                binding.bSetlistPlay.isEnabled = false
                binding.bSetlistSort.isEnabled = false
            } else {
                binding.tvSetlistHeader.text = SetlistFormatter.format(holder.itemView.resources, nbSlots, nbPieces)
                binding.bSetlistPlay.isEnabled = true
                binding.bSetlistSort.isEnabled = true

                // Clic sur les boutons
                binding.also {
                    it.bSetlistPlay.setOnClickListener { onPlayClick() }
                    it.bSetlistSort.setOnClickListener { onSortClick() }
                }
            }

            // The lambda reads onInfoClickListener at click time, so a listener assigned after
            // binding still runs.
            binding.bSetlistInfo.setOnClickListener { onInfoClickListener() }
        }
    }

    // Holder du layout setlist_header
    private class HeaderViewHolder(
        val binding: LayoutSetlistHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
