/*
 * Five subscription origin constants whose ordinals follow declaration order, with NONE last.
 */
package com.syvitro.android_shared.shared_billing_data.models;

public enum SubscriptionOriginEnum {
    ANDROID,
    APPLE,
    AMAZON,
    WEB,
    NONE;

    private SubscriptionOriginEnum() {
    }
}
