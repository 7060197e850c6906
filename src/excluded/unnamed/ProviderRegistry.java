/*
 * Builds one shared ModuleBuilder when the class loads and appends five other modules to its
 * includedModules list in the fixed order of the array.
 */
package unnamed;

public abstract class ProviderRegistry {
    public static final ModuleBuilder registry;

    static {
        ModuleBuilder moduleBuilder = new ModuleBuilder();
        ModuleBuilder[] includedModules = {FirstIncludedModule.module, SecondIncludedModule.module, ThirdIncludedModule.module, FourthIncludedModule.module, FifthIncludedModule.module};
        ListUtils.addAll(moduleBuilder.includedModules, includedModules);
        registry = moduleBuilder;
    }
}
