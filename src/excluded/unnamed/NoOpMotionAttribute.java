/*
 * Motion attribute whose update changes nothing and returns the inherited shouldContinue flag as
 * is.
 */
package unnamed;

import android.view.View;

public final class NoOpMotionAttribute extends MotionAttributeBase {
    @Override
    public final boolean update(float progress, long timeAnimationMillis, ViewFloatStore store, View targetView) {
        return shouldContinue;
    }
}
