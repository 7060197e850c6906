package unnamed

import com.syvitro.kfandroid.core.featurewall.FeatureType

/**
 * Whether a feature wall (a how-to-play screen, see [FeatureType]) is turned on.
 */
fun interface FeatureGate {
    fun isEnabled(featureType: FeatureType): Boolean
}
