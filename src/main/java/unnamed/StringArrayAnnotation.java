/*
 * Annotation holding a string array under value. Without a Retention it stays in class files but
 * is not visible through reflection.
 */
package unnamed;

public @interface StringArrayAnnotation
{
    String[] value();
}
