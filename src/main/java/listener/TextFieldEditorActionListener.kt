package listener

import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.syvitro.kfandroid.databinding.DialogKfTextfieldBinding

/**
 * Editor action of the text-field dialog: hands the typed text to the callback and closes the
 * dialog.
 */
class TextFieldEditorActionListener(
    private val onEditorAction: (String) -> Unit,
    private val binding: DialogKfTextfieldBinding,
    private val dialog: DialogFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        onEditorAction.invoke(binding.etTextfield.text.toString())
        dialog.dismiss()
        return true
    }
}
