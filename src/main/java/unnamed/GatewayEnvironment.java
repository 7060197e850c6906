/*
 * Two fixed environments, each passing its gateway host to LabeledItem along with an index.
 * toString names index 0 PROD and every other index STAGING, so an instance built with index 2
 * also prints STAGING.
 */
package unnamed;

public final class GatewayEnvironment extends LabeledItem {

  public static final GatewayEnvironment PROD = new GatewayEnvironment("https://gateway.ellarix.io", 0);

  public static final GatewayEnvironment STAGING = new GatewayEnvironment("https://gateway-staging.ellarix.io", 1);

  public final int index;

  public GatewayEnvironment(String host, int index) {
    super(host);
    this.index = index;
  }

  @Override
  public final String toString() {
    return switch(index) {
      case 0 -> "PROD";
      default -> "STAGING";
    };
  }
}
