/*
 * Inflates the empty_view layout into a parent and binds its children by id. Five required
 * children are looked up in turn, and the first one absent stops the search: its resource name is
 * sent to io.sentry.j.k and null is returned. When all are found, the root LinearLayout fills both
 * rootView and root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.syvitro.android_shared.shared_animation.KaraFunAnimationView;
import com.syvitro.kfandroid.R;

public final class EmptyViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton emptyDiscover;

  public final AppCompatImageView emptyImage;

  public final TextView emptyText;

  public final TextView emptyTitle;

  /**
   * Same object as rootView when built by inflate.
   */
  public final LinearLayout root;

  public final KaraFunAnimationView riveEmptyAnimation;

  public EmptyViewBinding(LinearLayout rootView, AppCompatButton emptyDiscover,
      AppCompatImageView emptyImage, TextView emptyText,
      TextView emptyTitle, LinearLayout root,
      KaraFunAnimationView riveEmptyAnimation) {
    this.rootView = rootView;
    this.emptyDiscover = emptyDiscover;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.root = root;
    this.riveEmptyAnimation = riveEmptyAnimation;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.empty_view, parent, false);
    // attachToRoot is false and the view is added here by hand, so parent keeps the inflated view
    // even when a lookup fails and inflate returns null.
    parent.addView(rootView);
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.empty_discover;
      AppCompatButton emptyDiscover = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (emptyDiscover == null) {
        break missingId;
      }

      id = R.id.empty_image;
      AppCompatImageView emptyImage = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (emptyTitle == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout makes this cast throw instead of returning null.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rive_empty_animation;
      KaraFunAnimationView riveEmptyAnimation =
          (KaraFunAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (riveEmptyAnimation == null) {
        break missingId;
      }

      return new EmptyViewBinding(root, emptyDiscover, emptyImage, emptyText,
          emptyTitle, root, riveEmptyAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    io.sentry.j.k("Missing required view with ID: ".concat(missingId));
    // Callers must check for null.
    return null;
  }
}
