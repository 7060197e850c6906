/*
 * Binds an inflated dialog layout to typed fields. bind looks up the edit text and three text
 * views under a root view by resource ID. Only when all four are found does it wrap them with the
 * root in a DialogInputBinding. A failed lookup yields null instead of a partial binding, so
 * callers must check the result.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvitro.kfandroid.R;

public final class DialogInputBinding implements ViewBinding {
    public final AppCompatEditText content;
    public final ConstraintLayout root;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public final AppCompatTextView txvError;

    /**
     * Parameter order is root, content, subtitle, error, then title, and bind passes the views in
     * that order; swapping two text views here would silently cross the fields.
     */
    public DialogInputBinding(ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.root = constraintLayout;
        this.content = appCompatEditText;
        this.subtitle = appCompatTextView;
        this.txvError = appCompatTextView2;
        this.title = appCompatTextView3;
    }

    public static DialogInputBinding bind(View view) {
        // i always holds the ID currently being looked up, so a failed lookup names the first view
        // that is missing.
        int i = R.id.et_content;
        AppCompatEditText appCompatEditText = (AppCompatEditText) Supplier.findChildViewById(R.id.et_content, view);
        if (appCompatEditText != null) {
            i = R.id.tv_subtitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) Supplier.findChildViewById(R.id.tv_subtitle, view);
            if (appCompatTextView != null) {
                i = R.id.txv_error;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) Supplier.findChildViewById(R.id.txv_error, view);
                if (appCompatTextView2 != null) {
                    i = R.id.txv_title;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) Supplier.findChildViewById(R.id.txv_title, view);
                    if (appCompatTextView3 != null) {
                        // The root itself is cast to ConstraintLayout, which throws
                        // ClassCastException if the layout root is of another type.
                        return new DialogInputBinding((ConstraintLayout) view, appCompatEditText, appCompatTextView, appCompatTextView2, appCompatTextView3);
                    }
                }
            }
        }
        // Passes the missing view's resource name to io.sentry.j.k, then returns null.
        io.sentry.j.k("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
