package com.syvitro.kfandroid.presentation.viewmodel.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.core.remotelogin.LoginUrl;
import com.syvitro.kfandroid.presentation.model.AbstractViewState;
import com.syvitro.kfandroid.presentation.model.ContentState;

import java.util.Objects;

/**
 * State of the remote login screen: the content state and the login url with its code, null until
 * one has been requested.
 */
public final class LoginViewModel$LoginState extends AbstractViewState {
    public final ContentState contentState;
    public final LoginUrl loginUrl;

    public LoginViewModel$LoginState(ContentState contentState, LoginUrl loginUrl) {
        super(contentState);
        this.contentState = contentState;
        this.loginUrl = loginUrl;
    }

    public final ContentState getContentState() { return contentState; }

    public final LoginUrl getLoginUrl() { return loginUrl; }

    public final LoginViewModel$LoginState copy(ContentState contentState, LoginUrl loginUrl) {
        return new LoginViewModel$LoginState(contentState, loginUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoginViewModel$LoginState)) return false;
        LoginViewModel$LoginState other = (LoginViewModel$LoginState) obj;
        return contentState.equals(other.contentState) && Objects.equals(loginUrl, other.loginUrl);
    }

    @Override
    public final int hashCode() {
        return contentState.hashCode() * 31 + (loginUrl == null ? 0 : loginUrl.hashCode());
    }

    @Override
    public final String toString() {
        return "LoginState(contentState=" + contentState + ", loginUrl=" + loginUrl + ")";
    }

    @Override
    public final int describeContents() { return 0; }

    /**
     * Written in the order the creator reads: content state, then login url.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(contentState, flags);
        dest.writeParcelable(loginUrl, flags);
    }

    public static final Parcelable.Creator<LoginViewModel$LoginState> CREATOR = new Parcelable.Creator<LoginViewModel$LoginState>() {
        @Override
        public LoginViewModel$LoginState createFromParcel(Parcel parcel) {
            ContentState state = parcel.readParcelable(LoginViewModel$LoginState.class.getClassLoader());
            LoginUrl url = parcel.readParcelable(LoginViewModel$LoginState.class.getClassLoader());
            return new LoginViewModel$LoginState(state, url);
        }

        @Override
        public LoginViewModel$LoginState[] newArray(int size) {
            return new LoginViewModel$LoginState[size];
        }
    };
}
