package com.syvitro.android_shared.shared_ui

/**
 * An action a shared UI element (button, error screen) hands back to its screen's view model,
 * which receives it in handleIntent(UIIntent).
 */
interface UIIntent
