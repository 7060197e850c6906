/*
 * Builds a library screen with a menu list and a child fragment container. onViewCreated defines
 * the menu rows and shows the first row's fragment if the container is empty. It then wires a
 * LibraryAdapter whose callbacks swap the child fragment, start an item's intent, or update a
 * favorite through the view model. Library state is collected while the view is started and feeds
 * the adapter, toasts or error navigation. Focus listeners move D-pad focus between the menu and
 * content panes.
 */
package com.syvitro.kfandroid.library

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.FragmentLibraryBinding
import com.syvitro.kfandroid.presentation.viewmodel.songs.LibraryViewModel
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

class LibraryFragment : Fragment(R.layout.fragment_library) {
    private val binding by viewBinding(FragmentLibraryBinding::bind)
    private var menuRows = arrayListOf<MenuRow>()
    /**
     * Created on first access; LazyThreadSafetyMode.NONE skips locking, so it must be touched only
     * from the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        androidXViewModel<LibraryViewModel> { this@LibraryFragment }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on each view creation so titles come from current resources; the playlists row
        // has no factory, so showing it yields an empty Fragment.
        menuRows = arrayListOf(
            MenuRow(MySongsAdapter.AbstractMenuRow.MenuRow.MenuRowTypeEnum.FAVORITE,
                getString(R.string.apps_favorite),
                { FavoriteFragment() }, R.drawable.ic_favorites),
            MenuRow(MySongsAdapter.AbstractMenuRow.MenuRow.MenuRowTypeEnum.HISTORY, getString(R.string.apps_history),
                { HistoryFragment() }, R.drawable.ic_history_16),
            MenuRow(MySongsAdapter.AbstractMenuRow.MenuRow.MenuRowTypeEnum.PLAYLISTS, getString(R.string.apps_playlist),
                null, null)
        )
        // Adds the default child only when the container is empty, so after recreation the child
        // restored by the fragment manager is kept instead of a second one being stacked on it.
        if (childFragmentManager.findFragmentById(R.id.fcv_content) == null) menuRows.run {
            childFragmentManager.beginTransaction()
                .add(R.id.fcv_content, first().factory?.invoke() ?: Fragment(), null)
                .commit()
        }
        val adapter = LibraryAdapter(
            { menuRow->
                val row = menuRows[menuRow]
                // The adapter passes an index into menuRows, and each selection builds a new
                // instance; for example, index 2 picks the playlists row and replaces the content
                // with a blank Fragment.
                val selectedFragment = row.factory?.invoke()
                // commitAllowingStateLoss lets the swap run after state is saved, at the cost that
                // the swap may be lost on restore.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fcv_content, selectedFragment ?: Fragment(), null)
                    .commitAllowingStateLoss()
            },
            { setlistItem-> requireActivity().startActivity(setlistItem.requestIntent) },
            { setlistItem, isFavorite->
                lifecycleScope.launch {
                    // The suspend update finishes before the row type is checked, so a favorite
                    // row navigates only after the view model call returns.
                    viewModel.updateSetlistItem(setlistItem, isFavorite)

                    if(setlistItem.rowType ==  MySongsAdapter.AbstractMenuRow.MenuRow.MenuRowTypeEnum.FAVORITE){
                        findNavController().navigate(
                            LibraryFragmentDirections.actionLibraryFragmentToFavoriteFragmentFactory())
                    }
                }
            }
        )
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view lifecycle drops below STARTED and
            // restarts it when the view is started again.
            viewModel.libraryState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LibraryState.SetlistItems -> {
                        adapter.submitList(it.setlistItems)
                    }

                    is LibraryState.Message -> {
                        Toast.makeText(view.context, it.message, Toast.LENGTH_SHORT).show()
                    }

                    is LibraryState.Error -> {
                        view.findNavController().handleError(it.exception)
                    }

                    else -> Unit
                }
            }
        }

        with(binding){
            val _root = root
            _root.run{
                // Focus to restore when the root regains focus
                var lastFocus: View? = null
                // When the root regains focus, it passes focus to the view remembered by the
                // search listener, or else to the menu's focused child, and then clears the
                // remembered view.
                setOnFocusChangeListener { _, hasFocus ->
                    if(hasFocus){
                        (lastFocus ?: rvMenu.focusedChild)?.requestFocus()
                        lastFocus = null
                    }
                }
                // Records the view that focus is searching from and returns that same view as the
                // result.
                setOnFocusSearchListener { focus, _ ->
                    lastFocus = focus
                    focus
                }
            }

            rvMenu.run{
                this.adapter = adapter
                // Entering the list hands focus to its first child, but only when the adapter has
                // items.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus && adapter.itemCount > 0) binding.rvMenu.getChildAt(0)?.requestFocus()
                }
            }
            // Pressing right from the menu pane goes to the content pane; other directions return
            // null.
            bflMenu.setOnFocusSearchListener { _, direction ->
                if(direction == View.FOCUS_RIGHT){
                    bflContent
                } else null
            }
            // Pressing left from the content pane goes back to the menu pane; other directions
            // return null.
            bflContent.setOnFocusSearchListener { _, direction ->
                if(direction == View.FOCUS_LEFT){
                    bflMenu
                } else null
            }
        }
    }

    companion object
}
