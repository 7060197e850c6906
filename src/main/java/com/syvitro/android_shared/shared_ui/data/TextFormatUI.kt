/*
 * Describes UI text without holding a Context, so it can be parcelled and resolved later. A case
 * can be literal text, a string resource with or without arguments, a format pattern, a plural, or
 * empty. resolveText turns a case into a String and passes its arguments through resolveTextList,
 * which calls resolveText again for nested descriptors.
 */
package com.syvitro.android_shared.shared_ui.data

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
sealed class TextFormatUI : Parcelable {

    @Parcelize
    @SuppressLint("ParcelCreator")
    data class Plain(val message: String) : TextFormatUI()

    @Parcelize
    @SuppressLint("ParcelCreator")
    data class Resource(@param:StringRes val id: Int) : TextFormatUI()

    /**
     * Args are parcelled as raw values, so each must be a type that Parcel.writeValue accepts at
     * runtime.
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    data class ResourceArgs(@param:StringRes val id: Int, val args: List<@RawValue Any?>) : TextFormatUI()

    /**
     * Formats with the first locale of the resource configuration, or the default locale if that
     * is missing.
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    data class ResourceStringFormat(
        val stringFormat: String,
        val args: List<@RawValue Any?>
    ) : TextFormatUI()

    /**
     * The quantity only selects the plural form; to show the number, it must also appear in args.
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    data class Plural(@param:PluralsRes val id: Int, val quantity: Int, val args: ArrayList<@RawValue Any?>) : TextFormatUI()

    @Parcelize
    data object Empty : TextFormatUI()

    @Composable
    fun resolveInComposition(): String {
        val context: Context = LocalContext.current
        return resolveText(context)
    }

    // Builds the final text from the context's resources; format arguments are resolved first.
    fun resolveText(context: Context): String = when (this) {
        is Empty -> ""
        is Plain -> message
        is Resource -> context.resources.getString(id)
        is ResourceArgs -> context.resources.getString(id, *(resolveTextList(context, args).toTypedArray()))
        is ResourceStringFormat -> String.format(
            context.resources.configuration.locales[0] ?: Locale.getDefault(),
            stringFormat, *(resolveTextList(context, args).toTypedArray())
        )
        is Plural -> context.resources.getQuantityString(id, quantity, *(resolveTextList(context, args).toTypedArray()))
    }
}

/**
 * Keeps Strings and numbers and resolves nested descriptors. Nulls and any other types are
 * dropped, so later arguments move up a position: [Resource(r), 2.5, null, true] gives [text of r,
 * 2.5].
 */
fun resolveTextList(context: Context, textDescriptors: List<Any?>): ArrayList<Any> {
    val response = arrayListOf<Any>()
    // Int is matched before Number, so only Int values are tried as resource ids.
    textDescriptors.forEach { descriptor ->
        // A resource id that cannot be resolved is kept as it is.
        response.add(when (descriptor) {
            is String -> descriptor
            is Int -> runCatching { context.getString(descriptor) }.getOrDefault(descriptor)
            is Number -> descriptor
            is TextFormatUI -> descriptor.resolveText(context)
            else -> null
        } ?: return@forEach)
    }
    return response
}
