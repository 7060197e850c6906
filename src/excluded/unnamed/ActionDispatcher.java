package unnamed;

/**
 * Kind 0 writes the value through the converter. Any other kind applies it to the cache.
 */
public final class ActionDispatcher implements Mapper {
    public final int kind;
    public final DatabaseComponents owner;
    public final QuizFail param;

    public ActionDispatcher(DatabaseComponents owner, QuizFail param, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        QuizFail param = this.param;
        DatabaseComponents owner = this.owner;
        // The argument must be a DbConnection. The value it acts on is fixed when the dispatcher
        // is built.
        DbConnection connection = (DbConnection) value;
        switch (kind) {
            case 0:
                {
                    owner.converter.write(connection, param);
                    return unit;
                }
            default:
                {
                    owner.cache.apply(connection, param);
                    return unit;
                }
        }
    }
}
