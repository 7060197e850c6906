package unnamed;

/**
 * Holds the given QuizSource2 and adds no behaviour of its own.
 */
public final class ActivityListener {
    public final QuizSource2 source;

    public ActivityListener(QuizSource2 setupActivity) {
        this.source = setupActivity;
    }
}
