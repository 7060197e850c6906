/*
 * Joins TimeListener and StateListener, giving onEvent and onTick empty default bodies.
 */
package unnamed;

public interface ClockListener extends TimeListener, StateListener {

    default void onEvent(OptionValue value) {
    }

    @Override
    default void onTick(long time) {
    }
}
