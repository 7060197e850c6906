/*
 * WeakReference subclass that adds no behavior beyond weakly holding its referent.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTag extends WeakReference {

  public WeakTag(Object referent) {
    super(referent);
  }
}
