// The view accessors that the Kotlin Android Extensions plugin generated for the
// fragment_unlock_dialog layout (the plugin is gone from Kotlin 2), on a view of that layout.
package kotlinx.android.synthetic.main.fragment_unlock_dialog.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.syvitro.kfandroid.R

val View.settings_pro_password: EditText
    get() = findViewById(R.id.settings_pro_password)

val View.settings_pro_confirm_button: Button
    get() = findViewById(R.id.settings_pro_confirm_button)
