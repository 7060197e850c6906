/*
 * Activity whose screen is a single ComposeView. onCreate sets the view's composition strategy and
 * gives it a ScreenContent bound to this activity, then makes the view the content view.
 */
package com.syvitro.kfandroid.quiz;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.o_2;

import base.BaseActivity;
import screens.ScreenContent;

public final class QuizRulesActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, as Android requires of every onCreate override.
        super.onCreate(savedInstanceState);

        ComposeView composeView = new ComposeView(this, null, 6, 0);
        composeView.setViewCompositionStrategy(new o_2(k_2));
        ScreenContent composable = new ScreenContent(this, 1);
        composeView.setContent(new androidx.compose.runtime.internal.a_2(279437541, composable, true));

        setContentView(composeView);
    }
}
