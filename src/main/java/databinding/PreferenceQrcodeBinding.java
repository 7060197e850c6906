package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the preference_qrcode layout.
 */
public final class PreferenceQrcodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView qrCode;

  public final TextView summaryText;

  public final TextView urlText;

  private PreferenceQrcodeBinding(LinearLayout rootView, ImageView qrCode, TextView summaryText, TextView urlText) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.summaryText = summaryText;
    this.urlText = urlText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PreferenceQrcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static PreferenceQrcodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.qrCode;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.urlText;
      TextView urlText = rootView.findViewById(id);
      if (urlText == null) {
        break missingId;
      }

      return new PreferenceQrcodeBinding((LinearLayout) rootView, qrCode, summaryText, urlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
