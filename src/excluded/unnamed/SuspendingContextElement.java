/*
 * Coroutine context element carrying a request and its own callback list. get, minusKey and plus
 * use the default element helpers, and fold applies its operation once to this element.
 * collectSuspending registers a collect state for the request, then returns the suspension's
 * result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SuspendingContextElement implements CoroutineElement {
    public final Request request;
    public final CallbackList callbacks;

    public SuspendingContextElement(Request request) {
        this.request = request;
        this.callbacks = new CallbackList();
    }

    @Override
    public final JobBase get(Key key) {
        return BuiltinSerializers.getDefault(this, key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ComposeModifier minusKey(Key key) {
        return BuiltinSerializers.minusKeyDefault(this, key);
    }

    @Override
    public final Object collectSuspending(Mapper mapper, Continuation continuation) {
        // The suspension wraps the intercepted continuation and is started before the collect
        // state is registered.
        Suspension suspension = new Suspension(1, CoroutineUtils.intercepted(continuation));
        suspension.start();
        CollectState collectState = new CollectState();
        collectState.continuation = suspension;
        collectState.mapper = mapper;
        // The handle from register is wrapped in TaggedCallback and attached to cancellation, so
        // that handler runs if the caller is cancelled.
        suspension.invokeOnCancellation(new TaggedCallback(0, this.callbacks.register(collectState, this.request)));
        Object result = suspension.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final ComposeModifier plus(ComposeModifier composeModifier) {
        return BuiltinSerializers.plusDefault(this, composeModifier);
    }
}
