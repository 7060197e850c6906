package unnamed;

/**
 * Holds a failure together with two associated values.
 */
public final class ResultBox {

    /**
     * Values are stored as given; any may be null.
     */
    public final Throwable failure;
    public final Object value;
    public final Object data;


    public ResultBox(Throwable failure, Object value, Object data) {
        this.failure = failure;
        this.value = value;
        this.data = data;
    }
}
