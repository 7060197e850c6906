package com.syvitro.kfandroid.subscription

/**
 * Written from its one reader (LoginViewModel, no file held it): posted on the EventBus when a
 * subscription was bought, which sends the login screens on to the subscription path. Carries no
 * data.
 */
class NewSubscriptionEvent
