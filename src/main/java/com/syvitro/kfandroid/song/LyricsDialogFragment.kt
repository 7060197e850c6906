package com.syvitro.kfandroid.song

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.AbstractDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.databinding.FragmentLyricsBinding
import com.syvitro.kfandroid.presentation.viewmodel.songs.LyricsViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.syvitro.kfandroid.utils.viewBinding
import unnamed.Lyrics

class LyricsDialogFragment : AbstractDialogFragment(R.layout.fragment_lyrics) {

    private val binding by viewBinding(FragmentLyricsBinding::bind)
    /**
     * The view model is built with the song, so the arguments are read on its first access and must
     * hold the song ("arg_song", as the song info dialog puts it) by then.
     */
    private val viewModel: LyricsViewModel by viewModel { parametersOf(song) }
    @Suppress("DEPRECATION")
    private val song by lazy { requireArguments().getParcelable<Song>("arg_song")!! }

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
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects in the view lifecycle's scope, so updates stop reaching the binding once the
            // view is gone.
            // Loading until the lyrics come; a failed request emits nothing, so the loader stays.
            binding.loader.visibility = View.VISIBLE
            binding.lyricsCentralContainer.visibility = View.GONE
            viewModel.lyricsState.collect { state ->
                when (state) {
                    // No lyrics for the song (a format without lyrics, or a community song without them).
                    null -> {
                        binding.loader.visibility = View.GONE
                        binding.lyricsCentralContainer.visibility = View.VISIBLE
                        binding.textLyrics.text = null
                        // Legals and title are hidden when there are no lyrics.
                        binding.legals.visibility = View.GONE
                        binding.textTitle.visibility = View.GONE
                    }
                    is Lyrics -> {
                        binding.loader.visibility = View.GONE
                        binding.lyricsCentralContainer.visibility = View.VISIBLE
                        binding.textLyrics.text = state.lyrics
                        binding.legals.text = state.song.legals
                        binding.legals.visibility = View.VISIBLE
                        binding.textTitle.text = state.song.title
                        binding.textTitle.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object;

}
