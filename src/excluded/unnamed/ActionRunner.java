/*
 * Defers a call to one of an ImageOptions owner's two actions, passing the stored ImageEntry, so
 * the call can be handed around as a no-argument Function0.
 */
package unnamed;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final ImageOptions owner;
    public final ImageEntry argument;

    public ActionRunner(ImageOptions owner, ImageEntry argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 run primaryAction, while 1 and any other kind run secondaryAction; every
        // path returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                this.owner.primaryAction.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.owner.secondaryAction.invoke(this.argument);
                return Unit.INSTANCE;
            case 2:
                this.owner.primaryAction.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.owner.secondaryAction.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
