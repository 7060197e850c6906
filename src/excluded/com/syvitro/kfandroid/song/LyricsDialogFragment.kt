package com.syvitro.kfandroid.song

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.AbstractDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.databinding.FragmentLyricsBinding
import com.syvitro.kfandroid.presentation.viewmodel.songs.LyricsViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.syvitro.kfandroid.utils.viewBinding

class LyricsDialogFragment : AbstractDialogFragment(R.layout.fragment_lyrics) {

    private val binding by viewBinding(FragmentLyricsBinding::bind)
    /**
     * The view model is built with songId, so the arguments are read on its first access and must
     * hold a song id by then.
     */
    private val viewModel: LyricsViewModel by viewModel { parametersOf(songId) }
    private val songId by lazy { requireArguments().parcelable(Navigation.EXTRA_SONG_ID)!! as SongId }

    override fun getTheme(): Int {
        return R.style.DarkTransparentDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog window is made full screen after the view exists; the theme alone leaves it
        // at dialog size.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        lifecycleScope.launch {
            // Collects in lifecycleScope, not the view lifecycle, so updates can reach the binding
            // while the view is gone.
            viewModel.lyricsState.collect { state ->
                when (state) {
                    is Loading -> {
                        binding.loader.visibility = View.VISIBLE
                        binding.lyricsCentralContainer.visibility = View.GONE
                    }
                    is Error -> {
                        binding.loader.visibility = View.GONE
                        binding.lyricsCentralContainer.visibility = View.VISIBLE
                        // The error message may be null, which leaves the lyrics text empty.
                        binding.textLyrics.text = state.t.message
                        // Legals and title are hidden on error and shown again on Success, so a
                        // retry brings them back.
                        binding.legals.visibility = View.GONE
                        binding.textTitle.visibility = View.GONE
                    }
                    is Success -> {
                        binding.loader.visibility = View.GONE
                        binding.lyricsCentralContainer.visibility = View.VISIBLE
                        binding.textLyrics.text = state.r.lyrics
                        binding.legals.text = state.r.legals
                        binding.legals.visibility = View.VISIBLE
                        binding.textTitle.text = state.r.title
                        binding.textTitle.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object;

}
