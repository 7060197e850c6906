/*
 * Class reflection contract: qualified and simple names, a hash code and an isInstance check.
 */
package unnamed;

public interface ReflectClass extends DeclarationContainer, AnnotatedElement, Classifier
{
    String getQualifiedName();

    String getSimpleName();

    @Override
    int hashCode();

    boolean isInstance(final Object value);
}
