/*
 * Holds two static Lazy fields, each made from a ContentStyleParams given 6 or 7.
 */
package unnamed;

public abstract class LazyHolder {
    public static final Lazy lazyFirst = kotlin.a.a(new ContentStyleParams(6));
    public static final Lazy lazySecond = kotlin.a.a(new ContentStyleParams(7));
}
