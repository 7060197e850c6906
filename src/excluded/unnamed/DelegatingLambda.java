/*
 * Bundles four composable calls behind one Function2. The constructor overload picks id 0 to 3 and
 * stores its arguments in primary, secondary, flag and changedFlags. invoke then casts them back
 * by id and calls Content, LabeledSwitch, SectionTitle or SelectionHandle. The integer passed to
 * invoke is only unboxed, which throws on null, and its value is ignored in favor of the captured
 * flags.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class DelegatingLambda implements Function2 {
   /**
    * Fixed by the constructor used and never changed; it decides which branch invoke takes, so
    * primary and secondary must hold the types that branch casts to.
    */
   public final int id;
   public final Object primary;
   public final boolean flag;
   public final Object secondary;
   public final int changedFlags;

   public DelegatingLambda(Modifier2 modifier, Function0 content, boolean flag, int changedFlags) {
      this.id = 0;
      this.primary = modifier;
      this.secondary = content;
      this.flag = flag;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int id = this.id;
      int changedFlags = this.changedFlags;
      boolean flag = this.flag;
      Unit unit = Unit.INSTANCE;
      Object secondary = this.secondary;
      Object primary = this.primary;
      switch (id) {
         case 0:
            {
               Modifier2 modifier = (Modifier2) primary;
               Function0 content = (Function0) secondary;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               // Bit 0 is ORed into the captured flags before updateChangedFlags, so captured 6
               // becomes 7.
               DeferredFactory.Content(modifier, content, flag, composer, ViewFinder.updateChangedFlags(changedFlags | 1));
               return unit;
            }
         case 1:
            {
               String label = (String) primary;
               Mapper onChange = (Mapper) secondary;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               CoroutineLauncher.LabeledSwitch(label, flag, onChange, composer, ViewFinder.updateChangedFlags(changedFlags | 1));
               return unit;
            }
         case 2:
            {
               // For id 2 the title sits in secondary and the modifier in primary, the reverse of
               // id 0.
               String title = (String) secondary;
               Modifier2 modifier = (Modifier2) primary;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               int flags = ViewFinder.updateChangedFlags(1);
               // Unlike the other branches, the flags come from updateChangedFlags(1), and the
               // captured changedFlags is passed unchanged as a separate last argument.
               SqlPlaceholders.SectionTitle(title, this.flag, modifier, composer, flags, this.changedFlags);
               return unit;
            }
         default:
            {
               ResolvedTextDirection direction = (ResolvedTextDirection) primary;
               androidx.compose.foundation.text.selection.f selection = (androidx.compose.foundation.text.selection.f) secondary;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               ViewUtils.SelectionHandle(flag, direction, selection, composer, ViewFinder.updateChangedFlags(changedFlags | 1));
               return unit;
            }
      }
   }

   public DelegatingLambda(String label, boolean flag, Mapper onChange, int changedFlags) {
      this.id = 1;
      this.primary = label;
      this.flag = flag;
      this.secondary = onChange;
      this.changedFlags = changedFlags;
   }

   public DelegatingLambda(String title, boolean flag, Modifier2 modifier, int keyTitleFontSize, int changedFlags) {
      this.id = 2;
      this.secondary = title;
      this.flag = flag;
      this.primary = modifier;
      this.changedFlags = changedFlags;
   }

   public DelegatingLambda(boolean flag, ResolvedTextDirection direction, androidx.compose.foundation.text.selection.f selection, int changedFlags) {
      this.id = 3;
      this.flag = flag;
      this.primary = direction;
      this.secondary = selection;
      this.changedFlags = changedFlags;
   }
}
