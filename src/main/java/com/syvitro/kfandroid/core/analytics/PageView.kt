/*
 * Screen data for AnalyticsService.onPageView. A null activity means the view is skipped.
 */
package com.syvitro.kfandroid.core.analytics

import androidx.fragment.app.FragmentActivity

class PageView(val activity: FragmentActivity?, val name: String, val clz: String?) {
}
