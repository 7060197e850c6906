/*
 * Reacts to a text field's focus flag. Gaining focus notifies the listener. Losing focus signals
 * blur, hands the current text to onValueChange and clears the slot content.
 */
package com.syvitro.kfandroid.settings.ui.audio.input.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionListener
import unnamed.SlotContent

private fun CoroutineScope.editableTextFieldLambda(
                actionListener: ActionListener?,
                onValueChange: (String) -> Unit,
                slotContent: SlotContent?,
                isFocusedState: MutableState<Boolean>,
                textState: MutableState<String>
            ) {

                // React to state change
                if (isFocusedState.value) {
                    actionListener?.onFocus()
                } else {
                    actionListener?.onBlur()
                    // The text is committed only on the blur path, so it reaches onValueChange
                    // when focus leaves; a null listener or slot is skipped, but this call still
                    // runs.
                    onValueChange.invoke(textState.value)
                    slotContent?.clear()
                }
            }
