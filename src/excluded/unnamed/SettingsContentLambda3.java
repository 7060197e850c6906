/*
 * Composable lambda body in which kind picks one of five renderings for an integer level: a row
 * with a measuring label, the level out of ten and a zb4.a element; a DetailInputComposable for
 * the level in three variants; or the level as plain text. Kinds 0 and 1 and the default branch
 * first ask the composer whether to run and call R() instead when told not to. Kinds 2 and 3
 * compose every time with aa2.G(1) as the changed value. Each branch returns k96.a.
 */
package unnamed;

import com.syvitro.kfandroid.settings.ui.audio.input.DetailInputComposableKt;

public final class SettingsContentLambda3 implements hu1 {
   public final int kind;
   public final int level;

   public SettingsContentLambda3(int level, int kind) {
      this.kind = kind;
      this.level = level;
   }

   public SettingsContentLambda3(int level, int extra, int kind) {
      this.kind = kind;
      this.level = level;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      boolean shouldCompose = false;
      k96 unit = k96.a;
      int level = this.level;
      switch (kind) {
         case 0: {
            ih0 composer = (ih0)composerArg;
            int changed = (Integer)changedArg;
            // This is false when the low two bits of changed equal 2, and O also receives bit 0;
            // the row is emitted only when O returns true, so changed 2 can lead to R() while 3
            // gives true here.
            boolean changedFlag = (changed & 3) != 2;
            int forceFlag = changed & 1;
            cv1 composerImpl = (cv1)composer;
            if (composerImpl.O(forceFlag, changedFlag)) {
               wc3 baseModifier = wc3.b;
               zc3 rowModifier = mx3.G(androidx.compose.foundation.layout.b.c(baseModifier, 1.0F), 12.0F);
               nw verticalAlignment = ki0.s;
               ht4 rowPolicy = gt4.a(dm.f, verticalAlignment, composerImpl, 54);
               int rowHash = Long.hashCode(composerImpl.T);
               k04 rowLocals = composerImpl.l();
               zc3 rowMaterialized = androidx.compose.ui.b.c(composerImpl, rowModifier);
               eh0.c.getClass();
               tt1 nodeFactory = androidx.compose.ui.node.d.b;
               // When S is set the node is created through k with nodeFactory, otherwise l0 is
               // called; the column below repeats the same sequence.
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }

               // The policy, locals, hash and modifier are written in this order through qb2.L,
               // with applyHash run by qb2.K between the hash and the modifier; the column writes
               // the same four and uses nt3.x for the hash step.
               hu1 setPolicy = androidx.compose.ui.node.d.f;
               qb2.L(composerImpl, setPolicy, rowPolicy);
               hu1 setLocals = androidx.compose.ui.node.d.e;
               qb2.L(composerImpl, setLocals, rowLocals);
               Integer rowHashBoxed = rowHash;
               hu1 setHash = androidx.compose.ui.node.d.g;
               qb2.L(composerImpl, setHash, rowHashBoxed);
               wt1 applyHash = androidx.compose.ui.node.d.h_2;
               qb2.K(composerImpl, applyHash);
               hu1 setModifier = androidx.compose.ui.node.d.d;
               qb2.L(composerImpl, setModifier, rowMaterialized);
               vc0 columnPolicy = tc0.a(dm.c, ki0.u, composerImpl, 0);
               int columnHash = Long.hashCode(composerImpl.T);
               k04 columnLocals = composerImpl.l();
               zc3 columnMaterialized = androidx.compose.ui.b.c(composerImpl, baseModifier);
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }

               qb2.L(composerImpl, setPolicy, columnPolicy);
               qb2.L(composerImpl, setLocals, columnLocals);
               nt3.x(columnHash, composerImpl, setHash, composerImpl, applyHash);
               qb2.L(composerImpl, setModifier, columnMaterialized);
               c81 typographyLocal = n56.a;
               cy5 labelStyle = ((j56)composerImpl.j(typographyLocal)).n;
               c81 colorsLocal = mc0.a;
               // The label style n and the progress style g come from the same typography local
               // n56.a, and both texts use color d from mc0.a's colors.
               hx5.b("Mesure en cours...", null, ((ic0)composerImpl.j(colorsLocal)).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 6, 0, 131066);
               // A level of 4 gives "4 / 10"; the text does not bound the level, so 12 gives "12 /
               // 10".
               String progressText = level + " / 10";
               cy5 progressStyle = ((j56)composerImpl.j(typographyLocal)).g;
               hq1 weight = hq1.m;
               hx5.b(progressText, null, ((ic0)composerImpl.j(colorsLocal)).d, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, composerImpl, 1572864, 0, 131002);
               // The two p(true) calls match the two b0 calls: this first one ends the column, so
               // zb4.a is emitted beside it inside the row, and the last one ends the row.
               composerImpl.p(true);
               zb4.a(androidx.compose.foundation.layout.b.i(baseModifier, 32.0F), ((ic0)composerImpl.j(colorsLocal)).d, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 60);
               composerImpl.p(true);
            } else {
               composerImpl.R();
            }

            return unit;
         }
         case 1: {
            ih0 composer = (ih0)composerArg;
            int changed = (Integer)changedArg;
            boolean changedFlag = (changed & 3) != 2;
            int forceFlag = 1 & changed;
            cv1 composerImpl = (cv1)composer;
            if (composerImpl.O(forceFlag, changedFlag)) {
               DetailInputComposableKt.DetailInputComposable(level, composerImpl, 0);
            } else {
               composerImpl.R();
            }

            return unit;
         }
         case 2: {
            ih0 composer = (ih0)composerArg;
            ((Integer)changedArg).getClass();
            // Unlike kind 1, this skips no work and passes aa2.G(1) rather than 0 as the changed
            // value; kind 3 does the same.
            DetailInputComposableKt.DetailInputComposable(level, composer, aa2.G(1));
            return unit;
         }
         case 3: {
            ih0 composer = (ih0)composerArg;
            ((Integer)changedArg).getClass();
            DetailInputComposableKt.DetailInputComposable(level, composer, aa2.G(1));
            return unit;
         }
         default: {
            ih0 composer = (ih0)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 3) != 2) {
               shouldCompose = true;
            }

            int forceFlag = changed & 1;
            cv1 composerImpl = (cv1)composer;
            if (composerImpl.O(forceFlag, shouldCompose)) {
               // The level is shown as its decimal string through gx5.b, so -3 shows as "-3".
               gx5.b(String.valueOf(level), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
            } else {
               composerImpl.R();
            }

            return unit;
         }
      }
   }
}
