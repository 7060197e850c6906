/*
 * Builds an arc path whose size is the given fraction of the radius.
 */
package unnamed;

public final class ArcPathBuilder extends CoroutineLauncher {
    @Override // unnamed.CoroutineLauncher
    public final void buildCornerPath(ArcPath path, float fraction, float radius) {
        // Example: fraction 0.5 and radius 20 give 10, so addArc gets a 20 by 20 box with angles
        // 180 and 90.
        float scaled = fraction * radius;
        path.reset(0.0f, scaled, 180.0f, 90.0f);
        path.addArc(0.0f, 0.0f, scaled * 2.0f, scaled * 2.0f, 180.0f, 90.0f);
    }
}
