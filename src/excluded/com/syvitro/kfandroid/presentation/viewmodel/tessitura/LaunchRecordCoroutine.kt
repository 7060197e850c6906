/*
 * Collects the tessitura recorder's note flow, passing only BatchUploadSentCommand items to a
 * collector. When the flow completes, a handler may send the final note range. The collector and
 * the completion handler share two index holders that are created for each call.
 */
package com.syvitro.kfandroid.presentation.viewmodel.tessitura

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion

internal class LaunchRecordCoroutine(
  private val viewModel: TessituraRecordingViewModel,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Both holders start with a null element, and the completion handler sends a range only once
    // both are set.
    val lastUploadedNoteIndex = Ref.ObjectRef<Int>()
    val finalLastUploadedNoteIndex = Ref.ObjectRef<Int>()

    // When the recording flow ends, the last uploaded note range is sent
    viewModel.tessituraRecorder.recordNotes()
      .onCompletion(LaunchRecordErrorHandler(lastUploadedNoteIndex, finalLastUploadedNoteIndex, viewModel)::invoke)
      .filter { it is BatchUploadSentCommand }
      .collect(LaunchRecordCollector(lastUploadedNoteIndex, finalLastUploadedNoteIndex, viewModel))
  }
}
