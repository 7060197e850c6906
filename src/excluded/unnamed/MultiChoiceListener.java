/*
 * Records dialog checkbox clicks into the owner's set of selected values: kind 0 treats owner as
 * ye3, any other kind as MultiSelectListPreferenceDialogFragmentCompat. The clicked index picks an
 * entry whose string is added or removed, and a changed flag is ORed with whether the set actually
 * changed.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.preference.MultiSelectListPreferenceDialogFragmentCompat;

import java.util.HashSet;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
   public final int kind;
   public final Object owner;

   public MultiChoiceListener(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
      int kind = this.kind;
      Object owner = this.owner;
      if (kind == 0) {
         ye3 fragment = (ye3)owner;
         HashSet values = fragment.p;
         boolean changed = fragment.q;
         if (isChecked) {
            // The OR keeps the flag true once any click has changed the set; checking a value
            // already present makes add return false and leaves the flag as it was.
            fragment.q = values.add(fragment.s[which].toString()) | changed;
         } else {
            fragment.q = values.remove(fragment.s[which].toString()) | changed;
         }
      } else {
         MultiSelectListPreferenceDialogFragmentCompat compat = (MultiSelectListPreferenceDialogFragmentCompat)owner;
         HashSet values = compat.F;
         boolean changed = compat.G;
         if (isChecked) {
            compat.G = values.add(compat.I[which].toString()) | changed;
         } else {
            compat.G = values.remove(compat.I[which].toString()) | changed;
         }
      }
   }
}
