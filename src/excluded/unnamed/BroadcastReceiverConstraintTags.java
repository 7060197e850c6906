package unnamed;

/**
 * Class storing tags used when logging for BroadcastReceiverConstraintTracker
 */
public abstract class BroadcastReceiverConstraintTags {
  /**
   * The tag is abbreviated, keeping it short once the prefix is added.
   */
  public static final String TAG = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
