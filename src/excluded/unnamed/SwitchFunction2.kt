/*
 * Runs one of four two-argument bodies chosen by kind, using first and second as captured values
 * and p1 and p2 as call arguments. Kinds 0 and 2, and any other value, render composables through
 * the ComposerHandle in p1, and p2 is only cast to Int. Kind 1 fills a text context menu from a
 * selection manager, a coroutine owner and a Context. The first constructor fixes kind to 1, while
 * the second takes kind directly, and every body returns VoidResult.INSTANCE.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import com.syvitro.android_shared.shared_ui.data.SharedComponents

/**
 * Two-argument function; [kind] selects which of the bundled bodies runs.
 */
class SwitchFunction2:BinaryFunction
{
  val kind:Int
  val first:Any?
  val second:Any?
  constructor(manager: androidx.compose.foundation.text.selection.f, scope: CoroutineOwner){this.kind=1;this.first=manager;this.second=scope}
  constructor(first:Any?,second:Any?,flags:Int,kind:Int){this.kind=kind;this.first=first;this.second=second}
  override fun invoke(p1:Any?,p2:Any?):Any?
  {
    return when(this.kind)
    {
      0 -> {
        val renderer=this.first as DrawableRenderer
        val drawable=this.second as Drawable
        val ih=(p1 as ComposerHandle)
        p2 as Int
        renderer.render(drawable, ih, ComposeUtils.updateChangedFlags(49))
        VoidResult.INSTANCE
      }
      1 -> run {
        val f1 = (this.first as androidx.compose.foundation.text.selection.f)
        val zo = (this.second as CoroutineOwner)
        val du = p1 as MenuScope
        val context = p2 as Context
        val editable = f1.i()
        val text: String? = f1.l()?.text
        val selection = f1.v
        val range: TextSpan? = if (selection != null) {
          val packed = selection.packedValue
          val mapping = f1.b_2
          // The selection packs its start in the high 32 bits and its end in the low 32, and each
          // is mapped through the offset mapping. For example, packed (3 shl 32) or 7 gives 3 and
          // 7 before mapping.
          TextSpan(ComposeUtils.textRange(mapping.mapOffset((packed shr 32).toInt()), mapping.mapOffset((packed and 0xffffffffL).toInt())))
        } else {
          null
        }
        val classifierHost = f1.i
        val defaultItems = androidx.compose.foundation.text.selection.g(f1, zo, context)
        // Classification is used only on API 28 or later, when text, a selection and a classifier
        // host of the expected type are all present.
        if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classifierHost != null
          && classifierHost is androidx.compose.foundation.text.selection.a) {
          val rangeValue = range.packedValue
          val itemHost = classifierHost.h
          val lock = classifierHost.e
          var classification: TextClassification? = null
          // Reuse the cached classification only if it matches the current text and selection.
          if (lock.f()) {
            val value = (classifierHost.g as SnapshotState).value as ClassificationResult?
            classification = if (value != null && TextSpan.rangesEqual(rangeValue, value.range) && text == value.text)
              value.classification else null
            lock.j(null)
          }
          if (classification == null) {
            defaultItems.invoke(du)
          } else {
            // The menu is built in this order. First comes either the first action (index 0) or,
            // failing that, one item for an icon or label that has an intent or click listener
            // (index -1). Then come the default items, then the remaining actions from index 1
            // onward.
            if (!classification.actions.isEmpty()) {
              du.items.add(ClassificationMenuItem(itemHost, classification, 0))
            } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label))
              && (classification.intent != null || classification.onClickListener != null)) {
              du.items.add(ClassificationMenuItem(itemHost, classification, -1))
            }
            defaultItems.invoke(du)
            classification.actions.forEachIndexed { index, _ ->
              if (index > 0) {
                du.items.add(ClassificationMenuItem(itemHost, classification, index))
              }
            }
          }
          // Text items are added last, using the editable flag, the text and the packed selection.
          ContextMenuItems.addTextItems(du, context, editable, text, range.packedValue)
        } else {
          // Without classification, text items are added only when both text and a selection
          // exist.
          defaultItems.invoke(du)
          if (text != null && range != null) {
            ContextMenuItems.addTextItems(du, context, editable, text, range.packedValue)
          }
        }
        VoidResult.INSTANCE
      }
      2 -> {
        val state = this.first as ContentState
        val content = this.second as androidx.compose.runtime.internal.a
        val ih = p1 as ComposerHandle
        p2 as Int
        ContentRenderer.render(state, content, ih, ComposeUtils.updateChangedFlags(49))
        VoidResult.INSTANCE
      }
      else -> {
        val model = this.first as UiModel
        val action = this.second as UiAction
        val ih = p1 as ComposerHandle
        p2 as Int
        SharedComponents.render(model, action, ih, ComposeUtils.updateChangedFlags(1))
        VoidResult.INSTANCE
      }
    }
  }
}
