/*
 * A dialog lets the user choose a duration on an hour picker (0–12) and a minute picker (0–59),
 * shows a live preview of the resulting end time, and on button press either extends the running
 * session or starts a new one. Both the preview and the start path compute the end time through
 * getEndDate, which adds the picked duration to the later of the stored session end and the
 * current time. startSession posts an analytics event with the total minutes, stores the new end
 * with QueueManager, dismisses, and asks for the home screen through the event bus. getEndDate
 * reads the pickers through requireView, so it only works while the view exists.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.MainActivity
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.ShowFragmentEvent
import com.syvitro.kfandroid.core.analytics.Addtimetosession
import com.syvitro.kfandroid.core.analytics.Newsessionstarted
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.home.HomeFragment
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class SessionDialogFragment : DialogFragment() {
    /**
     * Created in onCreate and tied to the fragment lifecycle; startSession launches on it, so it
     * must not run before onCreate.
     */
    private lateinit var coroutineHelper: CoroutineHelper

    /**
     * These getters resolve the managers through module on every access instead of holding a
     * reference.
     */
    private val historyManager: HistoryManager get() = this.module.historyManager
    private val queueManager: QueueManager get() = this.module.queueManager
    private val eventBus: EventBus get() = this.module.eventBus
    /**
     * Short, default-locale time format used only for the preview text.
     */
    private val TIME_FORMAT = SimpleDateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coroutineHelper = CoroutineHelper(lifecycle)
    }

    companion object {
        fun newInstance(): androidx.fragment.app.DialogFragment {
            return SessionDialogFragment()
        }
    }

    /**
     * The base is the stored session end, or now when none is stored or it has already passed.
     * Example: stored end 14:00, now 15:00, pickers at 2 hours and 30 minutes gives base 15:00 and
     * result 17:30.
     */
    private fun getEndDate(): Date {
        val now = Date()
        val originalEnd = queueManager.getSessionEnd() ?: now
        val end = if (originalEnd.before(now)) {
            now
        } else {
            originalEnd
        }
        val calendar = GregorianCalendar.getInstance()
        calendar.time = end
        // Both pickers have minValue 0, so their value equals the hour or minute count.
        calendar.add(GregorianCalendar.HOUR, requireView().findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_hour_picker).value)
        calendar.add(GregorianCalendar.MINUTE, requireView().findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_minutes_picker).value)
        return calendar.time
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_session_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hoursLeft = resources.getString(R.string.queue_hours_left)
        val hoursLeftPlural = resources.getString(R.string.queue_hours_left_plural)
        // Thirteen labels, one per value 0..12; 0 and 1 use the singular format string and every
        // other count uses the plural one.
        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_hour_picker).displayedValues = (0..12).map {
            if (it <= 1)
                String.format(hoursLeft, it)
            else
                String.format(hoursLeftPlural, it)
        }.toTypedArray()
        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_hour_picker).minValue = 0
        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_hour_picker).maxValue = 12
        // Two hours is preselected.
        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_hour_picker).value = 2
        // Wrapping is off so scrolling past 12 does not roll over to 0.
        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_hour_picker).wrapSelectorWheel = false

        // Every hour change recomputes the preview end time.
        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_hour_picker).setOnValueChangedListener(object : cn.carbswang.android.numberpickerview.library.NumberPickerView.OnValueChangeListener {
            override fun onValueChange(picker: cn.carbswang.android.numberpickerview.library.NumberPickerView?, oldVal: Int, newVal: Int) {
                updateTextPreview()
            }
        })


        val minutesLeft = resources.getString(R.string.queue_minutes_left)
        val minutesLeftPlural = resources.getString(R.string.queue_minutes_left_plural)
        // Sixty labels for 0..59, with the same singular rule for 0 and 1.
        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_minutes_picker).displayedValues = (0..59).map {
            if(it<=1) {
                String.format(minutesLeft, it)
            }
            else
                String.format(minutesLeftPlural, it)
        }.toTypedArray()
        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_minutes_picker).minValue = 0
        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_minutes_picker).maxValue = 59
        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_minutes_picker).value = 0
        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_minutes_picker).wrapSelectorWheel = false

        view.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_minutes_picker).setOnValueChangedListener(object : cn.carbswang.android.numberpickerview.library.NumberPickerView.OnValueChangeListener {
            override fun onValueChange(picker: cn.carbswang.android.numberpickerview.library.NumberPickerView?, oldVal: Int, newVal: Int) {
                updateTextPreview()
            }
        })



        view.findViewById<Button>(R.id.settings_pro_start_session_button).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    startSession()
                }
            }
        )
    }

    /**
     * The duration sent in either event is hours*60+minutes, so 1 hour and 15 minutes posts 75.
     */
    private fun startSession() = coroutineHelper.launch {
        // A stored end means a session is already running; only time is added and the queue and
        // history are kept.
        if (queueManager.getSessionEnd() != null) {
            eventBus.post(
                Addtimetosession(
                    requireView().findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_hour_picker).value*60+
                    requireView().findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_minutes_picker).value
                )
            )
        } else {
            // A new session starts by emptying history and the queue before announcing it.
            historyManager.clearHistory()
            queueManager.clearQueue()
            eventBus.post(
                Newsessionstarted(
                    requireView().findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_hour_picker).value*60+
                    requireView().findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.session_minutes_picker).value
                )
            )
        }
        // The end is computed after the branch; for a new session there is no stored end, so it is
        // now plus the picked duration.
        queueManager.setSession(getEndDate())
        if (dialog!!.isShowing)
            dismiss()
        // A failure while posting the navigation event is only logged, so the session that was
        // just stored stays in place.
        try {
            eventBus.post(ShowFragmentEvent(HomeFragment.newInstance() as Fragment, MainActivity.FRAGMENT_NAME_HOME))
        } catch (ex: Exception) {
            Timber.w(ex)
        }
    }

    /**
     * Resuming refreshes the preview because the current time, and thus the base in getEndDate,
     * may have moved on.
     */
    override fun onResume() {
        super.onResume()
        updateTextPreview()
        // Title and button labels depend on whether a session end is stored.
        if (queueManager.getSessionEnd() == null) {
            view?.findViewById<TextView>(R.id.session_hour_title)?.setText(R.string.set_pro_session_timer)
            view?.findViewById<Button>(R.id.settings_pro_start_session_button)?.setText(R.string.pro_session_add_time)
        } else {
            view?.findViewById<TextView>(R.id.session_hour_title)?.setText(R.string.pro_session_add_time)
            view?.findViewById<Button>(R.id.settings_pro_start_session_button)?.setText(R.string.confirm_set_timer)
        }
        // A page view event is posted on every resume, not only on first display.
        eventBus.post(PageView(activity, "settings pro session", "settings"))
    }

    /**
     * Runs on resume and after each picker change; it formats the getEndDate result into the
     * locked-until string.
     */
    private fun updateTextPreview() {
        val view = requireView().findViewById<TextView>(R.id.settings_pro_session_preview)
        view.text = resources.getString(R.string.pro_session_locked_until, TIME_FORMAT.format(getEndDate()))
    }
}
