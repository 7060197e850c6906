/*
 * Maps the session element of a server answer into XmlSession and turns it into a SessionInfo
 * through toSessionInfo. XmlSession's optional fields keep their declared defaults when an element
 * is missing. toSessionInfo reads each field once, maps the plan and explicit-lyrics strings to
 * integer codes and passes every other value on unchanged. The status attribute comes from
 * XmlResponse. Both roots are not strict, so unknown elements and attributes are ignored.
 */
package com.syvitro.kfandroid.data.dto;

import com.syvitro.kfandroid.data.model.session.LogoMode;

import hf.SessionInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlSessionResponse extends XmlResponse {

    /**
     * Every element is optional, so an answer with only some of them still parses. A missing
     * element leaves the initializer value: for example, explicitAction stays "show" and logo
     * stays LogoMode.DEFAULT_VALUE.
     */
    @Root(name = "session", strict = false)
    public static final class XmlSession {

        @Element(name = "is_business", required = false)
        private boolean business;

        @Element(name = "explicit_lyrics_action", required = false)
        private String explicitAction = "show";

        /**
         * An absent files element leaves this empty list in place rather than null.
         */
        @ElementList(name = "files", required = false)
        private List<XmlFile> files = new ArrayList<>();

        @Element(name = "hide_community", required = false)
        private boolean hideCommunity;

        @Element(name = "images-url-schema", required = false)
        private String imageUrlSchema = "";

        /**
         * This field has no initializer, so it stays null when kcs_url is absent, and
         * toSessionInfo passes that null on.
         */
        @Element(name = "kcs_url", required = false)
        private String kcsUrl;

        @Element(required = false)
        private String key = "";

        @Element(name = "logo", required = false)
        private LogoMode logo = LogoMode.DEFAULT_VALUE;

        @Element(name = "offline_limit", required = false)
        private int offlineLimit;

        @Element(required = false)
        private String plan = "";

        @Element(name = "is_pro", required = false)
        private boolean pro;

        @Element(name = "subscription_caption", required = false)
        private String subscriptionCaption = "";

        @Element(name = "user_id", required = false)
        private int userId;

        @Element(name = "user_login", required = false)
        private String userLogin = "";

        @Element(required = false)
        private int version;

        public final boolean isBusiness() {
            return business;
        }

        public final String getExplicitAction() {
            return explicitAction;
        }

        public final List<XmlFile> getFiles() {
            return files;
        }

        public final boolean isHideCommunity() {
            return hideCommunity;
        }

        public final String getImageUrlSchema() {
            return imageUrlSchema;
        }

        public final String getKcsUrl() {
            return kcsUrl;
        }

        public final String getKey() {
            return key;
        }

        public final LogoMode getLogo() {
            return logo;
        }

        public final int getOfflineLimit() {
            return offlineLimit;
        }

        public final String getPlan() {
            return plan;
        }

        public final boolean isPro() {
            return pro;
        }

        public final String getSubscriptionCaption() {
            return subscriptionCaption;
        }

        public final int getUserId() {
            return userId;
        }

        public final String getUserLogin() {
            return userLogin;
        }

        public final int getVersion() {
            return version;
        }
    }

    /**
     * This element is required: an answer without a session element fails to parse. The
     * initializer only matters for instances built in code.
     */
    @Element
    private XmlSession session = new XmlSession();

    public final XmlSession getSession() {
        return session;
    }

    public final SessionInfo toSessionInfo() {
        final int version = session.getVersion();
        final String key = session.getKey();
        final String plan = session.getPlan();
        // Plan codes: "F" gives 0, "S" gives 1, and any other text, including an absent plan,
        // gives -1.
        final int planType;
        if (Intrinsics.areEqual(plan, "F")) {
            planType = 0;
        } else if (Intrinsics.areEqual(plan, "S")) {
            planType = 1;
        } else {
            planType = -1;
        }
        final int userId = session.getUserId();
        final String subscriptionCaption = session.getSubscriptionCaption();
        final String explicitAction = session.getExplicitAction();
        // Explicit action codes: "logo" gives 1, "hide" gives 2, and any other text, including the
        // default "show", gives 0.
        final int explicitActionType;
        if (Intrinsics.areEqual(explicitAction, "logo")) {
            explicitActionType = 1;
        } else if (Intrinsics.areEqual(explicitAction, "hide")) {
            explicitActionType = 2;
        } else {
            explicitActionType = 0;
        }
        final String userLogin = session.getUserLogin();
        final boolean pro = session.isPro();
        final boolean business = session.isBusiness();
        final int offlineLimit = session.getOfflineLimit();
        final LogoMode mode = session.getLogo();
        final boolean hideCommunity = session.isHideCommunity();
        final String imageUrlSchema = session.getImageUrlSchema();
        final String kcsUrl = session.getKcsUrl();
        // Arguments go by position, and five of them are ints (userId, version, planType,
        // explicitActionType, offlineLimit). A reordered SessionInfo constructor would still
        // compile and silently mix them up. Note that userId is passed before version here, though
        // it is read after it.
        return new SessionInfo(userId, version, key, planType, subscriptionCaption, userLogin, explicitActionType, mode, hideCommunity, pro, business, offlineLimit, imageUrlSchema, kcsUrl);
    }
}
