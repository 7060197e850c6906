/*
 * Single-method callback that receives one primitive int.
 */
package unnamed;

public interface IntListener {

  void accept(int value);
}
