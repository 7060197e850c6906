/*
 * Evaluates one of three lazy values against a single node, with kind choosing which one each time
 * invoke runs.
 */
package unnamed;

public final class LayoutPropertyProvider implements Function0 {
    public final int kind;
    public final androidx.compose.foundation.i node;

    public LayoutPropertyProvider(androidx.compose.foundation.i node, int i) {
        this.kind = i;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.compose.foundation.i frameRateCategoryNode = this.node;
        // Kind 0 calls T0 and returns Unit. Kind 1 wraps the node's J value in OffsetUtils. Any
        // other kind reads the OptionValue held in the state H.
        switch (i) {
            case 0:
                frameRateCategoryNode.T0();
                return Unit.INSTANCE;
            case 1:
                long j = frameRateCategoryNode.J;
                return new OffsetUtils(j);
            default:
                OptionValue optionValue = (OptionValue) ((StateValue) frameRateCategoryNode.H).getValue();
                // An absent OptionValue yields this fixed packed constant; a present one that
                // holds no value gives valueOr's zero.
                return new OffsetUtils(optionValue != null ? optionValue.valueOr(0L) : 9205357640488583168L);
        }
    }
}
