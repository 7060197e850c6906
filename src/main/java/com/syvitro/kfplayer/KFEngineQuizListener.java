/*
 * Callbacks for a quiz engine: scene changes (ready, question, right answer, interlude, ranking,
 * end), each with a visibility flag; question and interlude requests keyed by request or question
 * ID; stats responses; countdowns; and computed stages with a total duration.
 */
package com.syvitro.kfplayer;

public interface KFEngineQuizListener {

    void onQuizRightAnswerScene(boolean isVisible, KFQuizQuestion question,int rightChoiceIndex, boolean isFast);

    void onQuizRequestUserStatsResponse(int requestId,KFQuizUserStats[] userStats);

    void onQuizQuestionsRequestedCancelled(int cancelledRequestId);

    /**
     * itemTypes is a boxed Integer[], so its elements may be null, unlike the primitive int
     * parameters.
     */
    void onQuizQuestionsRequested(int requestId,int numberOfItems,Integer[] itemTypes);

    void onQuizQuestionStats(int questionId,int duration,String distributionJson);

    void onQuizStarted();

    void onQuizQuestionScene(boolean isVisible,KFQuizQuestion question, KFQuizSubQuestion[] subQuestions);

    void onQuizEndScene(boolean isVisible,int timeBeforeOut,KFQuizUserStats[] userStats,String reason);

    void onQuizRankingScene(boolean isVisible,KFQuizUserStats[] userStats, boolean inMainRanking);

    void onQuizReadyScene(boolean isVisible);

    void onQuizInterludeScene(boolean isVisible);

    void onQuizInterludeRequested(int duration, int interludeType, int questionId);

    void onQuizInterludeNotify(int duration,int interludeType,String questionText);

    void onQuizStagesComputed(KFEmphasizedInterval[] intervals, float totalDuration);

    void onQuizQuestionCountdown(String messageKey, String messageValue,int numericValue,int countdownType,boolean hasEnded);
}
