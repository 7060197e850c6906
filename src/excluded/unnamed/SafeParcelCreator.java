/*
 * Reads and writes Google Play services safe-parcel records. Each creator instance handles one
 * record type, chosen by kind, and newArray uses the same kind-to-type mapping as
 * createFromParcel. Every read starts from validateObjectHeader, which yields the record's end
 * position, then loops over field headers, dispatching on the field id and letting
 * SerializationHelper skip ids it does not handle, and finally passes that end to ensureAtEnd.
 * writeServiceRequest is the writer for GetServiceRequest and uses the same field ids that the
 * default branch reads.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzj;

public final class SafeParcelCreator implements Parcelable.Creator {
    /**
     * Selects the record type: 0 zav, 1 zax, 2 ConnectionResult, 3 RootTelemetryConfiguration, 4
     * Feature, 5 Scope, 6 Status, 7 zzj, 8 ConnectionTelemetryConfiguration, and any other value
     * GetServiceRequest.
     */
    public final int kind;

    public SafeParcelCreator(final int kind) {
        this.kind = kind;
    }

    /**
     * Writes the GetServiceRequest fields under ids 1 to 15, skipping 9, into one block opened by
     * beginVariableData and closed by finishVariableData with the returned start. n is passed
     * through as the flags for nested parcelables and arrays.
     */
    public static void writeServiceRequest(final GetServiceRequest getServiceRequest, final Parcel parcel, final int n) {
        final int start = XmlFieldBase.beginVariableData(parcel, 20293);
        // Each fixed-width field is written as a header naming its id and size 4, followed by the
        // raw int. The reader hands that same header to readInt or readBoolean.
        XmlFieldBase.writeHeader(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.a);
        XmlFieldBase.writeHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.d);
        XmlFieldBase.writeHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.g);
        // Strings go through writeString with only id and value, and createString reads them back
        // for ids 4 and 15.
        XmlFieldBase.writeString(parcel, 4, getServiceRequest.h);
        final IBinder l = getServiceRequest.l;
        // The binder and bundle fields are written only when non-null, each in its own
        // begin/finish block. When one is absent the reader keeps its default: null for the binder
        // and a new empty Bundle for field 7.
        if (l != null) {
            final int z = XmlFieldBase.beginVariableData(parcel, 5);
            parcel.writeStrongBinder(l);
            XmlFieldBase.finishVariableData(parcel, z);
        }
        XmlFieldBase.writeTypedArray(parcel, 6, getServiceRequest.m, n);
        final Bundle n2 = getServiceRequest.n;
        if (n2 != null) {
            final int z2 = XmlFieldBase.beginVariableData(parcel, 7);
            parcel.writeBundle(n2);
            XmlFieldBase.finishVariableData(parcel, z2);
        }
        // The account at id 8 is written as a nested parcelable with flags n. No id 9 is written,
        // and the reader sends a stray 9 to skipUnknownField.
        XmlFieldBase.writeParcelable(parcel, 8, getServiceRequest.o, n);
        // Field 10 carries p and field 11 carries q. createFromParcel reads them back, in that
        // order, into the ninth and tenth constructor arguments.
        XmlFieldBase.writeTypedArray(parcel, 10, getServiceRequest.p, n);
        XmlFieldBase.writeTypedArray(parcel, 11, getServiceRequest.q, n);
        final boolean r = getServiceRequest.r;
        XmlFieldBase.writeHeader(parcel, 12, 4);
        // Booleans are written as ints 1 or 0 under a size-4 header, matching readBoolean for ids
        // 12 and 14 on the reading side.
        parcel.writeInt((int)(r ? 1 : 0));
        XmlFieldBase.writeHeader(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.s);
        final boolean t = getServiceRequest.t;
        XmlFieldBase.writeHeader(parcel, 14, 4);
        parcel.writeInt((int)(t ? 1 : 0));
        XmlFieldBase.writeString(parcel, 15, getServiceRequest.u);
        // Closing with the start from the first beginVariableData finishes the whole record, after
        // the nested blocks for fields 5 and 7 were closed in turn.
        XmlFieldBase.finishVariableData(parcel, start);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int kind = this.kind;
        // Each branch starts its locals at the values used when a field is missing, then
        // overwrites them as ids appear. Fields may arrive in any order, and a repeated id keeps
        // the last value read.
        switch (kind) {
            default: {
                // Missing fields fall back to a new empty Bundle, GetServiceRequest.v for scopes,
                // GetServiceRequest.w for both feature arrays, null for references, and 0 or false
                // for numbers and flags.
                final int end = SerializationHelper.validateObjectHeader(parcel);
                Bundle bundle = new Bundle();
                Scope[] scopes = GetServiceRequest.v;
                Feature[] defaultFeatures = GetServiceRequest.w;
                Feature[] features = defaultFeatures;
                String callingPackage = null;
                IBinder binder = null;
                Account account = null;
                String attributionTag = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean firstFlag = false;
                int extraValue = 0;
                boolean secondFlag = false;
                // The loop compares the read position with end, so a reader that moves past end
                // stops the loop, and whatever position remains is then passed to ensureAtEnd.
                while (parcel.dataPosition() < end) {
                    final int read = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits as the field id, and the
                    // full header is still passed to each reader. For example, header 0x00080004
                    // dispatches to case 4.
                    switch ((char)read) {
                        default: {
                            // Ids with no case, including 9 here, go to skipUnknownField with the
                            // full header so the loop can continue after them.
                            SerializationHelper.skipUnknownField(parcel, read);
                            continue;
                        }
                        case 1: {
                            version = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 2: {
                            serviceId = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 3: {
                            clientVersion = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 4: {
                            callingPackage = SerializationHelper.createString(parcel, read);
                            continue;
                        }
                        case 5: {
                            // Binder and bundle fields are read by position. readSize gives the
                            // byte length, and a length of 0 means null. Otherwise the parcel is
                            // moved to the start position plus that length after reading, so the
                            // next header comes from the declared end even if the read used fewer
                            // bytes; for example, start 100 with size 12 continues at 112.
                            final int size = SerializationHelper.readSize(parcel, read);
                            final int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                                continue;
                            }
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case 6: {
                            // Nested arrays are read with the element type's CREATOR, so each
                            // Scope or Feature is built by that type's own creator.
                            scopes = (Scope[])SerializationHelper.createTypedArray(parcel, read, Scope.CREATOR);
                            continue;
                        }
                        case 7: {
                            final int size = SerializationHelper.readSize(parcel, read);
                            final int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                // An explicit zero-length field 7 yields null, unlike an absent
                                // field, which leaves the empty Bundle set above.
                                bundle = null;
                                continue;
                            }
                            bundle = parcel.readBundle();
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case 8: {
                            // A nested Account is read through Account.CREATOR, and the account
                            // stays null when field 8 is missing.
                            account = (Account)SerializationHelper.createParcelable(parcel, read, Account.CREATOR);
                            continue;
                        }
                        case 10: {
                            defaultFeatures = (Feature[])SerializationHelper.createTypedArray(parcel, read, Feature.CREATOR);
                            continue;
                        }
                        case 11: {
                            features = (Feature[])SerializationHelper.createTypedArray(parcel, read, Feature.CREATOR);
                            continue;
                        }
                        case 12: {
                            firstFlag = SerializationHelper.readBoolean(parcel, read);
                            continue;
                        }
                        case 13: {
                            extraValue = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 14: {
                            secondFlag = SerializationHelper.readBoolean(parcel, read);
                            continue;
                        }
                        case 15: {
                            attributionTag = SerializationHelper.createString(parcel, read);
                            continue;
                        }
                    }
                }
                // The request is built only after ensureAtEnd returns. Arguments follow
                // constructor order, not field-id order: version, serviceId, clientVersion,
                // callingPackage, binder, scopes, bundle, account, both feature arrays, then the
                // flags, the int from 13 and the tag.
                SerializationHelper.ensureAtEnd(parcel, end);
                final GetServiceRequest getServiceRequest = new GetServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, bundle, account, defaultFeatures, features, firstFlag, extraValue, secondFlag, attributionTag);
                return getServiceRequest;
            }
            // Reads a ConnectionTelemetryConfiguration: a nested RootTelemetryConfiguration at 1,
            // flags at 2 and 3, int arrays at 4 and 6, and an int count at 5. Missing arrays and a
            // missing nested object stay null.
            case 8: {
                final int end = SerializationHelper.validateObjectHeader(parcel);
                RootTelemetryConfiguration rootConfiguration = null;
                int[] firstArray = null;
                int[] secondArray = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    final int read = parcel.readInt();
                    switch ((char)read) {
                        case 1: {
                            rootConfiguration = (RootTelemetryConfiguration)SerializationHelper.createParcelable(parcel, read, RootTelemetryConfiguration.CREATOR);
                            continue;
                        }
                        case 2: {
                            firstFlag = SerializationHelper.readBoolean(parcel, read);
                            continue;
                        }
                        case 3: {
                            secondFlag = SerializationHelper.readBoolean(parcel, read);
                            continue;
                        }
                        case 4: {
                            // Int arrays use the same length-then-jump pattern as binders, so a
                            // zero length leaves null rather than an empty array.
                            final int size = SerializationHelper.readSize(parcel, read);
                            final int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                firstArray = null;
                                continue;
                            }
                            firstArray = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case 5: {
                            count = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 6: {
                            final int size = SerializationHelper.readSize(parcel, read);
                            final int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                secondArray = null;
                                continue;
                            }
                            secondArray = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        default: {
                            SerializationHelper.skipUnknownField(parcel, read);
                            continue;
                        }
                    }
                }
                SerializationHelper.ensureAtEnd(parcel, end);
                // Constructor order differs from field order: the count from field 5 sits between
                // the two arrays.
                final ConnectionTelemetryConfiguration connectionTelemetryConfiguration = new ConnectionTelemetryConfiguration(rootConfiguration, firstFlag, secondFlag, firstArray, count, secondArray);
                return connectionTelemetryConfiguration;
            }
            // Builds a zzj from a bundle at 1 (null when absent or zero-length), a Feature array
            // at 2, an int at 3 and a nested ConnectionTelemetryConfiguration at 4.
            case 7: {
                final int end = SerializationHelper.validateObjectHeader(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                int value = 0;
                ConnectionTelemetryConfiguration configuration = null;
                while (parcel.dataPosition() < end) {
                    final int read = parcel.readInt();
                    switch ((char)read) {
                        default: {
                            SerializationHelper.skipUnknownField(parcel, read);
                            continue;
                        }
                        case 1: {
                            final int size = SerializationHelper.readSize(parcel, read);
                            final int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                bundle = null;
                                continue;
                            }
                            bundle = parcel.readBundle();
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case 2: {
                            features = (Feature[])SerializationHelper.createTypedArray(parcel, read, Feature.CREATOR);
                            continue;
                        }
                        case 3: {
                            value = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 4: {
                            configuration = (ConnectionTelemetryConfiguration)SerializationHelper.createParcelable(parcel, read, ConnectionTelemetryConfiguration.CREATOR);
                            continue;
                        }
                    }
                }
                SerializationHelper.ensureAtEnd(parcel, end);
                // The fields are assigned after the no-argument constructor runs, so any values it
                // sets are replaced, with null for an absent bundle, array or configuration.
                final zzj zzj = new zzj();
                zzj.a = bundle;
                zzj.d = features;
                zzj.g = value;
                zzj.h = configuration;
                return zzj;
            }
            // Builds a Status from a code at 1, a message at 2, a PendingIntent at 3 and a
            // ConnectionResult at 4, with nested objects read by their own CREATOR through
            // createParcelable.
            case 6: {
                final int end = SerializationHelper.validateObjectHeader(parcel);
                int statusCode = 0;
                String message = null;
                PendingIntent intent = null;
                ConnectionResult result = null;
                while (parcel.dataPosition() < end) {
                    final int read = parcel.readInt();
                    switch ((char)read) {
                        default: {
                            SerializationHelper.skipUnknownField(parcel, read);
                            continue;
                        }
                        case 1: {
                            statusCode = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 2: {
                            message = SerializationHelper.createString(parcel, read);
                            continue;
                        }
                        case 3: {
                            intent = (PendingIntent)SerializationHelper.createParcelable(parcel, read, PendingIntent.CREATOR);
                            continue;
                        }
                        case 4: {
                            result = (ConnectionResult)SerializationHelper.createParcelable(parcel, read, ConnectionResult.CREATOR);
                            continue;
                        }
                    }
                }
                SerializationHelper.ensureAtEnd(parcel, end);
                return new Status(statusCode, message, intent, result);
            }
            // Builds a Scope from an int at field 1 and a string at field 2; an absent name stays
            // null.
            case 5: {
                final int end = SerializationHelper.validateObjectHeader(parcel);
                int version = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    final int read = parcel.readInt();
                    switch ((char)read) {
                        default: {
                            SerializationHelper.skipUnknownField(parcel, read);
                            continue;
                        }
                        case 1: {
                            version = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 2: {
                            name = SerializationHelper.createString(parcel, read);
                            continue;
                        }
                    }
                }
                SerializationHelper.ensureAtEnd(parcel, end);
                return new Scope(version, name);
            }
            case 4: {
                final int end = SerializationHelper.validateObjectHeader(parcel);
                String name = null;
                int version = 0;
                // Field 3 defaults to -1 rather than 0, so a Feature without it gets -1 as its
                // long value.
                long longValue = -1L;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    final int read = parcel.readInt();
                    switch ((char)read) {
                        default: {
                            SerializationHelper.skipUnknownField(parcel, read);
                            continue;
                        }
                        case 1: {
                            name = SerializationHelper.createString(parcel, read);
                            continue;
                        }
                        case 2: {
                            version = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 3: {
                            // checkSize receives the header together with 8, the byte width of the
                            // long that readLong takes next.
                            SerializationHelper.checkSize(parcel, read, 8);
                            longValue = parcel.readLong();
                            continue;
                        }
                        case 4: {
                            flag = SerializationHelper.readBoolean(parcel, read);
                            continue;
                        }
                    }
                }
                SerializationHelper.ensureAtEnd(parcel, end);
                return new Feature(name, version, longValue, flag);
            }
            // Builds a RootTelemetryConfiguration from an int at 1, flags at 2 and 3, and ints at
            // 4 and 5, each defaulting to 0 or false.
            case 3: {
                final int end = SerializationHelper.validateObjectHeader(parcel);
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int firstValue = 0;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    final int read = parcel.readInt();
                    switch ((char)read) {
                        default: {
                            SerializationHelper.skipUnknownField(parcel, read);
                            continue;
                        }
                        case 1: {
                            version = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 2: {
                            firstFlag = SerializationHelper.readBoolean(parcel, read);
                            continue;
                        }
                        case 3: {
                            secondFlag = SerializationHelper.readBoolean(parcel, read);
                            continue;
                        }
                        case 4: {
                            firstValue = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 5: {
                            secondValue = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                    }
                }
                SerializationHelper.ensureAtEnd(parcel, end);
                return new RootTelemetryConfiguration(version, firstFlag, secondFlag, firstValue, secondValue);
            }
            // Builds a ConnectionResult from a version at 1, a status code at 2, a PendingIntent
            // at 3, a message at 4 and an optional Integer at 5.
            case 2: {
                final int end = SerializationHelper.validateObjectHeader(parcel);
                PendingIntent intent = null;
                String message = null;
                Integer value = null;
                int version = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    final int read = parcel.readInt();
                    switch ((char)read) {
                        default: {
                            SerializationHelper.skipUnknownField(parcel, read);
                            continue;
                        }
                        case 1: {
                            version = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 2: {
                            statusCode = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 3: {
                            intent = (PendingIntent)SerializationHelper.createParcelable(parcel, read, PendingIntent.CREATOR);
                            continue;
                        }
                        case 4: {
                            message = SerializationHelper.createString(parcel, read);
                            continue;
                        }
                        case 5: {
                            // Field 5 is a nullable Integer: size 0 gives null, size 4 reads one
                            // int, and any other size throws ParseException. For example, size 8
                            // gives the message Expected size 4 got 8 (0x8).
                            final int size = SerializationHelper.readSize(parcel, read);
                            if (size == 0) {
                                value = null;
                                continue;
                            }
                            if (size == 4) {
                                value = parcel.readInt();
                                continue;
                            }
                            final String hexString = Integer.toHexString(size);
                            final StringBuilder sb = new StringBuilder();
                            sb.append("Expected size ");
                            sb.append(4);
                            sb.append(" got ");
                            sb.append(size);
                            sb.append(" (0x");
                            sb.append(hexString);
                            sb.append(")");
                            throw new SafeParcelReader$ParseException(sb.toString(), parcel);
                        }
                    }
                }
                SerializationHelper.ensureAtEnd(parcel, end);
                // The constructor takes the intent before the message, the reverse of their field
                // ids, and receives the Integer as read, possibly null.
                return new ConnectionResult(version, statusCode, intent, message, value);
            }
            // Builds a zax from three ints at fields 1 to 3 and a Scope array at field 4, which is
            // null when absent.
            case 1: {
                final int end = SerializationHelper.validateObjectHeader(parcel);
                int version = 0;
                int firstValue = 0;
                int secondValue = 0;
                Scope[] scopes = null;
                while (parcel.dataPosition() < end) {
                    final int read = parcel.readInt();
                    switch ((char)read) {
                        default: {
                            SerializationHelper.skipUnknownField(parcel, read);
                            continue;
                        }
                        case 1: {
                            version = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 2: {
                            firstValue = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 3: {
                            secondValue = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 4: {
                            scopes = (Scope[])SerializationHelper.createTypedArray(parcel, read, Scope.CREATOR);
                            continue;
                        }
                    }
                }
                SerializationHelper.ensureAtEnd(parcel, end);
                return new zax(version, firstValue, secondValue, scopes);
            }
            // Builds a zav from an int at 1, a binder at 2 (length-then-jump, null on zero
            // length), a nested ConnectionResult at 3, and flags at 4 and 5.
            case 0: {
                final int end = SerializationHelper.validateObjectHeader(parcel);
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                IBinder binder = null;
                ConnectionResult result = null;
                while (parcel.dataPosition() < end) {
                    final int read = parcel.readInt();
                    switch ((char)read) {
                        default: {
                            SerializationHelper.skipUnknownField(parcel, read);
                            continue;
                        }
                        case 1: {
                            version = SerializationHelper.readInt(parcel, read);
                            continue;
                        }
                        case 2: {
                            final int size = SerializationHelper.readSize(parcel, read);
                            final int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                                continue;
                            }
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case 3: {
                            result = (ConnectionResult)SerializationHelper.createParcelable(parcel, read, ConnectionResult.CREATOR);
                            continue;
                        }
                        case 4: {
                            firstFlag = SerializationHelper.readBoolean(parcel, read);
                            continue;
                        }
                        case 5: {
                            secondFlag = SerializationHelper.readBoolean(parcel, read);
                            continue;
                        }
                    }
                }
                SerializationHelper.ensureAtEnd(parcel, end);
                // The flags come last in the constructor, after the binder and result, matching
                // their higher field ids.
                return new zav(version, binder, result, firstFlag, secondFlag);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        // Each kind returns an array of n null slots whose element type matches what
        // createFromParcel builds for that kind. Any kind outside 0 to 8 gives
        // GetServiceRequest[], and a negative n throws NegativeArraySizeException.
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    if (kind != 7) {
                                        if (kind != 8) {
                                            return new GetServiceRequest[n];
                                        }
                                        return new ConnectionTelemetryConfiguration[n];
                                    }
                                    return new zzj[n];
                                }
                                return new Status[n];
                            }
                            else {
                                return new Scope[n];
                            }
                        }
                        else {
                            return new Feature[n];
                        }
                    }
                    else {
                        return new RootTelemetryConfiguration[n];
                    }
                }
                else {
                    return new ConnectionResult[n];
                }
            }
            else {
                return new zax[n];
            }
        }
        else {
            return new zav[n];
        }
    }
}
