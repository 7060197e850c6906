package util

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * Labels of history days.
 */
object DateLabels {

    /**
     * [today] or [yesterday] when [date] falls on the current or the previous calendar day of the
     * device's time zone, else the date in the locale's long form.
     */
    fun formatDay(date: Date, today: String, yesterday: String): String {
        val day = Calendar.getInstance().apply { time = date }
        val now = Calendar.getInstance()
        if (sameDay(day, now)) return today
        now.add(Calendar.DAY_OF_YEAR, -1)
        if (sameDay(day, now)) return yesterday
        return DateFormat.getDateInstance(DateFormat.LONG).format(date)
    }

    private fun sameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
