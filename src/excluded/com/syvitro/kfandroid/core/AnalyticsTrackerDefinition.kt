/*
 * Koin definition lambda that constructs an AnalyticsTracker with no arguments.
 */
package com.syvitro.kfandroid.core

import analytics.AnalyticsTracker
import org.koin.core.definition.Definition

val AnalyticsTrackerDefinition: Definition<AnalyticsTracker> = { AnalyticsTracker() }
