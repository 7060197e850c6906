/*
 * Context element that carries app preferences under the fixed KEY. Lookup, key removal and
 * combining are delegated to BuiltinSerializers helpers, and folding applies the operation once,
 * to the initial value and this element.
 */
package unnamed;

public final class ContextElement implements JobBase {
	public static final ConstantHolder KEY = new ConstantHolder(23);
	public final AppPreferences preferences;

	public ContextElement(AppPreferences preferences) {
		// Calling getClass makes a null preferences argument fail at construction with a
		// NullPointerException.
		preferences.getClass();
		this.preferences = preferences;
	}

	@Override
	public final JobBase select(ContextKey key) {
		return BuiltinSerializers.elementFor(this, key);
	}

	@Override
	public final Object foldIn(Function2 operation, Object initial) {
		return operation.invoke(initial, this);
	}

	@Override
	public final ComposeModifier filter(ContextKey key) {
		return BuiltinSerializers.withoutKey(this, key);
	}

	@Override
	public final ContextKey getKey() {
		return KEY;
	}

	@Override
	public final ComposeModifier then(ComposeModifier context) {
		return BuiltinSerializers.combine(this, context);
	}
}
