package com.syvitro.kfandroid.core.errors

import com.syvitro.kfandroid.argument.FeatureOrigin

/**
 * Features that need a signed-in account; each names the feature the account redirect is for.
 */
enum class AuthOrigin(val featureOrigin: FeatureOrigin) : ErrorOrigin {
    AddFavorite(FeatureOrigin.FavoriteAdd.INSTANCE),
    AddSetlist(FeatureOrigin.Setlist.INSTANCE),
    CreateSetlist(FeatureOrigin.Setlist.INSTANCE),
    Suggestion(FeatureOrigin.Suggestion.INSTANCE),
    SuggestionVote(FeatureOrigin.Suggestion.INSTANCE),
    EnableParentalControl(FeatureOrigin.ParentalControl.INSTANCE)
}
