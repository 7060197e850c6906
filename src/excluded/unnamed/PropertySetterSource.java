/*
 * Combines the callable and property reference types and adds access to a PropertySetter.
 */
package unnamed;

public interface PropertySetterSource extends CallableRef, PropertyRef {
    PropertySetter getSetter();
}
