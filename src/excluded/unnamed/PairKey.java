/*
 * Immutable key that pairs a KcsResponseHandler with a string tag for hash-based lookups. Equality
 * compares both parts null-aware, and the hash is fixed when the key is built.
 */
package unnamed;

import java.util.Arrays;

public final class PairKey {

  public final int hash;
  public final KcsResponseHandler part;
  public final String tag;

  public PairKey(KcsResponseHandler part, String tag) {
    this.part = part;
    this.tag = tag;
    // The hash is computed once here, so hashCode stays cheap; it depends on part and tag, the
    // same values equals compares.
    hash = Arrays.hashCode(new Object[]{part, HashMarker.INSTANCE, tag});
  }

  @Override
  public boolean equals(Object obj) {
    if (obj != null) {
      if (obj != this) {
        if (!(obj instanceof PairKey)) {
          return false;
        }

        PairKey that = (PairKey) obj;
        if (!AppHelpers.equalsNullable(this.part, that.part)) {
          return false;
        }

        HashMarker marker = HashMarker.INSTANCE;
        if (!AppHelpers.equalsNullable(marker, HashMarker.INSTANCE) || !AppHelpers.equalsNullable(this.tag, that.tag)) {
          return false;
        }
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return hash;
  }
}
