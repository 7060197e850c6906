/*
 * Pairs a Fragment with a String tag in one immutable object.
 */
package com.syvitro.kfandroid

import androidx.fragment.app.Fragment

class ShowFragmentEvent(val fragment: Fragment, val tag: String)
