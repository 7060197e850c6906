/*
 * Holds the arguments for one of four composable calls and replays that call when invoked with a
 * Composer and an Integer. Each constructor stores its arguments in six Object fields plus an int
 * and sets a mode tag. invoke branches on that tag, casts the fields back to the types its
 * constructor took, and passes the Composer along with a flags value from ViewFinder.adjustFlags.
 * All fields are final, so an instance replays the same call each time.
 */
package unnamed;

/**
 * Re-runs one of four composables with captured arguments. The constructor used fixes mode.
 */
public final class ComposableInvoker2 implements Function2 {
    /**
     * The switch handles 0, 1 and 2 explicitly, and every other value, including 3, falls to the
     * default branch.
     */
    public final int mode;
    /**
     * Modes 0 and 1 use this to build the flags. Mode 2 passes it as the first argument to
     * ScaffoldWithSlots, and mode 3 passes it last to SettingsItem.
     */
    public final int bits;
    /**
     * This is a lambda in modes 0 to 2 and an Integer in mode 3, so its cast depends on the
     * branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ComposableInvoker2(int bits, androidx.compose.runtime.internal.a first, androidx.compose.runtime.internal.a second, Function2 third, Function2 fourth, ScaffoldInsets fifth, Function2 sixth, int extra) {
        this.mode = 2;
        this.bits = bits;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Constructor parameters land in the fields by name, not by position. Each mode in invoke
     * reads the fields back in its own order.
     */
    public ComposableInvoker2(Function0 second, OutlineProvider2 third, CornerColors fourth, ContainerStyle fifth, PaddingProvider sixth, androidx.compose.runtime.internal.a first, int bits) {
        this.mode = 0;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
        this.bits = bits;
    }

    public ComposableInvoker2(androidx.compose.runtime.internal.a first, Object second, Boolean third, Object fourth, Object fifth, Object sixth, int bits) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.bits = bits;
    }

    public ComposableInvoker2(Modifier2 second, String third, String fourth, String fifth, Integer sixth, Integer first, int extra, int bits) {
        this.mode = 3;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
        this.bits = bits;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the Integer cast on obj2 throws if the argument is null or not an
        // Integer; its value is never used.
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                // Mode 0 ORs 1 into bits before adjusting. Mode 1 adjusts first and then ORs 1.
                androidx.compose.material3.a.b((Function0) this.second, (OutlineProvider2) this.third, (CornerColors) this.fourth, (ContainerStyle) this.fifth, (PaddingProvider) this.sixth, (androidx.compose.runtime.internal.a) this.first, (Composer) obj, ViewFinder.adjustFlags(this.bits | 1));
                return Unit.INSTANCE;
            case 1:
                // Mode 1 calls this lambda itself through c, where modes 0 and 2 pass the lambda
                // as an argument.
                androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) this.first;
                Boolean bool = (Boolean) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = ViewFinder.adjustFlags(this.bits) | 1;
                // Only third is cast (to Boolean); second, fourth, fifth and sixth pass through
                // untyped.
                lambda.c(this.second, bool, this.fourth, this.fifth, this.sixth, composer, i);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                // Modes 2 and 3 pass adjustFlags(1) as the flags and pass bits as an ordinary
                // argument.
                AppHelpers.ScaffoldWithSlots(this.bits, (androidx.compose.runtime.internal.a) this.first, (androidx.compose.runtime.internal.a) this.second, (Function2) this.third, (Function2) this.fourth, (ScaffoldInsets) this.fifth, (Function2) this.sixth, (Composer) obj, ViewFinder.adjustFlags(1));
                return Unit.INSTANCE;
            default:
                Modifier2 modifier2 = (Modifier2) this.second;
                String str = (String) this.third;
                String str2 = (String) this.fourth;
                String str3 = (String) this.fifth;
                Integer num = (Integer) this.sixth;
                // The Integer in first becomes SettingsItem's sixth argument, after the Integer in
                // sixth.
                Integer num2 = (Integer) this.first;
                ((Integer) obj2).getClass();
                AppHelpers.SettingsItem(modifier2, str, str2, str3, num, num2, (Composer) obj, ViewFinder.adjustFlags(1), this.bits);
                return Unit.INSTANCE;
        }
    }
}
