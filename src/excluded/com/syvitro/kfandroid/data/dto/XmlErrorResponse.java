/*
 * Reads an XML error reply into Simple XML objects and turns its error part into a
 * KFApiErrorException. The parser fills two nullable children, an error element and a message
 * element, and either may be absent. toApiException reads the nested XmlError's text and its
 * action attribute and picks an ErrorActionEnum from that action. equals, hashCode and toString
 * cover both children and treat an absent child as null.
 */
package com.syvitro.kfandroid.data.dto;

import kotlin.jvm.internal.Intrinsics;

import com.syvitro.kfandroid.data.model.base.ErrorActionEnum;
import com.syvitro.kfandroid.data.model.base.KFApiErrorException;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * With strict = false, Simple XML skips elements and attributes that have no matching field
 * instead of failing the parse.
 */
@Root(strict = false)
public final class XmlErrorResponse extends XmlResponse {

    /**
     * Both children are optional, so a reply can parse with neither present; this field then stays
     * null and toApiException returns null.
     */
    @Element(name = "error", required = false)
    private XmlError error = null;

    @Element(name = "message", required = false)
    private XmlMessage message = null;

    @Root(strict = false)
    public static final class XmlError {

        @Text
        private String reason = "";

        /**
         * If the reply has no action attribute, the default "fail" is kept, and toApiException
         * maps that to FAIL.
         */
        @Attribute(name = "action", required = false)
        private String action = "fail";

        public final String getAction() {
            return this.action;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof XmlError)) {
                return false;
            }
            XmlError xmlError = (XmlError) obj;
            if (!Intrinsics.areEqual(this.action, xmlError.action)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reason, xmlError.reason)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines action then reason with the usual 31 multiplier. Both fields are read
            // without a null check, unlike the outer hashCode.
            int iHashCode = this.action.hashCode() * 31;
            return this.reason.hashCode() + iHashCode;
        }

        @Override
        public final String toString() {
            return "XmlError(action=" + this.action + ", reason=" + this.reason + ")";
        }
    }

    @Root(strict = false)
    public static final class XmlMessage {

        @Text(required = false)
        private String message = "";

        @Attribute(name = "display", required = false)
        private String display = "none";

        public final String getDisplay() {
            return this.display;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    public final XmlMessage getMessage() {
        return this.message;
    }

    /**
     * Returns null when no error element was parsed, so callers must treat null as "no error".
     * Action matching is exact and case-sensitive: "restart" gives RESTART and "disconnect" gives
     * DISCONNECT. Anything else gives FAIL, including the default "fail" and a differently cased
     * value such as "Restart".
     */
    public final KFApiErrorException toApiException() {
        ErrorActionEnum errorActionEnum;
        KFApiErrorException kFApiErrorException;
        if (this.error != null) {
            XmlError xmlError = this.error;
            Intrinsics.checkNotNull(xmlError);
            String reason = xmlError.getReason();
            XmlError xmlError2 = this.error;
            Intrinsics.checkNotNull(xmlError2);
            String action = xmlError2.getAction();
            if (Intrinsics.areEqual(action, "restart")) {
                errorActionEnum = ErrorActionEnum.RESTART;
            } else if (Intrinsics.areEqual(action, "disconnect")) {
                errorActionEnum = ErrorActionEnum.DISCONNECT;
            } else {
                errorActionEnum = ErrorActionEnum.FAIL;
            }
            kFApiErrorException = new KFApiErrorException(reason, errorActionEnum);
        } else {
            kFApiErrorException = null;
        }
        return kFApiErrorException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XmlErrorResponse)) {
            return false;
        }
        XmlErrorResponse xmlErrorResponse = (XmlErrorResponse) obj;
        if (!Intrinsics.areEqual(this.error, xmlErrorResponse.error)) {
            return false;
        }
        // XmlMessage does not override equals, so the message children compare by reference here
        // unless both are null.
        if (!Intrinsics.areEqual(this.message, xmlErrorResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        XmlError xmlError = this.error;
        // An absent child counts as 0. For example, with only a message present, the result is 0 *
        // 31 + message.hashCode().
        int iHashCode = (xmlError == null ? 0 : xmlError.hashCode()) * 31;
        XmlMessage xmlMessage = this.message;
        return iHashCode + (xmlMessage != null ? xmlMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        XmlError xmlError = this.error;
        XmlMessage xmlMessage = this.message;
        StringBuilder sb2 = new StringBuilder("XmlErrorResponse(error=");
        sb2.append(xmlError);
        sb2.append(", message=");
        sb2.append(xmlMessage);
        sb2.append(")");
        return sb2.toString();
    }
}
