/*
 * Contract pairing an active flag with a test of whether a display size can be handled.
 */
package unnamed;

public interface ConditionChecker {
    boolean isActive();

    boolean canHandle(DisplaySize displaySize);
}
