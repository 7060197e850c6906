/*
 * Interface whose only own method takes three Objects and returns an Object.
 */
package unnamed;

public interface TriFunction extends FunctionObject {
   Object invoke(Object p1, Object p2, Object p3);
}
