/*
 * Pairs a reflected Type with a method that returns an Object for a RequestInfo.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeDeserializer {
    Type getType();

    Object deserialize(RequestInfo request);
}
