/*
 * Builds a SetPreferences request from a set of app-side preferences and stores it on a remote
 * request builder, which is changed in place and returned. Only askUserName is written, as the
 * ask-options flag.
 */
package com.syvitro.kfandroid.remote.kcs.handler.remote

import com.syvitro.kcs.remote.RemoteRequestBuilder
import com.syvitro.kcs.remote.`RequestOuterClass$SetPreferencesRequest`
import com.syvitro.kcs.remote.models.`PreferencesOuterClass$Preferences`
import com.syvitro.kfandroid.data.model.remote.Preference
import kotlin.jvm.internal.Lambda

/**
 * A Lambda that sets the SetPreferences request on a [RemoteRequestBuilder].
 * @param preferences the new preferences
 */
class SetPreferencesLambda(
    private val preferences: Set<Preference>
) : Lambda<RemoteRequestBuilder>(1), (RemoteRequestBuilder) -> RemoteRequestBuilder {
    override fun invoke(
        requestBuilder: RemoteRequestBuilder
    ): RemoteRequestBuilder = requestBuilder.apply {
        setSetPreferences(`RequestOuterClass$SetPreferencesRequest`.newBuilder().apply {
            preferences = `PreferencesOuterClass$Preferences`.newBuilder().apply {
                // Every entry is checked, so askUserName is sent as false when it is not in the
                // set; an empty set gives askOptions false. Other entries fall through and set no
                // field.
                for (preference in Preference.entries) {
                    when (preference) {
                        Preference.askUserName -> {
                            setAskOptions(preference in this@SetPreferencesLambda.preferences)
                        }
                        else -> {}
                    }
                }
            }.build() as `PreferencesOuterClass$Preferences`
        }.build() as `RequestOuterClass$SetPreferencesRequest`)
    }
}
