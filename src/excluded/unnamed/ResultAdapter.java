/*
 * Definition whose get calls create with the given parameters on every call and whose drop does
 * nothing.
 */
package unnamed;

public final class ResultAdapter extends KoinDefinition {
    public ResultAdapter(BeanDefinition beanDefinition, int i) {
        this(beanDefinition);
    }

    @Override
    public final Object get(ParameterHolder parameterHolder) {
        return create(parameterHolder);
    }

    public ResultAdapter(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public final void drop() {
    }
}
