/*
 * An empty marker posted on the EventBus after search history is written or cleared.
 */
package com.syvitro.kfandroid.core.search

class SearchHistoryChangeEvent()
