/*
 * Runs one of three composable bodies chosen by switchId, all sharing one og3 state holder. Cases
 * 0 and 1 take a jt4, a Composer and an Integer flag set, and return Unit after either emitting
 * content or calling R when O declines. Case 1 builds a node with the ic_view_more_old icon and
 * the apps_see_all label. The default case takes a Modifier and returns a new one built from it
 * and a remembered StateSetterLambda over the holder.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class ComposableLambda2 implements Function3 {
  public final int switchId;

  /**
   * The holder's value is cast to String in case 0 and to Boolean in case 1, so the holder must
   * match the branch switchId selects or invoke throws ClassCastException.
   */
  public final og3 stateHolder;

  public ComposableLambda2(og3 stateHolder, int switchId) {
    this.switchId = switchId;
    this.stateHolder = stateHolder;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1, Object arg2) {
    int switchId = this.switchId;
    Unit unit = Unit.INSTANCE;
    wc3 modifierCompanion = wc3.b;
    boolean fallback = false;
    og3 stateHolder = this.stateHolder;
    switch (switchId) {
      case 0: {
        jt4 content = (jt4) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        content.getClass();
        // fallback is false throughout, so shouldRun is true unless the bits masked by 0x11 equal
        // exactly 16: changed 16 gives false, while changed 17 or 0 gives true.
        boolean shouldRun = (changed & 0x11) != 16 ? true : fallback;
        int skipBit = changed & 1;
        ComposerImpl composable = (ComposerImpl) composer;
        if (composable.O(skipBit, shouldRun)) {
          Modifier fillMaxWidth = androidx.compose.foundation.layout.b.c(modifierCompanion, 1.0f);
          gx5.b((String) stateHolder.getValue(), fillMaxWidth, 0L, 0L, null, null, 0L, new qt5(3), 0L, 0,
              false, 0, 0, null, null, composable, 48, 0, 130556);
        } else {
          composable.R();
        }
        return unit;
      }
      case 1: {
        jt4 content = (jt4) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        content.getClass();
        boolean shouldRun = (changed & 0x11) != 16 ? true : fallback;
        int skipBit = changed & 1;
        ComposerImpl composable = (ComposerImpl) composer;
        if (composable.O(skipBit, shouldRun)) {
          // row holding the "see all" icon and label
          nw verticalAlignment = ki0.s;
          ht4 measurePolicy = gt4.a(dm.a, verticalAlignment, composable, 48);
          int hashCode = Long.hashCode(composable.T);
          k04 localMap = composable.l();
          Modifier modifier = androidx.compose.ui.b.c(composable, modifierCompanion);
          eh0.c.getClass();
          tt1 nodeFactory = androidx.compose.ui.node.d.b;
          composable.b0();
          if (composable.S) {
            composable.k(nodeFactory);
          } else {
            composable.l0();
          }
          qb2.L(composable, androidx.compose.ui.node.d.f, measurePolicy);
          qb2.L(composable, androidx.compose.ui.node.d.e, localMap);
          Integer compositeKeyHash = hashCode;
          qb2.L(composable, androidx.compose.ui.node.d.g, compositeKeyHash);
          qb2.K(composable, androidx.compose.ui.node.d.h_2);
          qb2.L(composable, androidx.compose.ui.node.d.d, modifier);
          h42.a(re2.N(composable, R.drawable.ic_view_more_old), "see all icon", null, Color.i, composable, 3128, 4);
          ga2.g(composable, androidx.compose.foundation.layout.b.l(modifierCompanion, 8.0f));
          String stringResource = ah2.p0(composable, R.string.apps_see_all);
          cy5 textStyle = ((i56) composable.j(m56.a)).j;
          long colorValue = Color.b;
          Color color = new Color(colorValue);
          // A false value drops the colour, so the label falls back to Color.d; true keeps
          // Color.b.
          if (!(Boolean) stateHolder.getValue()) {
            color = null;
          }
          gx5.b(stringResource, null, color != null ? color.a : Color.d, 0L, null, null, 0L, null, 0L, 0,
              false, 0, 0, null, textStyle, composable, 0, 0, 65530);
          composable.p(true);
        } else {
          composable.R();
        }
        return unit;
      }
      default: {
        Modifier modifierComposeClick = (Modifier) arg0;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        modifierComposeClick.getClass();
        ComposerImpl composable = (ComposerImpl) composer;
        composable.Y(-878768643);
        // L's result is replaced only when it is hh0.a; the new StateSetterLambda is then stored
        // with i0, and any other result of L is used as is.
        Object remembered = composable.L();
        if (remembered == hh0.a) {
          remembered = new StateSetterLambda(stateHolder, 23);
          composable.i0(remembered);
        }
        Modifier modifier = hm3.O(modifierComposeClick, (wt1) remembered);
        // Unlike cases 0 and 1, this branch returns the Modifier from hm3.O instead of Unit, and
        // calls p with false rather than true.
        composable.p(false);
        return modifier;
      }
    }
  }
}
