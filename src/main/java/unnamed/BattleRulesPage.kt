package unnamed

import com.syvitro.kfandroid.R

/** The page of the battle rules screen (ContentScreen.Battle.Rules). */
object BattleRulesPage : RulesPage(R.string.kfm_battle_rules, R.string.kfm_battle_rules_intro) {
    override val items: List<*> = listOf(BattleRulesSection)
}
