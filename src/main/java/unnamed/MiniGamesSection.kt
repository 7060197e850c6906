package unnamed

import com.syvitro.kfandroid.R

/** The rules section on the quiz's mini games. */
object MiniGamesSection : ContentSection(R.string.kfm_quiz_rules_mini_games_section_title, R.string.kfm_rules_mini_games_section_description)
