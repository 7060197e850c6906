package com.syvitro.kfandroid.login

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Written as the Safe Args class of LostPasswordFragment (no file held it): the login to prefill,
 * which may be absent. navArgs() reads it back through fromBundle.
 */
data class LostPasswordFragmentArgs(val login: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("login", login)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LostPasswordFragmentArgs {
            bundle.setClassLoader(LostPasswordFragmentArgs::class.java.classLoader)
            return LostPasswordFragmentArgs(if (bundle.containsKey("login")) bundle.getString("login") else null)
        }
    }
}
