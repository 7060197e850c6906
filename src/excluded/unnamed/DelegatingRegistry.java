/*
 * Registry that passes contains, lookup, resolve and entries unchanged to the wrapped
 * BaseRegistry. Behaviour on missing keys or null values is therefore whatever that registry does.
 */
package unnamed;

import java.util.Map;

public final class DelegatingRegistry implements Registry {
	public final BaseRegistry registry;
	public final Function0 factory;

	public DelegatingRegistry(BaseRegistry registry, Function0 factory) {
		this.registry = registry;
		this.factory = factory;
	}

	@Override
	public final boolean contains(Object value) {
		return this.registry.contains(value);
	}

	@Override
	public final RegistryEntry lookup(Function0 provider, String key) {
		return this.registry.lookup(provider, key);
	}

	@Override
	public final Object resolve(String key) {
		return this.registry.resolve(key);
	}

	@Override
	public final Map entries() {
		return this.registry.entries();
	}
}
