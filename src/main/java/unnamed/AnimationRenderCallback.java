/*
 * AnimationRunner whose init only null-checks the render type, since getClass throws
 * NullPointerException on null; the application is ignored.
 */
package unnamed;

import android.app.Application;

import com.syvitro.android_shared.shared_animation.AnimationRenderType;
import com.syvitro.kfandroid.app.AnimationRunner;

public final class AnimationRenderCallback implements AnimationRunner {
    @Override
    public final void init(final Application application, final AnimationRenderType animationRenderType) {
        animationRenderType.getClass();
    }
}
