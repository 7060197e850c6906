/*
 * Contract for a host that loads, starts and stops an animation resource and reports events to a
 * listener.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface AnimationResourceHost {
    void setAnimationListener(Function2<Object, Object, kotlin.Unit> listener);

    void setAnimationResource(int resId, String autoplay, boolean dynamic, Integer priority, Integer interactivity);

    void startAnimation();

    void stopAnimation();

    /**
     * Loads the resource with dynamic set to true and with null autoplay, priority and
     * interactivity.
     */
    static void setAnimationResourceSimple(AnimationResourceHost host, int resId) {
        host.setAnimationResource(resId, null, true, null, null);
    }
}
