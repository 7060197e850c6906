/*
 * Handles the start of an engine question scene. It logs the event, sets the first field of the
 * quiz UI state to false, and starts the manager's scene-begin work only for a fresh scene. It
 * then emits a QuestionScene event carrying the question and its sub-questions as a list.
 */
package com.syvitro.kfandroid.player.quiz;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfengine.KFEKcsQuizListener;
import com.syvitro.kfengine.KFEQuizQuestion;
import com.syvitro.kfengine.KFEQuizSubQuestion;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.LogSetup;
import unnamed.LogUtils;
import unnamed.QuestionScene;
import unnamed.QuizSceneState;

public final class QuizQuestionListener implements KFEKcsQuizListener {
    public final PlayerQuizManagerImpl manager;

    public QuizQuestionListener(PlayerQuizManagerImpl manager) {
        this.manager = manager;
    }

    public final void onQuestionSceneBegin(boolean isResuming, KFEQuizQuestion question, KFEQuizSubQuestion[] subQuestions) {
        question.getClass();
        subQuestions.getClass();
        CompositeLogger logger = LogSetup.timberAndReporterLogger;
        logger.tag = "QUIZ_SCOPE";
        LogUtils.log(logger, "question scene begin : " + isResuming + "," + question.getId() + "," + subQuestions.length + ")");
        PlayerQuizManagerImpl quizManager = this.manager;
        MutableStateFlow stateFlow = quizManager.getUiState();
        Object value;
        // Compare-and-set loop: copies the current state with its first component set to false and
        // both interlude fields kept. It retries if another writer replaced the state between the
        // read and the set.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, ((QuizSceneState) value).copy(false, ((QuizSceneState) value).isInterludeRequested(), ((QuizSceneState) value).getHasInterlude())));
        // A resumed scene skips the launch but still emits the event.
        if (!isResuming) {
            quizManager.launchQuestionSceneBegin(question);
        }
        quizManager.getSceneEvents().tryEmit(new QuestionScene(question, ArraysKt.toList(subQuestions)));
    }
}
