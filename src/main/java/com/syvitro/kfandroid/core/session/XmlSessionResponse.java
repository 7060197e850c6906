/*
 * Maps a session reply to the inherited status attribute plus one required session element, whose
 * children may each be absent. Unknown elements are ignored because both roots are non-strict.
 * When an optional element is missing, its field keeps its initializer. Primitives stay 0 or
 * false, objects stay null, and explicitAction and logo fall back to their declared defaults.
 */
package com.syvitro.kfandroid.core.session;

import com.syvitro.kfandroid.core.utils.XmlResponse;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class XmlSessionResponse extends XmlResponse {

    /**
     * One-letter plan codes; the plan element's value is kept as the raw string it arrives as.
     */
    public static final String PLAN_ANONYMOUS = "A";
    public static final String PLAN_FREE = "F";
    public static final String PLAN_SUBSCRIBED = "S";

    /**
     * Values the explicit_lyrics_action element may carry; show is the fallback when that element
     * is missing.
     */
    public static final String EXPLICIT_SHOW = "show";
    public static final String EXPLICIT_HIDE = "hide";
    public static final String EXPLICIT_LOGO = "logo";

    @Element
    public XmlSession session;

    @Root(name = "session", strict = false)
    static public class XmlSession {
        @Element(required = false)
        String key;
        /**
         * Boxed, so an absent element leaves null rather than 0.
         */
        @Element(required = false)
        Long querykey;
        @Element(required = false)
        String plan;
        @Element(required = false)
        int version;
        @Element(name = "subscription_end_date", required = false)
        Date subscriptionEnd;
        @Element(name = "user_id", required = false)
        int userId;
        @Element(name = "user_login", required = false)
        String userLogin;
        @Element(name = "explicit_lyrics_action", required = false)
        String explicitAction = EXPLICIT_SHOW;
        @Element(name = "offline_limit", required = false)
        int offlineLimit;

        @Element(name = "hide_community", required = false)
        boolean hideCommunity;
        @Element(name = "is_pro", required = false)
        boolean pro = false;
        @Element(name = "is_business", required = false)
        boolean business = false;

        @Element(name = "logo", required = false)
        LogoMode logo = LogoMode.DEFAULT_VALUE;
        @Element(name = "subscription_caption", required = false)
        String subscriptionCaption;
    }

}
