/*
 * Modifier factory, run inside composition, that draws faded edges on the chosen sides. It
 * animates the fade width between 16 dp and 0 as fading is switched on or off. It keeps one
 * remembered drawer for the current sides, enabled flag, width and colour, and attaches that
 * drawer to the incoming modifier as a draw block.
 */
package unnamed;

import com.syvitro.kfandroid.commons_ui.utils.compose.FadeSide;

public final class FadeEdgeEffect implements TriFunction {
   public final AnimationSpec fadeWidthSpec;
   public final FadeSide[] sides;
   public final boolean fadeEnabled;
   public final long fadeColor;

   public FadeEdgeEffect(AnimationSpec fadeWidthSpec, FadeSide[] sides, boolean fadeEnabled, long fadeColor) {
      this.fadeWidthSpec = fadeWidthSpec;
      this.sides = sides;
      this.fadeEnabled = fadeEnabled;
      this.fadeColor = fadeColor;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Modifier2 modifier = (Modifier2) modifierArg;
      Composer composerRef = (Composer) composerArg;
      ComposerImpl composer = (ComposerImpl) composerRef;
      composer.startReplaceGroup(-841364691);
      if (Dp.compare(16.0F, 0.0F) > 0) {
         composer.startReplaceGroup(333748483);
         boolean fadeEnabled = this.fadeEnabled;
         // The target is 16 dp while fading is enabled and 0 when it is not. The change follows
         // fadeWidthSpec, so toggling fadeEnabled slides the width over time instead of jumping.
         Dp width = (Dp) androidx.compose.animation.core.b.a(fadeEnabled ? 16.0F : 0.0F, this.fadeWidthSpec, "Fade width", composer, 384, 8)
               .getValue();
         float widthValue = width.value;
         composer.endGroup(false);
         FadeSide[] sides = this.sides;
         boolean changed = composer.changedInstance(sides) | composer.changedBoolean(fadeEnabled);
         boolean changedWidth = composer.changedFloat(16.0F) | changed | composer.changedObject(width);
         long fadeColor = this.fadeColor;
         boolean changedAny = composer.changedLong(fadeColor) | changedWidth;
         // The drawer is rebuilt only when the sides, the enabled flag, the animated width or the
         // colour changed, or when the slot is still empty on first composition. Otherwise the
         // remembered drawer is reused.
         Object remembered = composer.rememberedValue();
         if (changedAny || remembered == ComposeDefaults.EMPTY) {
            FadeEdgeDrawer drawer = new FadeEdgeDrawer(sides, fadeEnabled, width, fadeColor);
            composer.updateRememberedValue(drawer);
            remembered = drawer;
         }
         Modifier2 result = CloseableUtil.withDrawBlock(modifier, (Mapper) remembered);
         composer.endGroup(false);
         return result;
      }
      CoroutineErrors.fail("Invalid fade width: Width must be greater than 0");
      return null;
   }
}
