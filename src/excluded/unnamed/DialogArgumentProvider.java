/*
 * Reads one named entry from the dialog's arguments Bundle each time it is invoked, and
 * argumentIndex selects which entry. Indices 0 to 3 return optional strings and yield null without
 * complaint when the bundle or the value is absent. Index 4 reads the Boolean arg_secure, and any
 * other index reads arg_title; both report through CoroutineErrors before returning null when the
 * value cannot be read.
 */
package unnamed;

import android.os.Bundle;

import com.syvitro.kfandroid.dialog.EditTextDialog;

import java.io.Serializable;

public final class DialogArgumentProvider implements Function0 {

    public final EditTextDialog dialog;
    public final int argumentIndex;

    /**
     * i selects the key: 0 is old text, 1 subtitle, 2 error, 3 placeholder, 4 the secure flag, and
     * any other value the title.
     */
    public DialogArgumentProvider(EditTextDialog dialog, int i) {
        super();
        this.argumentIndex = i;
        this.dialog = dialog;

    }

    @Override
    public final Object invoke() {
        Bundle arguments;
        Serializable value;
        int index = this.argumentIndex;
        EditTextDialog fragment = this.dialog;
        switch (index){
            case 0:
                // The arguments are fetched on every call rather than cached, so the result
                // follows the bundle the fragment holds at that moment.
                arguments = fragment.getArguments();
                if (arguments == null)
                    return null;
                // getTyped asks for String.class, so a null here can come from a missing bundle
                // entry as well as from a missing bundle.
                value = BundleUtils.getTyped(arguments, "arg_old_text", String.class);
                return value;
            case 1:
                arguments = fragment.getArguments();
                if (arguments == null)
                    return null;
                value = BundleUtils.getTyped(arguments, "arg_subtitle", String.class);
                return value;
            case 2:
                arguments = fragment.getArguments();
                if (arguments == null)
                    return null;
                value = BundleUtils.getTyped(arguments, "arg_error", String.class);
                return value;
            case 3:
                arguments = fragment.getArguments();
                if (arguments == null)
                    return null;
                value = BundleUtils.getTyped(arguments, "arg_placeholder", String.class);
                return value;
            case 4:
                arguments = fragment.getArguments();
                if (arguments != null) {
                    value = BundleUtils.getTyped(arguments, "arg_secure", Boolean.class);
                    if (value != null)
                        return value;
                }
                // Reached both when the fragment has no arguments and when getTyped returns null
                // for the key.
                CoroutineErrors.report("Intent Argument arg_secure is missing");
                return null;
            default:
                arguments = fragment.getArguments();
                if  (arguments != null) {
                    value = BundleUtils.getTyped(arguments, "arg_title", String.class);
                    if (value != null)
                        return value;
                }
                CoroutineErrors.report("Intent Argument arg_title is missing");
                return null;
        }
    }
}
