/*
 * A serializable title and URL pair, so it can travel in a Bundle.
 */
package com.syvitro.kfandroid.views

import java.io.Serializable

class WebViewRequest(val title:String, val url:String) : Serializable
