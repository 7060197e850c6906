/*
 * Builds site "go" links for fixed help, legal and account pages. createGoLink fills the golink
 * string resource with the site URL and the constant's name. createSecureGoLink adds the session
 * key to that link, signs the resulting URL with the current time, and appends the time and the
 * signature as query parameters.
 */
package com.syvitro.kfandroid.utils;

import android.content.Context;
import android.net.Uri;

import com.syvitro.kfandroid.R;

import com.syvitro.kfandroid.data.model.session.KFSession;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.RequestSignatureKt;

public enum GoLinkEnum {
    TERMSLNK,
    PRIVACYLNK,
    SUGGESTIONLNK,
    MYLNK,
    CONTACTLNK,
    MANAGEAMAZONSUBSCRIPTIONHELPLNK,
    MANAGEAPPLESUBSCRIPTIONHELPLNK,
    CANCELAMAZONSUBSCRIPTIONHELPLNK,
    CANCELAPPLESUBSCRIPTIONHELPLNK,
    CANCELANDROIDSUBSCRIPTIONHELPLNK,
    ANDROIDFAQLNK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String createGoLink(Context context) {
        // The constant's name() is inserted as it is, so renaming a constant changes the link it
        // produces.
        return context.getString(R.string.golink, context.getString(R.string.SITE_URL), name());
    }

    public final Uri createSecureGoLink(Context context, KFSession session) {
        // The clock is read only once, so the time that is signed is the same value sent as ts.
        long jCurrentTimeMillis = System.currentTimeMillis();
        String postContent = null;
        // With no session, the key is null, and this null is used both as the sk value and as the
        // signing key.
        String secureKey = session != null ? session.getKey() : null;
        Uri uriBuild = Uri.parse(createGoLink(context)).buildUpon().appendQueryParameter("sk", secureKey).build();
        String url = uriBuild.toString();
        // The signature covers the URL with sk but without ts or sg. postContent is null because
        // no request body is part of the signature.
        String signature = RequestSignatureKt.mdpEncode(jCurrentTimeMillis, url, postContent, secureKey);
        return uriBuild.buildUpon().appendQueryParameter("ts", String.valueOf(jCurrentTimeMillis)).appendQueryParameter("sg", signature).build();
    }
}
