/*
 * Replays a stored call to ActionBase.hostComposable as a two-argument callback. It passes the
 * nine captured values, the composer given at call time and three change masks, then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class HostComposableWrapper implements TwoArgFunction {
    public final int $changed;
    public final int $changed1;
    public final int $changedDefault;
    public final ThemeColors $lightColorScheme;
    public final int $maxHeight;
    public final Mapper $modifierList;
    public final Map $modifierOverrides;
    public final int $maxItemHeight;
    public final boolean $singleColor;
    public final int $singleHeightLyric;
    public final Modifier2 $typography;
    public final Anchor $shapeModifier;

    /**
     * Parameter names and field names differ: colorScheme fills $lightColorScheme, modifier2 fills
     * $typography, anchor fills $shapeModifier, and mapper fills $modifierList.
     */
    public HostComposableWrapper(ThemeColors colorScheme, Modifier2 modifier2, Anchor anchor, Mapper mapper, int maxItemHeight, boolean singleColor, int singleHeightLyric, int maxHeight, Map map, int changed, int changedDefault, int changed1) {
        this.$lightColorScheme = colorScheme;
        this.$typography = modifier2;
        this.$shapeModifier = anchor;
        this.$modifierList = mapper;
        this.$maxItemHeight = maxItemHeight;
        this.$singleColor = singleColor;
        this.$singleHeightLyric = singleHeightLyric;
        this.$maxHeight = maxHeight;
        this.$modifierOverrides = map;
        this.$changed = changed;
        this.$changedDefault = changedDefault;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming changed value is only cast; a non-Number throws ClassCastException. The
        // stored $changed mask gets bit 0 set before ViewFinder.updateChangedFlags runs on it.
        // $changedDefault goes through the same helper without that bit, and $changed1 is passed
        // as is.
        int updateChangedFlags = ViewFinder.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags2 = ViewFinder.updateChangedFlags(this.$changedDefault);
        ActionBase.hostComposable(this.$lightColorScheme, this.$typography, this.$shapeModifier, this.$modifierList, this.$maxItemHeight, this.$singleColor, this.$singleHeightLyric, this.$maxHeight, this.$modifierOverrides, (UiComposer) composerArg, updateChangedFlags, updateChangedFlags2, this.$changed1);
        return UnitValue.INSTANCE;
    }
}
