/*
 * Fragment whose view is a ComposeView showing QuizDetailComposable inside ComposeWrapper. The
 * close action it passes pops the parent back stack.
 */
package com.syvitro.kfandroid.quiz.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.utils.compose.ComposeWrapper

class QuizDetailFragment : Fragment() {
   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
   ): View {
      val context: Context = requireContext()
      return ComposeView(context).apply {
         // Ties disposal to the view lifecycle rather than the fragment's, so a recreated view
         // starts a fresh composition.
         setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
         )
         setContent {
            ComposeWrapper {
               // Keyed on the fragment, so recompositions reuse the same action instance instead
               // of allocating a new one.
               val onClose = remember(this@QuizDetailFragment) {
                  QuizDetailCloseAction(this@QuizDetailFragment)
               }
               QuizDetailComposable(onClose)
            }
         }
      }
   }
}
