/*
 * Shows one tab's icon, colour, name and subtitle in an indicator view, and restyles the view when
 * the tab's selection changes. Every call to update looks up the child views again and sets all of
 * them.
 */
package com.syvitro.kfandroid.home

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import com.syvitro.kfandroid.R

internal class TabViewHolder(val context: Context, val view: View, val tab: Tab) {

    /**
     * update runs only when the value really changes, so setting the same value again does
     * nothing.
     */
    var isSelected = false
        set(value) {
            if (field != value) {
                field = value
                update()
            }
        }

    /**
     * Draws the tab in its unselected style as soon as the holder is built.
     */
    init {
        update()
    }

    fun update() {
        // Selected tabs get a filled circle and others a stroked circle, both tinted in the tab's
        // colour; missing image views are skipped.
        view.findViewById<AppCompatImageView>(R.id.tab_indicator_background)?.setImageResource(if (isSelected) R.drawable.full_circle else R.drawable.stoke_circle)
        view.findViewById<AppCompatImageView>(R.id.tab_indicator_background)?.imageTintList = ResourcesCompat.getColorStateList(context.resources, tab.color, null)
        view.findViewById<AppCompatImageView>(R.id.tab_indicator_image)?.setImageResource(tab.image)
        // The icon is white on the filled circle and tab-coloured otherwise, so it stays visible
        // against its background.
        view.findViewById<AppCompatImageView>(R.id.tab_indicator_image)?.imageTintList =
                if (isSelected)
                    ResourcesCompat.getColorStateList(context.resources, R.color.white, null)
                else
                    ResourcesCompat.getColorStateList(context.resources, tab.color, null)
        // Unlike the image views, the text views are looked up without ?., so a layout missing
        // them throws.
        view.findViewById<TextView>(R.id.tab_indicator_text).setText(tab.name)
        // Both a null subtitle and an empty one hide the line with GONE.
        view.findViewById<TextView>(R.id.tab_indicator_sub_text).visibility = if (tab.subtitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tab_indicator_sub_text).text = tab.subtitle
    }

}
