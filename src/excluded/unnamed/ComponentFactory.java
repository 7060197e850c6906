/*
 * Builds a CreatedComponent from a ComponentScope and ComponentParams through one method.
 */
package unnamed;

public interface ComponentFactory {
    CreatedComponent create(ComponentScope scope, ComponentParams params);
}
