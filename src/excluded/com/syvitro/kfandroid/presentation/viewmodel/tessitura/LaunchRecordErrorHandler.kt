/*
 * Completion callback for the recording flow that passes a NoteIndexRange, built from the two
 * shared references, to the view model's uploadCommands.
 */
package com.syvitro.kfandroid.presentation.viewmodel.tessitura

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import notes.NoteIndexRange

internal class LaunchRecordErrorHandler(
  private val startRef: Ref.ObjectRef<Int>,
  private val endRef: Ref.ObjectRef<Int>,
  private val viewModel: TessituraRecordingViewModel,
) {
  suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
    val start = startRef.element
    // Cause is ignored, so this runs after both normal and failed completion.
    if (start != null && endRef.element != null) {
      viewModel.uploadCommands.j(NoteIndexRange(start, endRef.element))
    }
  }
}
