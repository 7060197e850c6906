/*
 * Four-argument iu1 function contract whose invoke returns an Object result.
 */
package unnamed;

public interface FourArgFunction extends iu1
{
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
