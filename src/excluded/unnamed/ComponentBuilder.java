/*
 * Collects destinations in pendingItems. build then creates the graph element from the graph
 * navigator found in the registry, adds each non-null pending destination to its container and
 * sets the container's start to tag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComponentBuilder extends TrackerSet {
    public final NavigatorRegistry registry;
    /**
     * build reads this list without clearing it.
     */
    public final ArrayList pendingItems;
    public final String tag;

    public ComponentBuilder(NavigatorRegistry registry, String tag) {
        super(registry.getNavigator(ParcelFieldReader.kotlinClassOf(GraphNavigator.class)), null);
        this.registry = registry;
        this.tag = tag;
        this.pendingItems = new ArrayList();
    }

    /**
     * Construye el elemento y registra en su contenedor los elementos acumulados que no son nulos.
     */
    public final GraphElement build() {
        GraphElement element = (GraphElement) super.createElement();
        ElementContainer container = element.container;
        Iterator it = pendingItems.iterator();

        while (it.hasNext()) {
            ComponentDestination componentDestination = (ComponentDestination) it.next();
            if (componentDestination == null) {
                continue;
            }
            container.add(componentDestination);
        }

        // The start is set after the destinations are added, using the tag given at construction.
        container.setStart(tag);
        return element;
    }
}
