package unnamed;

/**
 * Bouncy specs pass 0.9 as the first argument and the noBouncy ones pass 1.0. Within each set, the
 * second argument grows with the speed in the name.
 */
public final class SpringSpecs {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final SpringConfig bouncyHigh = ChannelFactory.spring$default(0.9f, 1400.0f, null, 4);
    public static final SpringConfig bouncyLow = ChannelFactory.spring$default(0.9f, 300.0f, null, 4);
    public static final SpringConfig bouncyMedium = ChannelFactory.spring$default(0.9f, 700.0f, null, 4);
    public static final SpringConfig noBouncyFast = ChannelFactory.spring$default(1.0f, 1600.0f, null, 4);
    public static final SpringConfig noBouncyFastest = ChannelFactory.spring$default(1.0f, 3800.0f, null, 4);
    public static final SpringConfig noBouncyMedium = ChannelFactory.spring$default(1.0f, 800.0f, null, 4);
}
