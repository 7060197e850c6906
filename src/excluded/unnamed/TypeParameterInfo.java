/*
 * Exposes a type parameter's name and its Kotlin variance.
 */
package unnamed;

import kotlin.reflect.KVariance;

public interface TypeParameterInfo extends TypeClassifier
{
    String getName();

    kotlin.reflect.KVariance getVariance();
}
