/*
 * Base for rating values stored in a Bundle. fromBundle reads the integer type under
 * BUNDLE_TYPE_KEY and rebuilds the matching subclass, for types 0 to 3, from that subclass's own
 * keys.
 */
package unnamed;

import android.os.Bundle;

public abstract class Rating {

    public abstract boolean isEnabled();

    public abstract Bundle toBundle();
    public static final String BUNDLE_TYPE_KEY;

    static {
        // Forces initialization of CommonUtil before the key is built.
        String deviceInfo = CommonUtil.DEVICE_INFO;
        // The key is "0", the base-36 text of zero.
        BUNDLE_TYPE_KEY = Integer.toString(0, 36);
    }

    public static Rating fromBundle(Bundle bundle) {
        String str = BUNDLE_TYPE_KEY;
        // A missing type reads as -1 and, like any other value outside 0 to 3, reaches
        // CoroutineErrors.fail.
        int type = bundle.getInt(str, -1);
        switch (type) {
            case 0:
                String str2 = BooleanPairBundle.FIRST_FLAG_KEY;
                CloseableUtil.checkState(bundle.getInt(str, -1) == 0);
                // Each branch returns an unrated instance when its marker is absent: a false first
                // flag, a percentage or star value of -1, or a false rated flag.
                return bundle.getBoolean(BooleanPairBundle.FIRST_FLAG_KEY, false) ? new BooleanPairBundle(bundle.getBoolean(BooleanPairBundle.SECOND_FLAG_KEY, false)) : new BooleanPairBundle();
            case 1:
                String str3 = PercentageRating.PERCENTAGE_KEY;
                CloseableUtil.checkState(bundle.getInt(str, -1) == 1);
                float f = bundle.getFloat(PercentageRating.PERCENTAGE_KEY, -1.0f);
                return f == -1.0f ? new PercentageRating() : new PercentageRating(f);
            case 2:
                String str4 = StarRating.MAX_STARS_KEY;
                CloseableUtil.checkState(bundle.getInt(str, -1) == 2);
                // Max stars defaults to 5 when absent.
                int i = bundle.getInt(StarRating.MAX_STARS_KEY, 5);
                float f2 = bundle.getFloat(StarRating.STAR_RATING_KEY, -1.0f);
                return f2 == -1.0f ? new StarRating(i) : new StarRating(i, f2);
            case 3:
                String str5 = BooleanRating.RATED_KEY;
                CloseableUtil.checkState(bundle.getInt(str, -1) == 3);
                return bundle.getBoolean(BooleanRating.RATED_KEY, false) ? new BooleanRating(bundle.getBoolean(BooleanRating.VALUE_KEY, false)) : new BooleanRating();
            default:
                CoroutineErrors.fail(StringConcat.prefixed(type, "Unknown RatingType: "));
                return null;
        }
    }
}
