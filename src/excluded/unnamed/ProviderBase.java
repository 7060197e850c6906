/*
 * Abstract ArrayUtils subclass whose implementations supply a ProvidedValue through provide().
 */
package unnamed;

public abstract class ProviderBase extends ArrayUtils {
   public abstract ProvidedValue provide();
}
