/*
 * Abstract SvgNode subtype adding one public StyleData field, cachedTarget, which starts null.
 */
package unnamed;

public abstract class BaseStyledNode extends SvgNode
{
   public StyleData cachedTarget = null;
}
