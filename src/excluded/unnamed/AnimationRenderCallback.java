package unnamed;

import com.syvitro.android_shared.shared_animation.AnimationRenderType;
import com.syvitro.kfandroid.app.BaseApplication;

/**
 * Only rejects a null render type. It has no other effect.
 */
public final class AnimationRenderCallback implements AnimationRenderListener {
    @Override
    public final void render(final BaseApplication application, final AnimationRenderType animationRenderType) {
        animationRenderType.getClass();
    }
}
