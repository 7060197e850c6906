/*
 * Derives this holder's registry from the parent's by seeding a builder with the parent registry
 * and replacing its policy with an XML wrapper around the parent policy and the given node
 * factory. Screen state is read straight from the parent.
 */
package unnamed;

public final class ComponentGraphHolder implements RegistryOwner {
   public final RegistryHolder parent;
   public final SerialRegistry registry;

    public ComponentGraphHolder(RegistryHolder parent, NodeFactory factory) {
        this.parent = parent;
        SerialRegistry base = parent.registry;
        SerialRegistryBuilder builder = new SerialRegistryBuilder(base);
        XmlSerializationPolicyWrapper policy = new XmlSerializationPolicyWrapper(base.policy, factory);
        builder.setPolicy(policy);
        this.registry = new SerialRegistry(builder);
    }

    @Override
    public final ScreenState getScreenState() {
        return this.parent.screenState;
    }

    @Override
   public final SerialRegistry getTransitionSpec() {
      return this.registry;
   }
}
