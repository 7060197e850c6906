/*
 * Shares three constant request-method descriptors: one built from "GET", one from the POST name,
 * and one with a null method.
 */
package unnamed;

public abstract class HttpMethods {
    public static final CollectionInfoCompat methodGet = new CollectionInfoCompat("GET");
    public static final CollectionInfoCompat methodPost = new CollectionInfoCompat(HttpMethodNames.POST);
    public static final CollectionInfoCompat methodNone = new CollectionInfoCompat(null);
}
