/*
 * Shows the empty state used when there are no setlists. Once the view exists, it fills the
 * evCreateSetlist view with the setlist placeholder image and the no-setlists title and
 * description strings.
 */
package com.syvitro.kfandroid.setlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.FragmentCreateSetlistBinding
import com.syvitro.kfandroid.utils.viewBinding

class CreateSetlistFragment : Fragment(R.layout.fragment_create_setlist) {

    private val binding by viewBinding(FragmentCreateSetlistBinding::bind)


    companion object {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.evCreateSetlist.run {
            setCustomMessage(
                imageRes = R.drawable.placeholder_setlist,
                title = getString(R.string.kfm_no_setlists_title),
                message = getString(R.string.kfm_no_setlists_desc)
            )
        }
    }
}
