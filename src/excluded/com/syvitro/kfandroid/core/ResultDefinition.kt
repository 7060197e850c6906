/*
 * Koin definition that supplies the Result returned by defaultResult().
 */
package com.syvitro.kfandroid.core

import org.koin.core.definition.Definition
import result.Result
import result.defaultResult

val ResultDefinition: Definition<Result> = { defaultResult() }
