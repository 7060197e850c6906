/*
 * Hosts the account deletion screen as a Compose view inside a fragment. The fragment-scoped view
 * model supplies state and one-off effects. Each state change is mirrored into the activity-wide
 * loading flag. A confirm-deletion effect opens a dialog whose confirmation goes back to the view
 * model through confirmDelete. Tapping delete on the screen starts this chain through
 * requestDeleteAccount.
 */
package com.syvitro.kfandroid.settings.account

import activity.ActivityViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.model.ContentState
import com.syvitro.kfandroid.presentation.viewmodels.settings.account.DeleteAccountViewModel
import com.syvitro.kfandroid.utils.compose.MdcTheme
import com.syvitro.kfandroid.views.ConfirmDialogBuilder
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountFragment : Fragment() {
  private val deleteAccountViewModel by viewModel<DeleteAccountViewModel>()
  /**
   * Scoped to the hosting activity rather than this fragment, so the loading flag set here is held
   * beyond this screen.
   */
  private val activityViewModel by activityViewModel<ActivityViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    val composeView = ComposeView(requireContext())
    // Tied to the view lifecycle, so a view recreated after returning from the back stack gets a
    // fresh composition.
    composeView.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
        lifecycleOwner = viewLifecycleOwner
      )
    )
    composeView.setContent {
      val state by deleteAccountViewModel.collectAsState()
      MdcTheme {
        // Keyed on state, so it reruns on each new state and sets loading to false for any content
        // state other than Loading.
        LaunchedEffect(state) {
          activityViewModel.setLoading(state.contentState == ContentState.Loading)
        }

        // Suspends for as long as the effect runs; the effect flow never completes
        LaunchedEffect(Unit) {
          deleteAccountViewModel
            .effects
            .events
            .collect {
              // Only the confirm-delete effect is handled.
              when (it) {
                is DeleteAccountEffect.NeedConfirmDelete ->
                  showConfirmDialog(it.user, it.mismatch)
              }
            }
        }

        AccountScreen.Content(onClickDelete = { deleteAccountViewModel.requestDeleteAccount() })
      }
    }
    return composeView
  }

  private fun showConfirmDialog(user: String?, mismatch: Boolean) {
    val ctx = requireContext()
    // The dialog is shown through childFragmentManager, so it belongs to this fragment.
    ConfirmDialogBuilder(ctx)
      .apply {
        title = ctx.resources.getString(R.string.apps_delete_account)
        message =
          resources.getString(
            R.string.kfm_delete_account_confirmation_with_login,
            user,
          )
        ConfirmDialogBuilder.setup(this)
        setOnConfirm { deleteAccountViewModel.confirmDelete(it) }
        // Null unless the view model reported a mismatch.
        mismatchMessage =
          (if (mismatch) R.string.kfm_delete_account_login_mismatch else null)?.let { ctx.resources.getString(it) }
      }
      .build()
      .show(childFragmentManager, null)
  }
}
