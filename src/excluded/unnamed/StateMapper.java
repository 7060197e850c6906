/*
 * Parent-data modifier node that sets the cross-axis alignment for a row or column child. apply
 * reuses any RowColumnParentData it receives, otherwise creates a new one, then overwrites its
 * crossAxisAlignment with an alignment built from provider.
 */
package unnamed;

public final class StateMapper extends ModifierNode implements ParentDataModifierNode {

    /**
     * provider is read on every apply call, so a new value affects only later calls.
     */
    public HorizontalBiasAlignment provider;

    @Override // unnamed.ParentDataModifierNode
    public final Object apply(Density density, Object obj) {
        RowColumnParentData parentData;
        if (obj instanceof RowColumnParentData) {
            parentData = (RowColumnParentData) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new RowColumnParentData();
        }
        parentData.crossAxisAlignment = new HorizontalCrossAxisAlignment(this.provider);
        return parentData;
    }
}
