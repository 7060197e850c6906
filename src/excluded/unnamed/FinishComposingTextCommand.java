package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * Ends the current composition; the composed text itself stays in the buffer.
 */
public final class FinishComposingTextCommand implements EditCommand {

    /**
     * Clears the composition range of the buffer.
     */
    @Override
    public final void applyTo(EditingBuffer buffer) {
        // -1 for both ends means no composition; the text itself is left as it is.
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Every instance is equal because the command has no state; the hash code below is the
        // same for all of them.
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
