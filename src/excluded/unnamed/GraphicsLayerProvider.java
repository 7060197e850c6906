/*
 * Creates graphics layers through a delegate LayerContext and keeps every created layer in a pool,
 * so releaseAll() can release them together and then empty the pool. Releasing a single layer goes
 * straight to the delegate and leaves that layer in the pool.
 */
package unnamed;

public final class GraphicsLayerProvider implements LayerContext {
    /**
     * Null until the first createLayer call creates it.
     */
    public LayerList layerPool;
    public LayerContext graphicsContext;

    @Override // unnamed.LayerContext
    public final void releaseLayer(androidx.compose.ui.graphics.layer.a aVar) {
        LayerContext layerContext = this.graphicsContext;
        // A null delegate turns release into a no-op.
        if (layerContext != null) {
            layerContext.releaseLayer(aVar);
        }
    }

    @Override // unnamed.LayerContext
    public final androidx.compose.ui.graphics.layer.a createLayer() {
        LayerContext layerContext = this.graphicsContext;
        // With no delegate set, Checks.throwIllegalState is called before any layer is created.
        if (layerContext == null) {
            Checks.throwIllegalState("GraphicsContext not provided");
        }
        androidx.compose.ui.graphics.layer.a layer = layerContext.createLayer();
        LayerList layerList = this.layerPool;
        if (layerList == null) {
            Object[] objArr = ObjectListDefaults.EMPTY;
            LayerList newLayerList = new LayerList(1);
            newLayerList.add(layer);
            this.layerPool = newLayerList;
            return layer;
        }
        layerList.add(layer);
        return layer;
    }

    /**
     * Each layer goes through releaseLayer, so when graphicsContext is null nothing is released,
     * yet the pool is still cleared.
     */
    public final void releaseAll() {
        LayerList layerList = this.layerPool;
        if (layerList != null) {
            Object[] items = layerList.items;
            int size = layerList.size;
            for (int i = 0; i < size; i++) {
                releaseLayer((androidx.compose.ui.graphics.layer.a) items[i]);
            }
            layerList.clear();
        }
    }
}
