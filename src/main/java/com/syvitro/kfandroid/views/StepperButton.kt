/*
 * Builds a plus/minus stepper whose value is held between styled minimum and maximum bounds.
 * Holding a button starts a coroutine on the main thread that changes the value by one step. It
 * then waits, and the wait shrinks on each repeat until the button is released or a bound is
 * reached. Every change goes through the value setter, which clamps the number and notifies the
 * registered listener. tempoJob and repeatDelay are shared between press and release, so only one
 * repeat loop runs at a time.
 */
package com.syvitro.kfandroid.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.StepperButtonBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
class StepperButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding : StepperButtonBinding
    private val scope = CoroutineScope(Dispatchers.Main)

    private var currentValue = 0f
    private val maxValue : Float
    private val minValue : Float
    private val step : Float
    private var repeatDelay = 1000L
    private var tempoJob : Job? = null

    private var onChangeListener : (Float) -> Unit = {}

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_stepper_button, this, false)
        addView(root)
        binding = StepperButtonBinding.bind(root)

        // Missing attributes fall back to an unbounded range and a step of 1.
        val themeAttributes = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.StepperButton,
            0, 0)
        maxValue = themeAttributes?.getFloat(R.styleable.StepperButton_maximumValue, Float.MAX_VALUE) ?: Float.MAX_VALUE
        minValue = themeAttributes?.getFloat(R.styleable.StepperButton_minimumValue, -Float.MAX_VALUE) ?: -Float.MAX_VALUE
        step = themeAttributes?.getFloat(R.styleable.StepperButton_step, 1.0f) ?: 1.0f

        binding.increment.contentDescription = themeAttributes?.getString(R.styleable.StepperButton_incrementString)
        binding.decrement.contentDescription = themeAttributes?.getString(R.styleable.StepperButton_decrementString)
        // The typed array is recycled only after every attribute has been read.
        themeAttributes?.recycle()

        binding.increment.setOnTouchListener { v, event ->
            handleTempoTouch(v, event.action, increment = true)
        }

        binding.decrement.setOnTouchListener { v, event ->
            handleTempoTouch(v, event.action, increment = false)
        }
    }

    override fun setStateDescription(stateDescription: CharSequence?) {
        // The stateDescription property exists only on API 30 and later. Older versions only pass
        // the value to the parent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            binding.increment.stateDescription = stateDescription
            binding.decrement.stateDescription = stateDescription
        }
        super.setStateDescription(stateDescription)
    }

    var value : Float
        get() = currentValue
        set(value) {
            // The listener gets the clamped value before it is stored, so reading value inside the
            // listener still returns the old number. If the clamped value equals the current one,
            // nothing is fired.
            val coercedValue = value.coerceIn(minValue, maxValue)
            if(coercedValue != currentValue){
                onChangeListener.invoke(coercedValue)
                currentValue = coercedValue
            }
        }

    fun setOnChangeListener(callback: (Float) -> Unit) {
        onChangeListener = callback
    }

    /**
     * Returns true on DOWN so the touch stream continues, which lets the matching UP or CANCEL
     * arrive and stop the loop.
     */
    fun handleTempoTouch(v: View, action: Int, increment: Boolean) : Boolean {
        when(action){
            MotionEvent.ACTION_DOWN -> {
                v.isPressed = true
                // Any earlier loop is cancelled before a new one starts, so two repeat loops never
                // run at once.
                tempoJob?.cancel()
                tempoJob = scope.launch {
                    while (true) {
                        // The loop stops once the value reaches the bound in the current
                        // direction. For example, with max 10, value 9 and step 3, one increment
                        // clamps the value to 10 and the next pass breaks.
                        if(value != maxValue || !increment){
                            if(value != minValue || increment){
                                v.performHapticFeedback(
                                    HapticFeedbackConstants.VIRTUAL_KEY,
                                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                                )
                                // The first step happens at once on press, before any wait.
                                if(increment) value += step else value -= step
                                // The waits run 1000, 555, 308, 171, 95, 52 and then 28 ms. After
                                // that the delay stays at 28, because 28 is not above 50.
                                delay(repeatDelay)
                                // Repeat faster while the button stays pressed
                                if (repeatDelay > 50L) repeatDelay = (repeatDelay / 1.8).toLong()
                            } else {
                                break
                            }
                        } else {
                            break
                        }
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.isPressed = false
                // Resetting the delay makes the next press start slowly again.
                repeatDelay = 1000L
                tempoJob?.cancel()
                tempoJob = null
            }
        }
        return false
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
