/*
 * Declares a function object that takes six Object arguments and returns Object.
 */
package unnamed;

public interface HexArgFunction extends FunctionObject {
    Object invoke(Object a, Object b, Object c, Object d, Object e, Object f);
}
