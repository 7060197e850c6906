/*
 * Supplies Koin with an AccountRepository built from the profile manager in the given scope; the
 * parameters holder is never read.
 */
package com.syvitro.kfandroid.presentation

import account.AccountRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountRepositoryDefinition : (Scope, ParametersHolder) -> AccountRepository {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AccountRepository {
        return AccountRepository(profileManager = scope.get())
    }
}
