package com.syvitro.kfandroid.content;

import unnamed.BattleRulesSection;
import unnamed.ContentSection;
import unnamed.CoroutineLauncher;
import unnamed.MiniGamesSection;
import unnamed.QuizRulesItem;
import unnamed.QuizRulesSection;

public abstract class ContentSections {

    /**
     * The order of this list is the order in which the sections are listed.
     */
    public static final QuizRulesItem SECTIONS = new QuizRulesItem(
            CoroutineLauncher.listOf(
                    new ContentSection[]{
                            BattleRulesSection.INSTANCE,
                            QuizRulesSection.INSTANCE,
                            MiniGamesSection.INSTANCE
                    }
            )
    );
}
