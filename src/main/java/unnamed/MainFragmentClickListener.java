/*
 * One click listener shared by three buttons of the main fragment, where kind picks the action: 0
 * opens the settings dialog at its root route, 1 starts the search screen, and any other value
 * starts the player screen. Each action uses the held fragment as the host for showing or starting
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syvitro.kfandroid.main.AbstractMainFragment;
import com.syvitro.kfandroid.player.PlayerActivity;
import com.syvitro.kfandroid.search.SearchActivity;
import com.syvitro.kfandroid.settings.SettingsDialog;
import com.syvitro.kfandroid.settings.ui.SettingsRoute;

import kotlin.Pair;

public final class MainFragmentClickListener implements View.OnClickListener {
  public final AbstractMainFragment fragment;

  public final int kind;

  public MainFragmentClickListener(AbstractMainFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Fragment host = this.fragment;

    switch (kind) {
      case 0:
        {
          SettingsDialog.Companion companion = SettingsDialog.Companion;
          Pair[] pairs = new Pair[1];
          SettingsRoute.Root root = SettingsRoute.Root.INSTANCE;
          // These getClass calls throw NullPointerException if the value is null, so they act as
          // null checks.
          companion.getClass();
          root.getClass();
          SettingsDialog dialog = new SettingsDialog();
          pairs[0] = new Pair<>("root", root);
          dialog.setArguments(BundleKt.bundleOf(pairs));
          FragmentManager parentFragmentManager = host.getParentFragmentManager();
          parentFragmentManager.getClass();
          dialog.show(parentFragmentManager, "SETTINGS");
          return;
        }
      case 1:
        {
          host.startActivity(new Intent(host.getContext(), SearchActivity.class));
          return;
        }
      default:
        {
          // requireContext throws IllegalStateException when the fragment is not attached, so the
          // player is only started from an attached fragment.
          Context context = host.requireContext();
          context.getClass();
          host.startActivity(new Intent(context, PlayerActivity.class));
          return;
        }
    }
  }
}
