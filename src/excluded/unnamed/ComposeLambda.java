/*
 * Callable function descriptor that also reports external, infix, inline, operator and suspend
 * flags.
 */
package unnamed;

public interface ComposeLambda extends CallableDescriptor, FunctionObject {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
