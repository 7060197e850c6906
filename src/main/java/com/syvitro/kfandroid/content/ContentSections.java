/*
 * Holds one static QuizRulesItem built from a fixed list of three sections: battle rules, then
 * quiz rules, then mini games. The item receives them in that order.
 */
package com.syvitro.kfandroid.content;

import kotlin.collections.CollectionsKt;

import unnamed.BattleRulesSection;
import unnamed.ContentSection;
import unnamed.MiniGamesSection;
import unnamed.QuizRulesItem;
import unnamed.QuizRulesSection;

public abstract class ContentSections {

    public static final QuizRulesItem SECTIONS = new QuizRulesItem(
            CollectionsKt.listOf(
                    new ContentSection[]{
                            BattleRulesSection.INSTANCE,
                            QuizRulesSection.INSTANCE,
                            MiniGamesSection.INSTANCE
                    }
            )
    );
}
