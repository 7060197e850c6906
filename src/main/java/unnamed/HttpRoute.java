/*
 * Annotation carrying an HTTP method, a path and a has-body flag, kept at runtime for reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
   String method();

   String path() default "";

   boolean hasBody() default false;
}
