package unnamed;

/**
 * Function of one untyped argument.
 */
public interface Mapper extends FunctionObject {
    Object invoke(Object obj);
}
