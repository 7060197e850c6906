/*
 * Composable content function whose behavior is picked by kind. Kind 0 renders a Scaffold themed
 * from the COLORS composition local, and its content is a kind-1 instance carrying the same text
 * and view model. Any other kind emits a padded, vertically centered row with an error icon, the
 * text, a weighted node and an AnimatedSurface whose click callback is remembered per view model.
 * Both branches skip their group when shouldExecute returns false.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel;

public final class ErrorContentLambda implements TriFunction {
    public final int kind;
    public final String text;
    public final ComplexAudioViewModel viewModel;

    public ErrorContentLambda(String textParam, ComplexAudioViewModel viewModelParam, int kind) {
        this.kind = kind;
        this.text = textParam;
        this.viewModel = viewModelParam;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object keyInput) {
        int flags;
        switch(this.kind) {
            case 0: {
                ContentScope scope = (ContentScope)columnScope;
                Composer composer2 = (Composer)composer;
                flags = ((Integer)keyInput).intValue();
                scope.getClass();
                // stage is false only when bit 4 of flags is set and bit 0 is clear: flags 16
                // gives 16 & 17 = 16, so false, while 17 or 0 gives true.
                boolean stage = (flags & 17) != 16;
                if(((ComposerImpl)composer2).shouldExecute((flags & 1), stage)) {
                    // The content lambda is a new ErrorContentLambda with kind 1, so the Scaffold
                    // body runs the default branch below with this text and view model.
                    Sentinel.Scaffold(null, null, Surfaces.rememberColors(((ThemeColors)((ComposerImpl)composer2).consume(ThemeLocals.COLORS)).colors, ((ComposerImpl)composer2)), null, Preconditions2.composableLambda(1667191671, new ErrorContentLambda(this.text, this.viewModel, 1), ((ComposerImpl)composer2)), ((ComposerImpl)composer2), 196608, 27);
                } else {
                    ((ComposerImpl)composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ContainerScope ok = (ContainerScope)columnScope;
                Composer composer3 = (Composer)composer;
                flags = ((Integer)keyInput).intValue();
                ok.getClass();
                // Same flag test as kind 0, but here the scope is cast to ContainerScope.
                boolean stage = (flags & 17) != 16;
                if(((ComposerImpl)composer3).shouldExecute((flags & 1), stage)) {
                    ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                    ModifierChain modifier3 = Surfaces.padding(modifier2, 16.0f);
                    VerticalBiasAlignment alignment2 = Converters.VerticalCenter;
                    ComposerImpl composer4 = (ComposerImpl)composer3;
                    MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangement.horizontal, alignment2, composer4, 48);
                    // Hash of the composer's compositionKey, written onto the node below.
                    int hash = Long.hashCode(composer4.compositionKey);
                    CompositionLocalMap localMap = composer4.currentLocalScope();
                    ModifierChain modifier = androidx.compose.ui.b.c(composer4, modifier3);
                    LayoutNodeConstants.DEFAULT.getClass();
                    Function0 factory = androidx.compose.ui.node.d.b;
                    // startNode is matched by endNode(true) at the end of this branch; while
                    // inserting, a node is created from factory, otherwise the existing one is
                    // reused.
                    composer4.startNode();
                    if(composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    CoroutineUtils.set(composer4, androidx.compose.ui.node.d.f, measurePolicy);
                    CoroutineUtils.set(composer4, androidx.compose.ui.node.d.e, localMap);
                    Integer hash3 = Integer.valueOf(hash);
                    CoroutineUtils.set(composer4, androidx.compose.ui.node.d.g, hash3);
                    CoroutineUtils.setTrailing(composer4, androidx.compose.ui.node.d.h_2);
                    CoroutineUtils.set(composer4, androidx.compose.ui.node.d.d, modifier);
                    IconComponents.Icon(ErrorIcons.icon(), "Error", null, 0L, composer4, 48, 12);
                    AppHelpers.SetupLayoutNode(composer4, androidx.compose.foundation.layout.b.l(modifier2, 8.0f));
                    String stage2 = this.text;
                    ComposeRenderHelpers.renderTextButton(stage2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    // Weight 1.0 with fill true lets this node take the row width left by the
                    // other children, placing the surface at the far side.
                    AppHelpers.SetupLayoutNode(composer4, new WeightModifierElement(1.0f, true));
                    ComplexAudioViewModel viewModel = this.viewModel;
                    // The callback is rebuilt only when viewModel changed or nothing is remembered
                    // yet, so recompositions otherwise reuse the same TaskDispatcher.
                    boolean changed = composer4.changed(viewModel);
                    Object value = composer4.rememberedValue();
                    if(changed || value == ComposeDefaults.EMPTY) {
                        value = new TaskDispatcher(13, viewModel);
                        composer4.updateRememberedValue(value);
                    }
                    CoroutineLauncher.AnimatedSurface(((Function0)value), null, false, null, null, ComposableDrawer.defaultShape, composer4, 1572864, 62);
                    composer4.endNode(true);
                } else {
                    ((ComposerImpl)composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
