/*
 * Builds a Koin-style Module holding two singleton definitions, one for SessionState and one for
 * DataState. Both use LifecycleState.defaultQualifier, no secondary types, and their own
 * ScreenLambdaDispatcher, created with 0 and 1 respectively.
 */
package io.ellarix.sdk.android.di;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

import unnamed.BeanDefinition;
import unnamed.DataState;
import unnamed.LifecycleState;
import unnamed.Module;
import unnamed.ScreenLambdaDispatcher;
import unnamed.SessionState;
import unnamed.SingleInstanceFactory;

/**
 * Declares the Android platform singletons for the core.
 */
public final class AndroidModuleKt {
    public static Module androidModule() {
        Module module = new Module();
        // Each definition gets its own dispatcher instance, built with the integer 0 here and 1
        // for the DataState definition below.
        ScreenLambdaDispatcher screenLambdaDispatcher = new ScreenLambdaDispatcher(0);
        // A single Kind value is shared by both definitions, so both are declared as singletons.
        Kind kind = Kind.Singleton;
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(new BeanDefinition(
                LifecycleState.defaultQualifier,
                Reflection.getOrCreateKotlinClass(SessionState.class),
                screenLambdaDispatcher,
                kind,
                EmptyList.INSTANCE), 0);
        // Declared in order SessionState, then DataState; the module is returned only after both
        // are registered.
        module.declare(singleInstanceFactory);
        ScreenLambdaDispatcher screenLambdaDispatcher2 = new ScreenLambdaDispatcher(1);
        SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(new BeanDefinition(
                LifecycleState.defaultQualifier,
                Reflection.getOrCreateKotlinClass(DataState.class),
                screenLambdaDispatcher2,
                kind,
                EmptyList.INSTANCE), 0);
        module.declare(singleInstanceFactory2);
        return module;
    }
}
