package com.syvitro.kfandroid.views.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KarafunTextFieldDialogTest {
    /** Confirm hands on the text typed in the field, also after the caller has shown an error under it. */
    @Test
    fun confirmGivesTheTypedTextAfterAnError() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val error = mutableStateOf<String?>(null)
        var confirmed: String? = null
        activity.setContent {
            KarafunTextFieldDialogComposable(confirmText = "OK", onConfirm = { confirmed = it }, errorText = error.value)
        }
        settle(activity.window.decorView)
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("My setlist"))
        settle(activity.window.decorView)
        error.value = "This name is taken"
        settle(activity.window.decorView)
        nodes(activity.window.decorView)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "OK" } && n.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("My setlist", confirmed)
    }

    private fun settle(view: View) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        composeRoot(view)!!.measureAndLayoutForTest()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(composeRoot(view)!!.semanticsOwner.rootSemanticsNode)
    }

    private fun composeRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
}
