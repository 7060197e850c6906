/*
 * Shows the lyrics of a song passed in the arguments under the key "song". onCreate must read the
 * song before onViewCreated starts a coroutine that asks LyricsProvider for the lyrics. When they
 * arrive, the coroutine fills in the title, lyrics and credits and swaps the loader for the lyrics
 * container. A back-press callback, registered in onAttach with an empty handler, takes back
 * presses while it is enabled.
 */
package com.syvitro.kfandroid.karaoke

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.lyrics.LyricsProvider
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.data.model.karaoke.Song
import com.syvitro.kfandroid.databinding.FragmentLyricsBinding
import com.syvitro.kfandroid.core.utils.getIdStr
import com.syvitro.kfandroid.core.utils.hideView
import com.syvitro.kfandroid.core.utils.showView
import com.syvitro.kfandroid.utils.viewBinding
import org.koin.android.ext.android.inject

class LyricsFragment : Fragment(R.layout.fragment_lyrics) {
    private val binding: FragmentLyricsBinding by viewBinding(FragmentLyricsBinding::bind)

    private val lyricsProvider by inject<LyricsProvider>()

    private lateinit var song: Song

    companion object

    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments are missing or hold no parcelable under "song", so the fragment
        // cannot be shown without a song.
        song = arguments?.getParcelable("song") ?: throw Exception("Missing song")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoroutineHelper(lifecycle) {
            val songModel = lyricsProvider.getLyrics(song)
            // When getLyrics returns null, nothing on screen is changed.
            if (songModel != null) {
                binding.textTitle.text = song.title
                // The credits after the lyrics are split on commas, so "A,B,C" maps to "A/", "B"
                // and "\nC" and gives "A/B" with "C" on its own line. A single credit "A" becomes
                // "\nA", and null credits give an empty label.
                binding.textLyrics.text = songModel.lyrics
                // Credits are separated by "/", the last one goes on its own line
                binding.legals.text =
                    songModel.metadata.credits?.split(",")?.let { credits ->
                        credits.mapIndexed { index, genre ->
                            if (index == credits.size - 1) "\n" + genre else genre + if (index < credits.size - 2) "/" else ""
                        }
                            .joinToString("")
                    } ?: ""

                // Crossfade from the loader to the lyrics container
                val shown: View? = binding.lyricsCentralContainer
                val views = listOf<View?>(binding.loader, binding.lyricsCentralContainer)
                el.c_2.a.b("crossfade : ${shown?.getIdStr()}  - in ${views
                    .map { it?.getIdStr() }.joinToString(";")}")

                // Every other non-null view is hidden at once (duration 0) before the chosen one
                // is shown, so of the two views only the lyrics container stays visible.
                views
                    .filterNotNull().filterNot { it == shown }
                    .forEach {
                        it.hideView(duration = 0)
                    }
                shown?.showView(duration = 0)
            }
        }
        binding.lyricsClose.setOnClickListener {
            requireActivity()
        }
    }
}
