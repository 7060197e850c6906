/*
 * Predicate that reports whether a given menu item satisfies a rule.
 */
package unnamed;

public interface RuleMatcher {
    boolean matches(MenuItemModel menuItem);
}
