/*
 * Implements FeatureGate by reporting every feature type as disabled; a null type fails on the
 * getClass call.
 */
package unnamed;

import com.syvitro.kfandroid.core.featurewall.FeatureType;

public final class DisabledFeatureGate implements FeatureGate {
    @Override
    public final boolean isEnabled(FeatureType featureType) {
        featureType.getClass();
        return false;
    }
}
