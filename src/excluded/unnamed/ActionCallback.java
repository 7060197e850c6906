/*
 * Sends one fixed event to the Mapper, chosen by the index given at construction, and always
 * returns Unit.
 */
package unnamed;

public final class ActionCallback implements Function0 {
    public final int index;
    public final Mapper onEvent;

    public ActionCallback(int i, Mapper mapper) {
        this.index = i;
        this.onEvent = mapper;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Index 0 sends the dismiss event, 1 confirm, 2 Boolean.FALSE and 3 cancel. Any other
        // index, including a negative one, falls to the refresh event.
        switch (this.index) {
            case 0 :
                this.onEvent.invoke(DismissEvent.INSTANCE);
                return unit;

            case 1 :
                this.onEvent.invoke(ConfirmEvent.INSTANCE);
                return unit;

            case 2 :
                this.onEvent.invoke(Boolean.FALSE);
                return unit;

            case 3 :
                this.onEvent.invoke(CancelEvent.INSTANCE);
                return unit;

            default :
                this.onEvent.invoke(RefreshEvent.INSTANCE);
                return unit;
        }
    }
}
