/*
 * Callback that takes a Throwable and drops the owner's job entry for the stored key. It always
 * returns Unit.INSTANCE.
 */
package unnamed;

import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager;

public final class KeyRemover implements Mapper {
    public final QuizDownloadManager owner;
    public final int key;
    public final int mode;

    public KeyRemover(QuizDownloadManager quizDownloadManager, int key, int mode) {
        this.mode = mode;
        this.owner = quizDownloadManager;
        this.key = key;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int key = this.key;
        QuizDownloadManager quizDownloadManager = this.owner;
        // The cast means any non-null argument that is not a Throwable fails with
        // ClassCastException before the switch runs.
        Throwable throwable = (Throwable)object;
        // Both branches remove the same entry, so mode does not change the result.
        switch (mode) {
            case 0: {
                quizDownloadManager.jobs.remove(Integer.valueOf(key));
                return unit;
            }
            default: {
                quizDownloadManager.jobs.remove(Integer.valueOf(key));
                return unit;
            }
        }
    }
}
