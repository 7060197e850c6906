package unnamed

import com.syvitro.kfandroid.R

/** The rules section on the quiz itself. */
object QuizRulesSection : ContentSection(R.string.kfm_rules_quiz_section_title, R.string.kfm_rules_quiz_section_description)
