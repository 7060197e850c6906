/*
 * A fragment that only inflates the fragment_create_account layout and has no behaviour of its
 * own.
 */
package com.syvitro.kfandroid.karaoke.info

import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R

class PlaylistChoiceInfoFragment : Fragment(R.layout.fragment_create_account) {
    companion object
}
