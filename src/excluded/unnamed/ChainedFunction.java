package unnamed;

public final class ChainedFunction implements Mapper {
    public final int kind;
    public final Mapper first;
    public final Mapper second;

    /**
     * Calls first and then second with the same argument, ignores both results and returns Unit.
     * Every kind behaves the same way.
     */
    public ChainedFunction(Mapper first, Mapper second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
