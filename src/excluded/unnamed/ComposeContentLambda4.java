/*
 * Builds the composable layers around the stored contentLambda, and caseId chooses the layer. Case
 * 0 copies the current ThemeLocals.colors with ten resource colors and provides that scheme around
 * a new instance of this class with caseId 1. That instance takes the default branch: it provides
 * neutral01 as ContentLocals.contentColor and the stored state under ConfigHolder2.DEFAULT, then
 * composes ComposeContentLambda with caseId 5 around contentLambda. Each branch casts p1 to the
 * composer and p2 to an Integer of flags, and skips its group when shouldExecute refuses.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class ComposeContentLambda4 implements BiMapper {
    /**
     * Only 0 has its own case. Every other value, including the 1 that case 0 passes in, runs the
     * default branch.
     */
    public final int caseId;
    public final UiState state;
    public final androidx.compose.runtime.internal.a contentLambda;

    public ComposeContentLambda4(
            UiState uiState,
            androidx.compose.runtime.internal.a lambda,
            int i) {
        this.caseId = i;
        this.state = uiState;
        this.contentLambda = lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer;
        int flags;
        boolean changed;

        UnitValue unit = UnitValue.INSTANCE;
        androidx.compose.runtime.internal.a lambda = this.contentLambda;
        UiState uiState = this.state;
        switch (this.caseId) {
            default:
                composer = (ComposeContext) p1;
                flags = ((Integer) p2).intValue();
                // changed is false only when the two low flag bits are exactly 2 (binary 10).
                // Flags 0, 1 and 3 all give true.
                changed = (flags & 3) != 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // The low flag bit and changed go to shouldExecute. When it refuses, the current
                // group is skipped and Unit is still returned.
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    TintHelper[] tintHelperArr = new TintHelper[2];
                    PolicyConfig policyConfig = ContentLocals.contentColor;
                    long colorFromResources = CoroutineLauncher.getColorFromResources(composerImpl, R.color.neutral01);
                    tintHelperArr[0] = policyConfig.provides(new ColorValue(colorFromResources));
                    // The state is provided in the same call as the content color, so both values
                    // reach the inner content together.
                    tintHelperArr[1] = ConfigHolder2.DEFAULT.provides(uiState);
                    RoomFlows.provideValues(tintHelperArr, CloseableUtil.composableLambda(-2100912799, new ComposeContentLambda(lambda, 5), composerImpl), composerImpl, 56);
                    return unit;
                }
                composerImpl.skipCurrentGroup();
                return unit;

            case 0:
                composer = (ComposeContext) p1;
                flags = ((Integer) p2).intValue();
                changed = (flags & 3) != 2;
                ComposeContextImpl composerImpl2 = (ComposeContextImpl) composer;
                if (composerImpl2.shouldExecute(flags & 1, changed)) {
                    // The current scheme is read from ThemeLocals.colors first, so any slot not
                    // overridden below keeps the value the caller provided.
                    ThemeColors themeColors = (ThemeColors) composerImpl2.consume(ThemeLocals.colors);
                    long colorFromResources2 = CoroutineLauncher.getColorFromResources(composerImpl2, R.color.brand02);
                    long colorFromResources3 = CoroutineLauncher.getColorFromResources(composerImpl2, R.color.neutral12);
                    long colorFromResources4 = CoroutineLauncher.getColorFromResources(composerImpl2, R.color.neutral01);
                    long colorFromResources5 = CoroutineLauncher.getColorFromResources(composerImpl2, R.color.neutral06);
                    long colorFromResources6 = CoroutineLauncher.getColorFromResources(composerImpl2, R.color.neutral01);
                    long colorFromResources7 = CoroutineLauncher.getColorFromResources(composerImpl2, R.color.neutral01);
                    long colorFromResources8 = CoroutineLauncher.getColorFromResources(composerImpl2, R.color.neutral11);
                    long colorFromResources9 = CoroutineLauncher.getColorFromResources(composerImpl2, R.color.neutral12);
                    long colorFromResources10 = CoroutineLauncher.getColorFromResources(composerImpl2, R.color.neutral10);
                    long colorFromResources11 = CoroutineLauncher.getColorFromResources(composerImpl2, R.color.electricBlue01);
                    // The colors reach copy in this order: brand02, neutral01, electricBlue01,
                    // neutral12, neutral01, neutral11, neutral01, neutral10, neutral06, neutral12.
                    // That is not the order in which the locals were read, so any change must
                    // follow the parameter positions.
                    ThemeColors themeColorsCopy = ThemeColors.copy(themeColors, colorFromResources2, colorFromResources7, colorFromResources11, colorFromResources3, colorFromResources6, colorFromResources8, colorFromResources4, colorFromResources10, colorFromResources5, colorFromResources9, 534257628);

                    // The nested instance carries the same state and contentLambda, so the default
                    // branch sees the values given here.
                    AppHelpers.ProvideContentColorScheme(themeColorsCopy, null, null, CloseableUtil.composableLambda(-1303270879, new ComposeContentLambda4(uiState, lambda, 1), composerImpl2), composerImpl2, 3072);
                    return unit;
                }
                composerImpl2.skipCurrentGroup();
                return unit;
        }
    }
}
