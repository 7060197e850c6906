/*
 * Builds the Simple XML Persister that ApiClientDefinition passes to its converter factory.
 * AnnotationStrategy applies converter annotations found on model classes, while the
 * RegistryMatcher maps Date, Boolean, LogoMode and SearchFilterEnum values to and from their text
 * form through custom transforms.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.data.model.search.SearchFilterEnum
import com.syvitro.kfandroid.data.model.session.LogoMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.syvitro.kfandroid.core.utils.BooleanFormatTransformer
import com.syvitro.kfandroid.core.utils.DateFormatTransformer
import org.koin.core.definition.Definition
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.transform.RegistryMatcher
import transform.LogoModeTransform
import transform.SearchFilterTransform

val PersisterDefinition: Definition<Persister> = {
    Persister(
        AnnotationStrategy(), RegistryMatcher().apply {
            // Locale.US keeps the date pattern's parsing and output independent of the device
            // locale.
            bind(Date::class.java, DateFormatTransformer(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)))
            bind(Boolean::class.java, BooleanFormatTransformer())
            bind(LogoMode::class.java, LogoModeTransform())
            bind(SearchFilterEnum::class.java, SearchFilterTransform())
        })
}
