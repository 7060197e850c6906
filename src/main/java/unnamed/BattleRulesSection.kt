package unnamed

import com.syvitro.kfandroid.R

/** The rules section on battles. */
object BattleRulesSection : ContentSection(R.string.kfm_rules_battle_section_title, R.string.kfm_rules_battle_section_description)
