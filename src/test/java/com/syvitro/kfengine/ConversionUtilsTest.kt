package com.syvitro.kfengine

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversionUtilsTest {
    /** The engine hands highlights as tab-separated lines: a colour only when its flag is set, a malformed line is skipped. */
    @Test
    fun highlightIntervalsParseTabSeparatedLines() {
        val parsed = highlightIntervalArrayFromString("1.5\t2.0\ttrue\t#FF0000\n\n3\t0.5\tfalse\t#00FF00\nbroken\n")
        assertEquals(
            listOf(KFEHighlightInterval(1.5f, 2.0f, Color.RED), KFEHighlightInterval(3f, 0.5f, null)),
            parsed.toList(),
        )
    }

    /** A quiz question comes as its id and number on the first line, then one line an answer. */
    @Test
    fun quizQuestionReadsItsHeaderThenItsAnswers() {
        val question = quizQuestionFromString("7\t3\n1\t#FF0000\n2\t#00FF00\n")
        assertEquals(7, question.id)
        assertEquals(3, question.questionNumber)
        assertEquals(listOf(1 to Color.RED, 2 to Color.GREEN), question.answers.map { it.answerId to it.color })
    }
}
