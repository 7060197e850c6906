/*
 * Base element that carries an ElementNode reference, null until assigned.
 */
package unnamed;

public abstract class AbstractNodeDescriptor extends BaseElement {
    public ElementNode node = null;
}
