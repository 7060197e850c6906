/*
 * Maps an XML reply for a remote login using the Simple XML framework. The required remote_login
 * element carries a code, login and display URLs, a status and an optional user. The strict =
 * false setting on each root makes unknown elements and attributes get ignored instead of failing
 * the parse.
 */
package com.syvitro.kfandroid.data.model.remotelogin;

import com.syvitro.kfandroid.data.dto.XmlResponse;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class RemoteLoginResponse extends XmlResponse {
    @Element(name = "remote_login")
    private RemoteLogin login = new RemoteLogin();

    @Root(strict = false)
    public static final class RemoteLogin {
        /**
         * This is the only optional attribute of the element; when it is missing, code keeps "".
         */
        @Attribute(required = false)
        private String code = "";
        /**
         * The url, display_url and status attributes are required, so a reply that lacks any of
         * them fails to deserialize.
         */
        @Attribute(name = "url")
        private String loginUrl = "";
        @Attribute(name = "display_url")
        private String displayUrl = "";
        @Attribute
        private String status = "";
        /**
         * The user element may be absent, in which case user stays null.
         */
        @Element(required = false)
        private User user;
    }

    @Root(strict = false)
    public static final class User {
        /**
         * id, login and pwd are all required whenever a user element is present.
         */
        @Attribute
        private long id;
        @Attribute
        private String login = "";
        @Attribute(name = "pwd")
        private String passwordMd5 = "";
    }
}
