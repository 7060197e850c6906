package unnamed

import com.syvitro.kfandroid.R

/** The page of the quiz's mini games screen (ContentScreen.Quiz.MiniGames). */
object MiniGamesRulesPage : RulesPage(R.string.kfm_quiz_rules_mini_games_section_title, R.string.kfm_quiz_rules_mini_games_intro) {
    override val items: List<*> = listOf(MiniGamesSection)
}
