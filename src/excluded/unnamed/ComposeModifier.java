/*
 * Contract for a modifier that folds, filters, selects by key and chains with another.
 */
package unnamed;

public interface ComposeModifier {
    JobBase select(ElementKey selector);

    Object foldIn(Function2 operation, Object initial);

    ComposeModifier filter(ElementKey predicate);

    ComposeModifier then(ComposeModifier other);
}
