/*
 * Turns a list of karaoke songs into item_featured rows, using KARAOKE_CALLBACK to diff list
 * updates.
 */
package com.syvitro.kfandroid.player

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.home.KARAOKE_CALLBACK

class FeaturedAdapter(
    val layoutInflater: LayoutInflater,
    val selectionHandler: (KFKaraoke) -> Unit
) : ListAdapter<KFKaraoke, FeatureViewHolder>(KARAOKE_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        // Every holder gets the same selection handler and the inflater's context.
        return FeatureViewHolder(
            layoutInflater.context,
            selectionHandler,
            layoutInflater.inflate(R.layout.item_featured, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        // Assigning the item runs the holder's setter, which does all the binding.
        holder.featured = getItem(position)
    }
}
