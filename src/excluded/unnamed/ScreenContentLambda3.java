/*
 * Composes one of two settings screens with the stored modifier and host: kind 0 renders
 * QueueSettingsComposable and any other kind ScrollingBannerSettingsComposable, each given
 * aa2.G(1) as its changed value, then k96.a is returned.
 */
package unnamed;

import com.syvitro.kfandroid.settings.ui.banner.ScrollingBannerSettingsComposableKt;
import com.syvitro.kfandroid.settings.ui.queue.QueueSettingsComposableKt;

public final class ScreenContentLambda3 implements hu1 {
   public final int kind;
   public final zc3 modifier;
   public final androidx.fragment.app.u host;

   public ScreenContentLambda3(zc3 modifier, androidx.fragment.app.u host, int flags, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.host = host;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      k96 unit = k96.a;
      androidx.fragment.app.u host = this.host;
      zc3 modifier = this.modifier;
      ih0 composer = (ih0)composerArg;
      ((Integer)changedArg).getClass();
      if (kind != 0) {
         // Neither branch asks the composer whether to skip; both compose on every call.
         ScrollingBannerSettingsComposableKt.ScrollingBannerSettingsComposable(modifier, host, composer, aa2.G(1));
      } else {
         QueueSettingsComposableKt.QueueSettingsComposable(modifier, host, composer, aa2.G(1));
      }

      return unit;
   }
}
