/*
 * Holds one static instance built at class load from ComposableLambdas.CONTENT_HEADER, a fixed
 * integer and false.
 */
package unnamed;

public abstract class ComposableLambdaHolder {

    public static final androidx.compose.runtime.internal.a composableLambda =
            new androidx.compose.runtime.internal.a(ComposableLambdas.CONTENT_HEADER, -1092249270, false);

}
