package com.syvitro.kfandroid.presentation.viewmodel.subscription

import com.syvitro.kfandroid.subscription.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The subscription screen's [state] and its one-shot [sideEffects] (each delivered once, to one
 * collector), sent on [scope].
 */
class SubscriptionStateHolder(initial: SubscriptionState, private val scope: CoroutineScope) {
    private val mutableState = MutableStateFlow(initial)
    val state: StateFlow<SubscriptionState> = mutableState.asStateFlow()

    private val sideEffectChannel = Channel<Any>(Channel.BUFFERED)
    val sideEffects: Flow<Any> = sideEffectChannel.receiveAsFlow()

    fun update(change: SubscriptionState.() -> SubscriptionState) {
        mutableState.value = mutableState.value.change()
    }

    fun sendSideEffect(sideEffect: Any) {
        scope.launch { sideEffectChannel.send(sideEffect) }
    }
}
