package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest;
import com.syvitro.kfandroid.quiz.SetlistQuizChooseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * When kind is 0, returns the quiz-choose request read from the fragment arguments. Any other kind
 * returns the fragment itself (the owner of the chooser's view model).
 */
public final class InfoRequestSupplier implements Function0 {
    public final SetlistQuizChooseFragment fragment;
    public final int kind;

    public InfoRequestSupplier(SetlistQuizChooseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            Bundle arguments = this.fragment.getArguments();
            Object request = arguments != null ? BundleCompat.getParcelable(arguments, "quizChooseRequest", AbstractQuizInfoRequest.class) : null;
            if (request == null) {
                Intrinsics.throwIllegalState("Intent Argument quizChooseRequest is missing");
            }
            return request;
        }
        return this.fragment;
    }
}
