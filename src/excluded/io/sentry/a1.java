/*
 * Declares a method taking a z0 and returning a d1, a z0 getter, and close.
 */
package io.sentry;

public interface a1 {

  d1 a(z0 options);

  void close();

  z0 get();
}
