package com.syvitro.kfandroid.core

import org.koin.core.definition.Definition
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

// Retrofit instance reading XML responses, base URL taken from the "host" property
val ApiClientDefinition: Definition<Retrofit> = {
    Retrofit.Builder()
        .client(get())
        .baseUrl(getProperty<String>("host"))
        .addConverterFactory(SimpleXmlConverterFactory.create(get<Persister>()))
        .build()
}
