package unnamed;

import java.util.Map;

/**
 * Builds the shared default spring once, at class initialisation.
 */
public abstract class SpringDefaults {
    public static final AnimationSpec DEFAULT_SPRING;

    static {
        Map thresholds = ThresholdDefaults.map;
        // 4294967297L packs the pair (1, 1) into a single long
        DEFAULT_SPRING = SpringConfigs.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
    }
}
