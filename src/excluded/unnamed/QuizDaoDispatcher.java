/*
 * A Mapper that, by its kind, loads related rows for the stored quiz value into the map passed to
 * invoke. Kind 0 fills queues, kind 1 fills download items, and any other kind fills setlists for
 * download items, each through the matching QuizDao method.
 */
package unnamed;

import com.syvitro.kfandroid.database.dao.quiz.QuizDao;

public final class QuizDaoDispatcher implements Mapper {

    public final int kind;
    public final QuizDao quizDao;
    public final qt4 quiz;

    public QuizDaoDispatcher(QuizDao quizDao, qt4 quiz, int kind) {
        this.kind = kind;
        this.quizDao = quizDao;
        this.quiz = quiz;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                LongSparseMap queueMap = (LongSparseMap) obj;
                // A null map fails here with NullPointerException before the DAO is reached.
                queueMap.getClass();
                quizDao.loadQueuesByQuizIds(quiz, queueMap);
                return k96.a;
            case 1:
                LongSparseMap downloadItemMap = (LongSparseMap) obj;
                downloadItemMap.getClass();
                quizDao.loadDownloadItemsByQuizIds(quiz, downloadItemMap);
                return k96.a;
            default:
                qm setlistMap = (qm) obj;
                setlistMap.getClass();
                quizDao.loadSetlistsForDownloadItems(quiz, setlistMap);
                return k96.a;
        }

    }

}
