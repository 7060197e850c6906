/*
 * Adds a module property to Context, Fragment and View, each reaching it through the application
 * context cast to KarafunApplication.
 */
package com.syvitro.kfandroid

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

val Context.module: Module
    get() = (applicationContext as KarafunApplication).module

val Fragment.module: Module
    get() = activity!!.module

val View.module: Module
    get() = (context.applicationContext as KarafunApplication).module
