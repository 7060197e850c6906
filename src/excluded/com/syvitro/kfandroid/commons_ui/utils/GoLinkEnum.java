/*
 * Maps each constant to a go link on the account's server, keyed by the constant's name. The link
 * can be extended with a session key, a timestamp and a signature. createSecureLink starts from
 * createGoLink, so both share one URL template.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import android.net.Uri;

import unnamed.AccountStore;
import unnamed.EnumEntryList;
import unnamed.GoLinkEnumCompanion;
import unnamed.LinkSigner;

public enum GoLinkEnum {
    TERMSLNK, PRIVACYLNK, SUGGESTIONLNK, SUBSCRIBELNK, MYLNK, CONTACTLNK,
    MANAGEAMAZONSUBSCRIPTIONHELPLNK, MANAGEAPPLESUBSCRIPTIONHELPLNK, CANCELAMAZONSUBSCRIPTIONHELPLNK, CANCELAPPLESUBSCRIPTIONHELPLNK,
    CANCELANDROIDSUBSCRIPTIONHELPLNK, ANDROIDFAQLNK;

    public static final String LINK_URL = "%s/api/misc/go.php?lnk=%s&layout=content";
    /**
     * Built once from values() when the enum loads; getEntries returns this same list on every
     * call.
     */
    private static final EnumEntryList $ENTRIES = kotlin.enums.a.a(values());
    public static final GoLinkEnumCompanion Companion = new GoLinkEnumCompanion();

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String createGoLink(AccountStore currentAccount) {
        // With base URL B, TERMSLNK gives B/api/misc/go.php?lnk=TERMSLNK&layout=content; a null
        // account makes %s print the text null in place of the base.
        return String.format(
                LINK_URL,
                currentAccount != null ? currentAccount.baseUrl : null,
                name()
        );
    }

    /**
     * Builds the go link with the session key, a timestamp and a signature over both.
     */
    public final Uri createSecureLink(String sessionKey, AccountStore currentAccount) {
        // The time is read once, so the value passed to the signer and the ts parameter are
        // identical.
        long currentTimestamp = System.currentTimeMillis();
        String generatedUrl = createGoLink(currentAccount);
        Uri uriWithKey = Uri.parse(generatedUrl).buildUpon().appendQueryParameter("sk", sessionKey).build();
        // The signature covers the URL with sk but without ts or sg, which is why those two are
        // appended only after signing.
        String signature = LinkSigner.sign(currentTimestamp, uriWithKey.toString(), null, sessionKey);

        return uriWithKey.buildUpon()
                .appendQueryParameter("ts", String.valueOf(currentTimestamp))
                .appendQueryParameter("sg", signature)
                .build();
    }
}
