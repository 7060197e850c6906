/*
 * An immutable request to download tops, holding a count and whether the whole catalog is wanted,
 * with value equality over both fields. It is parcelled as two ints, count then wholeCatalog as 1
 * or 0. The shared IndexedParcelCreator must read them back in that order.
 */
package com.syvitro.kfandroid.core.offline;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IndexedParcelCreator;

public final class TopDownloadCount implements Parcelable {
    public static final Parcelable.Creator<TopDownloadCount> CREATOR = new IndexedParcelCreator(14);
    public final int count;
    public final boolean wholeCatalog;

    public TopDownloadCount(int count, boolean wholeCatalog) {
        this.count = count;
        this.wholeCatalog = wholeCatalog;
    }

    // Bit 1 of the mask resets the count to 0, bit 2 clears wholeCatalog
    public TopDownloadCount(int count, int mask) {
        // Example: mask 0 keeps the count and sets wholeCatalog true. Mask 3 gives count 0 and
        // wholeCatalog false.
        this((mask & 1) != 0 ? 0 : count, (mask & 2) == 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopDownloadCount)) {
            return false;
        }
        TopDownloadCount topDownloadCount = (TopDownloadCount) obj;
        if (this.count != topDownloadCount.count) {
            return false;
        }
        return this.wholeCatalog == topDownloadCount.wholeCatalog;
    }

    @Override
    public final int hashCode() {
        // Example: (3, true) hashes to 3 * 31 + 1231 = 1324.
        return (Integer.hashCode(this.count) * 31) + Boolean.hashCode(this.wholeCatalog);
    }

    @Override
    public final String toString() {
        return "TopDownloadCount(count=" + this.count + ", wholeCatalog=" + this.wholeCatalog + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeInt(this.wholeCatalog ? 1 : 0);
    }
}
