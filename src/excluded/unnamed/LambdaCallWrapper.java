/*
 * Holds every argument of one TextComposables.Text call so it can be replayed later as a
 * two-argument function taking a composer. invoke casts the first argument to Composer and checks
 * that the second is a non-null Integer without using its value. It then derives the two changed
 * masks from the stored flags and passes every stored field through unchanged.
 */
package unnamed;

public final class LambdaCallWrapper implements Function2 {
   public final String text;
   public final ModifierChain textSource;
   public final long timeoutMillis;
   public final long durationMillis;
   public final FontFamily callbackHolder;
   public final GenericFontFamilies policy;
   public final long intervalMillis;
   public final TextSpec spec;
   public final long delayMillis;
   public final int maxCount;
   public final boolean enabled;
   public final int startIndex;
   public final int endIndex;
   public final Callback modifier;
   public final ComposeModifier contentState;
   public final int flagsOne;
   public final int flagsTwo;
   public final int flagsThree;

   /**
    * Each value is stored exactly as given; no argument is checked here.
    */
   public LambdaCallWrapper(String text, ModifierChain textSource, long timeoutMillis, long durationMillis, FontFamily callbackHolder, GenericFontFamilies policy, long intervalMillis, TextSpec spec, long delayMillis, int maxCount, boolean enabled, int startIndex, int endIndex, Callback modifier, ComposeModifier contentState, int flagsOne, int flagsTwo, int flagsThree) {
      this.text = text;
      this.textSource = textSource;
      this.timeoutMillis = timeoutMillis;
      this.durationMillis = durationMillis;
      this.callbackHolder = callbackHolder;
      this.policy = policy;
      this.intervalMillis = intervalMillis;
      this.spec = spec;
      this.delayMillis = delayMillis;
      this.maxCount = maxCount;
      this.enabled = enabled;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.modifier = modifier;
      this.contentState = contentState;
      this.flagsOne = flagsOne;
      this.flagsTwo = flagsTwo;
      this.flagsThree = flagsThree;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The lowest bit is forced on in flagsOne before the update; flagsTwo is updated as stored,
      // and flagsThree is passed through unchanged.
      int changed = ViewFinder.updateChangedFlags(this.flagsOne | 1);
      int changedExtra = ViewFinder.updateChangedFlags(this.flagsTwo);
      TextComposables.Text(this.text, this.textSource, this.timeoutMillis, this.durationMillis, this.callbackHolder, this.policy, this.intervalMillis, this.spec, this.delayMillis, this.maxCount, this.enabled, this.startIndex, this.endIndex, this.modifier, this.contentState, composer, changed, changedExtra, this.flagsThree);
      return Unit.INSTANCE;
   }
}
