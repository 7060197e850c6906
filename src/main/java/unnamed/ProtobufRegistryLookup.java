/*
 * Checks when the class loads whether protobuf's ExtensionRegistry is on the classpath;
 * extensionRegistryClass holds that class, or null if it is absent.
 */
package unnamed;

public abstract class ProtobufRegistryLookup {

  public static final Class<?> extensionRegistryClass;

  static {
    Class<?> theExtensionRegistryClass;
    try {
      theExtensionRegistryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      // protobuf is not on the classpath
      theExtensionRegistryClass = null;
    }
    extensionRegistryClass = theExtensionRegistryClass;
  }
}
