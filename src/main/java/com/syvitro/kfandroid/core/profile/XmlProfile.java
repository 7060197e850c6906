/*
 * Maps a profile XML reply in which email and login must be present, while first_name, name,
 * parental_control and birthday may be missing and then stay null.
 */
package com.syvitro.kfandroid.core.profile;

import androidx.annotation.Nullable;

import com.syvitro.kfandroid.core.utils.XmlResponse;

import org.simpleframework.xml.Element;

public class XmlProfile extends XmlResponse {

    @Element(name = "first_name", required = false)
    @Nullable
    String firstName;

    @Element(required = false)
    @Nullable
    String name;

    @Element(name = "parental_control", required = false)
    @Nullable
    Integer parentalControl;

    @Element
    String email;

    @Element
    String login;

    @Element(name = "birthday", required = false)
    @Nullable
    String birthday;

}
