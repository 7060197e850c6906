package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * A rating expressed as "liked" vs "not-liked".
 */
public final class BooleanRating extends Rating {
   public static final String RATED_KEY;
   public static final String LIKED_KEY;
   public final boolean rated;
   public final boolean liked;

   /** Creates an unrated rating. */
   public BooleanRating() {
      this.rated = false;
      this.liked = false;
   }

   /**
    * Creates a rating.
    *
    * @param liked Whether it is marked as liked.
    */
   public BooleanRating(boolean liked) {
      this.rated = true;
      this.liked = liked;
   }

   @Override
   public final boolean isRated() {
      return this.rated;
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      // Type tag 3 marks this subclass inside a bundle; the reading side relies on this value.
      bundle.putInt(Rating.TYPE_KEY, 3);
      bundle.putBoolean(RATED_KEY, this.rated);
      bundle.putBoolean(LIKED_KEY, this.liked);
      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof BooleanRating) {
         BooleanRating that = (BooleanRating)other;
         // An unrated instance always has liked false, so two unrated ratings compare equal.
         return this.liked == that.liked && this.rated == that.rated;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.rated, this.liked);
   }

   static {
      // read only for its class-initialization side effect
      String unused = Defaults.DEFAULT_STRING;
      // The keys are base-36 digits, giving "1" and "2"; they must stay stable, since bundles
      // written earlier are read back with them.
      RATED_KEY = Integer.toString(1, 36);
      LIKED_KEY = Integer.toString(2, 36);
   }
}
