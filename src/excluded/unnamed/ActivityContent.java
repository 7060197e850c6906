/*
 * Acts as a two-argument Compose content lambda tied to one ComplexAudioActivity, with its body
 * chosen by id. Id 0 renders an EqualizerSurface, passing it the surface color from the local
 * color scheme and a remembered ActivityContent with id 1 as content. Every other id, including
 * that 1, shows PocAudioScreen for the activity's view model. Both branches take the composer and
 * the changed flags from the two arguments, and skip the group when shouldExecute returns false.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioActivity;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioComposableKt;

public final class ActivityContent implements Function2 {
   public final int id;
   public final ComplexAudioActivity activity;

   public ActivityContent(ComplexAudioActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      boolean fallback = false;
      ComplexAudioActivity activity = this.activity;
      switch (id) {
         case 0:
            {
               Composer composer = (Composer) o;
               int changed = (Integer) o1;
               int defaultFlag = ComplexAudioActivity.DEFAULT_FLAG;
               // shouldRun is false only when the low two bits of changed are exactly 2. For
               // changed = 2, 2 & 3 = 2, so shouldRun is false and force is 0; changed = 1 gives
               // true.
               boolean shouldRun = (changed & 3) != 2 ? true : fallback;
               int force = changed & 1;
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.shouldExecute(force, shouldRun)) {
                  EqualizerSurface.Render(androidx.compose.foundation.layout.b.c, null, ((AppColorScheme) composerImpl.consume(ColorSchemeLocals.localColorScheme)).surfaceColor, 0L, 0.0F,
                        CloseableUtil.rememberLambda(-1880829185, new ActivityContent(activity, 1), composerImpl), composerImpl, 12582918, 122);
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               Composer composer = (Composer) o;
               int changed = (Integer) o1;
               int defaultFlag = ComplexAudioActivity.DEFAULT_FLAG;
               boolean shouldRun = (changed & 3) != 2;
               int force = 1 & changed;
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.shouldExecute(force, shouldRun)) {
                  ComplexAudioComposableKt.PocAudioScreen(activity.getViewModel(), composerImpl, 0);
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
