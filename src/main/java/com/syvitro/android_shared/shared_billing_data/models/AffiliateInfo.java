/*
 * Carries an affiliate's URL, name and an optional trial-period message as an immutable value that
 * can cross Android component boundaries through a Parcel. The constructor rejects a null URL or
 * name with a NullPointerException, while the message may be null. equals, hashCode and toString
 * all cover the same three fields, and writeToParcel flattens them for the shared CREATOR to
 * rebuild.
 */
package com.syvitro.android_shared.shared_billing_data.models;

import util.DataClassSupport;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import creators.ModelParcelCreator;

public final class AffiliateInfo implements Parcelable {

    /**
     * Rebuilds instances from a Parcel, so it must read the strings back in the same order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<AffiliateInfo> CREATOR = new ModelParcelCreator(8);
    public final String affiliateUrl;
    public final String affiliateName;
    /**
     * Nullable, unlike the other two fields: hashCode maps null to 0 and equals compares it
     * null-safely.
     */
    public final String trialPeriodMessage;

    public AffiliateInfo(String affiliateUrl, String affiliateName, String trialPeriodMessage) {
        Intrinsics.checkNotNullParameter(affiliateUrl, "affiliateUrl");
        Intrinsics.checkNotNullParameter(affiliateName, "affiliateName");
        this.affiliateUrl = affiliateUrl;
        this.affiliateName = affiliateName;
        this.trialPeriodMessage = trialPeriodMessage;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AffiliateInfo)) {
            return false;
        }
        AffiliateInfo affiliateInfo = (AffiliateInfo) obj;
        if (!Intrinsics.areEqual(this.affiliateUrl, affiliateInfo.affiliateUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.affiliateName, affiliateInfo.affiliateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trialPeriodMessage, affiliateInfo.trialPeriodMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int c = DataClassSupport.hashString(this.affiliateName, this.affiliateUrl.hashCode() * 31, 31);
        String str = this.trialPeriodMessage;
        return c + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AffiliateInfo(affiliateUrl=");
        sb.append(this.affiliateUrl);
        sb.append(", affiliateName=");
        sb.append(this.affiliateName);
        sb.append(", trialPeriodMessage=");
        return DataClassSupport.appendAndClose(sb, this.trialPeriodMessage, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the URL, the name, then the message; changing this order without changing the
        // creator would scramble the fields when they are read back.
        parcel.writeString(this.affiliateUrl);
        parcel.writeString(this.affiliateName);
        parcel.writeString(this.trialPeriodMessage);
    }
}
