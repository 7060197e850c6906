package com.syvitro.kfandroid.remote.kcs.handler.remote

import com.syvitro.kcs.remote.RequestBuilder
import com.syvitro.kcs.remote.RequestOuterClass
import com.syvitro.kcs.remote.models.PreferencesOuterClass
import com.syvitro.kfandroid.data.model.remote.Preference
import kotlin.jvm.internal.Lambda

/**
 * A Lambda that sets the SetPreferences request on a [RequestBuilder].
 * @param preferences the new preferences
 */
private class SetPreferencesLambda(
    private val preferences: Set<Preference>
) : Lambda<RequestBuilder>(1), (RequestBuilder) -> RequestBuilder {
    override fun invoke(
        requestBuilder: RequestBuilder
    ): RequestBuilder = requestBuilder.apply {
        setPreferencesRequest = RequestOuterClass.SetPreferencesRequest.newBuilder().apply {
            preferences = PreferencesOuterClass.Preferences.newBuilder().apply {
                // Iterating all preferences writes an explicit false for each one not in the set,
                // so the request replaces every preference.
                for (preference in Preference.entries) {
                    when (preference) {
                        Preference.askUserName -> {
                            setAskUserName(preference in this@SetPreferencesLambda.preferences)
                        }
                        else -> {}
                    }
                }
            }.build()
        }.build()
    }
}
