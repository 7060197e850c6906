package unnamed;

/**
 * Shared composable lambda instances, created once when the class loads.
 */
public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.a LAMBDA_A;
    public static final androidx.compose.runtime.internal.a LAMBDA_B;

    static {
        LAMBDA_A = new androidx.compose.runtime.internal.a(DependencyFactory.CREATE_A, 657782987, false);
        LAMBDA_B = new androidx.compose.runtime.internal.a(ContentRowLambda.INSTANCE, -1270442071, false);
    }
}
