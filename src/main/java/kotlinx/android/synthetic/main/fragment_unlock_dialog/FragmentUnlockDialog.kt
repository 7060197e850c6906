// The view accessors that the Kotlin Android Extensions plugin generated for the
// fragment_unlock_dialog layout (the plugin is gone from Kotlin 2): each looks its view up in the
// fragment's view.
package kotlinx.android.synthetic.main.fragment_unlock_dialog

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R

val Fragment.settings_pro_password: EditText
    get() = requireView().findViewById(R.id.settings_pro_password)

val Fragment.settings_pro_confirm_button: Button
    get() = requireView().findViewById(R.id.settings_pro_confirm_button)
