/*
 * Attaches an AlignmentPolicyModifier to a modifier chain. withDefaultPolicy uses the Center
 * alignment with the flag true, while withPolicy uses the caller's alignment with the flag false.
 */
package unnamed;

public final class FlowOperators {
    public static final FlowOperators INSTANCE = new FlowOperators();

    public static Modifier2 withDefaultPolicy(Modifier2 modifier2) {
        Alignment4 center = AppUtils2.Center;
        int flags = FlowDefaults.DEFAULT_FLAGS;
        return modifier2.then(new AlignmentPolicyModifier(center, true));
    }

    public static Modifier2 withPolicy(Modifier2 modifier2, Alignment4 alignmentPolicy) {
        int flags = FlowDefaults.DEFAULT_FLAGS;
        return modifier2.then(new AlignmentPolicyModifier(alignmentPolicy, false));
    }
}
