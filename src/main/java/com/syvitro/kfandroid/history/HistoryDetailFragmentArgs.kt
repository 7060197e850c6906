package com.syvitro.kfandroid.history

import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Date

/**
 * Written as the Safe Args class of HistoryDetailFragment (no file held it): the history day to
 * show. fromBundle throws when the date is missing.
 */
data class HistoryDetailFragmentArgs(val date: Date) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("date", date)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryDetailFragmentArgs {
            bundle.setClassLoader(HistoryDetailFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            val date = bundle.getSerializable("date") as? Date
                ?: throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            return HistoryDetailFragmentArgs(date)
        }
    }
}
