/*
 * Immutable view state for the subscription screen: a content state, an anonymous flag and a list
 * of subscriptions. It supports value equality, partial copies driven by a bitmask, and writing to
 * a Parcel in a fixed field order.
 */
package com.syvitro.kfandroid.presentation.viewmodels.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.presentation.model.AbstractViewState;
import com.syvitro.kfandroid.presentation.model.ContentState;

import creators.ParcelableCreator;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionViewState extends AbstractViewState {
    /**
     * Android uses this creator to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<SubscriptionViewState> CREATOR = new ParcelableCreator(13);
    /**
     * Holds the same ContentState that is also passed to the AbstractViewState constructor.
     */
    public final ContentState state;
    public final boolean isAnonymous;
    /**
     * Elements must be Serializable, because writeToParcel casts each one when it writes it.
     */
    public final List subscriptions;

    public SubscriptionViewState(ContentState contentState, boolean isAnonymous, List list) {
        super(contentState);
        this.state = contentState;
        this.isAnonymous = isAnonymous;
        this.subscriptions = list;
    }

    // Each set bit of mask takes the matching field from the source state instead of the argument.
    public static SubscriptionViewState copy(SubscriptionViewState subscriptionViewState, ContentState contentState, boolean isAnonymous, ArrayList arrayList, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps state and subscriptions from the source and
        // takes only isAnonymous from the argument; mask 0 uses all three arguments.
        List subscriptions = arrayList;
        if ((mask & 1) != 0) {
            contentState = subscriptionViewState.state;
        }
        if ((mask & 2) != 0) {
            isAnonymous = subscriptionViewState.isAnonymous;
        }
        if ((mask & 4) != 0) {
            subscriptions = subscriptionViewState.subscriptions;
        }
        return new SubscriptionViewState(contentState, isAnonymous, subscriptions);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionViewState)) {
            return false;
        }
        SubscriptionViewState subscriptionViewState = (SubscriptionViewState) obj;
        ContentState contentState = subscriptionViewState.state;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so the fields
        // are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.state, contentState)) {
            return false;
        }
        if (this.isAnonymous != subscriptionViewState.isAnonymous) {
            return false;
        }
        return Intrinsics.areEqual(this.subscriptions, subscriptionViewState.subscriptions);
    }

    public final int hashCode() {
        // Combines the fields as (state * 31 + flag) * 31 + subscriptions, so any two states that
        // are equal under equals give the same hash.
        return this.subscriptions.hashCode() + (this.state.hashCode() * 31 + Boolean.hashCode(this.isAnonymous)) * 31;
    }

    public final String toString() {
        return "SubscriptionViewState(state=" + this.state + ", isAnonymous=" + this.isAnonymous + ", subscriptions=" + this.subscriptions + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the state, then the flag as 1 or 0, then the list size, then each element. A
        // reader has to consume them in exactly this order.
        parcel.writeParcelable(this.state, flags);
        parcel.writeInt(this.isAnonymous ? 1 : 0);
        List list = this.subscriptions;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // An element that is not Serializable makes this cast throw ClassCastException partway
            // through the write.
            parcel.writeSerializable((Serializable) it.next());
        }
    }
}
