/*
 * Singleton whose canFocus flag lives in a static field shared by all instances, so reading it
 * before any write throws an illegal-state error.
 */
package unnamed;

public final class FocusState implements SlotStateContract {
    public static Boolean canFocus;
    public static final FocusState INSTANCE = new FocusState();

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool == null) {
            throw ErrorFactory.illegalState("canFocus is read before it is written");
        }
        return bool;
    }

    @Override
    public final void setCanFocus(boolean z) {
        canFocus = z;
    }
}
