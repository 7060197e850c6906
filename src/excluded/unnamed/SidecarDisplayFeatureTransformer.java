/*
 * Mapper that converts each sidecar display feature by delegating to SidecarAdapter.a; the input
 * must be a SidecarDisplayFeature.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarDisplayFeatureTransformer implements Mapper {
    @Override
    public final Object invoke(Object obj) {
        return SidecarAdapter.a((SidecarDisplayFeature) obj);
    }
}
