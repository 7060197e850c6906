/*
 * Empty serializable marker. Its presence as the "quiz" extra makes ListItemActivity show the quiz
 * list.
 */
package com.syvitro.kfandroid.main;

import java.io.Serializable;

public final class QuizMore implements Serializable {
}
