/*
 * Packs the arguments of one of three composable calls into a two-argument function object, so the
 * call can be replayed later with a composer and a changed-flags integer. Each constructor fixes
 * kind and stores its own arguments in the shared generic slots param1 to param4. invoke switches
 * on kind, casts the slots back to the types that constructor took, and forwards them with the
 * stored modifier and flags. The constructor used therefore decides both the slot types and the
 * target call, and the two must stay paired.
 */
package unnamed;

import app.rive.runtime.kotlin.core.Alignment;
import app.rive.runtime.kotlin.core.Fit;
import app.rive.runtime.kotlin.core.Loop;

public final class ComposeLambdaAdapter implements Function2 {
    /**
     * Chooses the branch in invoke and is set only by the constructors: 0 and 1 have their own
     * cases, and any other value, here 2, falls to the default Rive branch.
     */
    public final int kind;
    public final int changed;
    public final Modifier2 modifier;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final FunctionObject param4;
    public final int changedMask;

    /**
     * Rive variant (kind 2): invoke casts param1 to Alignment, param2 to Fit, param3 to Loop and
     * param4 to Mapper, so this order must match the casts there.
     */
    public ComposeLambdaAdapter(int changed, Modifier2 modifier, Alignment param1, Fit param2, Loop param3, Mapper param4, int changedMask) {
        this.kind = 2;
        this.modifier = modifier;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Variant for kind 1, where changed is later passed to the target as an ordinary argument
     * rather than as the flags value.
     */
    public ComposeLambdaAdapter(Modifier2 modifier, ShapeSpec param1, TypographySpec param2, int changed, RenderState param3, androidx.compose.runtime.internal.a param4, int changedMask) {
        this.kind = 1;
        this.modifier = modifier;
        this.param1 = param1;
        this.param2 = param2;
        this.changed = changed;
        this.param3 = param3;
        this.param4 = param4;
        this.changedMask = changedMask;
    }

    public ComposeLambdaAdapter(Modifier2 modifier, OutlineProvider2 param1, ColorQuad param2, androidx.compose.material3.b param3, androidx.compose.runtime.internal.a param4, int changed, int changedMask) {
        this.kind = 0;
        this.modifier = modifier;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changedMask = this.changedMask;
        Unit unit = Unit.INSTANCE;
        FunctionObject functionObject = this.param4;
        Object param3 = this.param3;
        Object param2 = this.param2;
        Object param1 = this.param1;
        switch (kind) {
            case 0: {
                OutlineProvider2 outlineProvider = (OutlineProvider2) param1;
                ColorQuad colors = (ColorQuad) param2;
                androidx.compose.material3.b materialOption = (androidx.compose.material3.b) param3;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) functionObject;
                Composer typedComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Case 0 sets bit 0 of changed before updateChangedFlags, so changed 4 goes in as
                // 5, and passes changedMask on unchanged; cases 1 and 2 apply this step to
                // changedMask instead.
                int i = ViewFinder.updateChangedFlags(changed | 1);
                ActionBase.render(modifier, outlineProvider, colors, materialOption, content, typedComposer, i, this.changedMask);
                return unit;
            }
            case 1: {
                ShapeSpec shapeSpec = (ShapeSpec) param1;
                TypographySpec typographySpec = (TypographySpec) param2;
                RenderState renderState = (RenderState) param3;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) functionObject;
                Composer typedComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int i = ViewFinder.updateChangedFlags(changedMask | 1);
                // changed sits fourth here, between typographySpec and renderState, and the
                // updated changedMask goes last.
                ComposableRenderer.render(modifier, shapeSpec, typographySpec, changed, renderState, content, typedComposer, i);
                return unit;
            }
            default: {
                Alignment alignment = (Alignment) param1;
                Fit fit = (Fit) param2;
                Loop loop = (Loop) param3;
                Mapper mapper = (Mapper) functionObject;
                Composer typedComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int i = ViewFinder.updateChangedFlags(changedMask | 1);
                // In the Rive call changed leads the argument list and the updated changedMask
                // comes last.
                ViewFinder.riveAnimation(changed, modifier, alignment, fit, loop, mapper, typedComposer, i);
                return unit;
            }
        }
    }
}
