/*
 * Builds one shared Module at class load by running SoloModuleInitializer(3) on it.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final Module module;

    static {
        SoloModuleInitializer initializer = new SoloModuleInitializer(3);
        Module instance = new Module();
        initializer.invoke(instance);
        module = instance;
    }
}
