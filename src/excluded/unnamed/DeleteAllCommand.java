/*
 * Asks the context's host for a delete-all query and executes it with 0 and an empty string as its
 * other arguments. Every instance is equal to every other and all share one hash.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements Command {
    @Override
    public final void apply(CommandContext ctx) {
        String buildDeleteAllQuery = ((QueryHost) ctx.host).buildDeleteAllQuery();
        ctx.execute(0, buildDeleteAllQuery, "");
    }

    public boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    public int hashCode() {
        // Taken from the Kotlin class object, so it agrees with equals, which accepts any
        // DeleteAllCommand.
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    public String toString() {
        return "DeleteAllCommand()";
    }
}
