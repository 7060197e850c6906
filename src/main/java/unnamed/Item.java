/*
 * Single-method interface whose implementers return a String from describe().
 */
package unnamed;

public abstract interface Item
{
  public abstract String describe();
}
