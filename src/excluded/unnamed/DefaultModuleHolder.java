/*
 * Builds one Module once, at class initialization, by running a KoinModules definition on it.
 */
package unnamed;

public abstract class DefaultModuleHolder {
    public static final Module MODULE;

    static {
        KoinModules koinModules = new KoinModules(21);
        Module module = new Module();
        koinModules.invoke(module);
        MODULE = module;
    }
}
