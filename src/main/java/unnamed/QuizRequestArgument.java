/*
 * Supplies a value for a QuizInfoDialogFragment, chosen by kind. A kind of 0 returns the
 * AbstractQuizInfoRequest stored under "quizRequest" in the fragment's arguments, and any other
 * kind returns the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;

import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest;
import com.syvitro.kfandroid.quiz.QuizInfoDialogFragment;

import kotlin.jvm.functions.Function0;

public final class QuizRequestArgument implements Function0<Object> {
    public final int kind;
    public final QuizInfoDialogFragment fragment;

    public QuizRequestArgument(QuizInfoDialogFragment quizInfoDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = quizInfoDialogFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // getArguments returns null for a fragment created without arguments, and both
                // that case and a missing entry end in the IllegalStateException below.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    Object obj = BundleCompat.getParcelable(arguments, "quizRequest", AbstractQuizInfoRequest.class);
                    if (obj != null) {
                        return obj;
                    }
                }
                throw new IllegalStateException("Intent Argument quizRequest is missing");
            default:
                return fragment;
        }
    }
}
