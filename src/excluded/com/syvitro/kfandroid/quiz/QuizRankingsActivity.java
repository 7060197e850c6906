/*
 * Activity whose onCreate builds a ComposeView, sets its composition strategy and content from an
 * ActivityContent tied to this activity, then makes that view the activity's content view.
 */
package com.syvitro.kfandroid.quiz;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.o_2;

import base.BaseActivity;
import content.ActivityContent;
import initializers.ActivityInitializer;
import lazy.LazyValue;

public final class QuizRankingsActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds a LazyValue created from an ActivityInitializer bound to this activity, so the
     * activity exposes it to the code it is handed to.
     */
    public final LazyValue rankingsState = kotlin.a_2.a(new ActivityInitializer(this, 9));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComposeView composeView = new ComposeView(this, null, 6, 0);
        composeView.setViewCompositionStrategy(new o_2(k_2));
        ActivityContent composable = new ActivityContent(4, this);
        composeView.setContent(new androidx.compose.runtime.internal.a_2(1882287855, composable, true));

        setContentView(composeView);
    }
}
