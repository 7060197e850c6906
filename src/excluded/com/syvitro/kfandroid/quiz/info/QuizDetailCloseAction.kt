/*
 * Close action that pops the top entry from the back stack of the given fragment's parent fragment
 * manager.
 */
package com.syvitro.kfandroid.quiz.info

internal class QuizDetailCloseAction(private val fragment: QuizDetailFragment) : Function0<kotlin.Unit> {
   override fun invoke() {
      fragment.parentFragmentManager.popBackStack()
   }
}
