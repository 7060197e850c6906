/*
 * Builds a Koin module that registers six singleton definitions in the root scope: a native audio
 * engine, a device repository, an audio channel DAO, a Bluetooth SCO manager, an audio channel
 * manager and an input control manager. The module is assembled once, in the static initializer,
 * and getInputAudioModule returns it. Each definition points at a forwarding method that calls a
 * private factory, and the factories pull their dependencies from the scope. The channel manager
 * depends on the DAO, the repository and the SCO manager, and the input control manager depends on
 * the channel manager. A Boolean qualified "inputEnabled" must be bound somewhere else.
 */
package com.syvitro.kfandroid.input_audio.core;

import com.syvitro.kfandroid.input_audio.core.manager.AudioChannelManager;
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager;
import com.syvitro.kfandroid.input_audio.core.manager.BluetoothScoManager;
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManagerImpl;
import com.syvitro.kfandroid.input_audio.core.manager.InputSettings;
import com.syvitro.kfandroid.input_audio.core.repository.AudioDeviceRepository;
import com.syvitro.kfandroid.database.AppDatabase;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import unnamed.AudioChannelDao;

public final class InputAudioModuleKt {
   /**
    * Has the same text as the literal qualifier used when the channel manager is built, and the
    * two must match for an override to be found.
    */
   public static final String hardwareKindOverrideNaming = "hardwareKindOverride";
   /**
    * Has the same text as the qualifier the input control manager looks up. That lookup is
    * required, so a binding under this name must exist.
    */
   public static final String inputEnabledNaming = "inputEnabled";
   private static final Module inputAudioModule;

   /**
    * The module's definitions reference these forwarding methods, which pass their arguments
    * unchanged to the matching private factories.
    */
   public static NativeAudioEngine access$createNativeAudioEngine(Scope scope, ParametersHolder params) {
      return createNativeAudioEngine(scope, params);
   }

   public static AudioDeviceRepository access$createAudioDeviceRepository(Scope scope, ParametersHolder params) {
      return createAudioDeviceRepository(scope, params);
   }

   public static AudioChannelDao access$createAudioPolicy(Scope scope, ParametersHolder params) {
      return createAudioPolicy(scope, params);
   }

   public static BluetoothScoManager access$createBluetoothScoManager(Scope scope, ParametersHolder params) {
      return createBluetoothScoManager(scope, params);
   }

   public static AudioChannelManager access$createAudioChannelManager(Scope scope, ParametersHolder params) {
      return createAudioChannelManager(scope, params);
   }

   public static InputControlManager access$createInputControlManager(Scope scope, ParametersHolder params) {
      return createInputControlManager(scope, params);
   }

   static {
      Module module = new Module();
      Function2<Scope, ParametersHolder, Object> definition = InputAudioModuleKt::access$createNativeAudioEngine;
      // The Singleton kind, the empty secondary type list and the root qualifier are shared by
      // every definition below.
      Kind kind = Kind.Singleton;
      EmptyList secondaryTypes = EmptyList.INSTANCE;
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAudioEngine.class), null, definition, kind, secondaryTypes);
      // SingleInstanceFactory keeps one instance for the definition, created the first time it is
      // resolved. indexPrimaryType registers it under its class, which is how scope.get later
      // finds it.
      module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
      definition = InputAudioModuleKt::access$createAudioDeviceRepository;
      beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AudioDeviceRepository.class), null, definition, kind, secondaryTypes);
      module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
      definition = InputAudioModuleKt::access$createAudioPolicy;
      beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AudioChannelDao.class), null, definition, kind, secondaryTypes);
      module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
      definition = InputAudioModuleKt::access$createBluetoothScoManager;
      beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BluetoothScoManager.class), null, definition, kind, secondaryTypes);
      module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
      definition = InputAudioModuleKt::access$createAudioChannelManager;
      beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AudioChannelManager.class), null, definition, kind, secondaryTypes);
      module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
      definition = InputAudioModuleKt::access$createInputControlManager;
      beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InputControlManager.class), null, definition, kind, secondaryTypes);
      module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
      inputAudioModule = module;
   }

   public static final Module getInputAudioModule() {
      return inputAudioModule;
   }

   private static final NativeAudioEngine createNativeAudioEngine(Scope scope, ParametersHolder params) {
      // Uses nothing from the scope or the parameters.
      return new NativeAudioEngine();
   }

   private static final AudioDeviceRepository createAudioDeviceRepository(Scope scope, ParametersHolder params) {
      // androidContext fails if no Android context was given to the Koin application.
      return new AudioDeviceRepository(ModuleExtKt.androidContext(scope));
   }

   /**
    * Needs an AppDatabase binding supplied by some other module; resolution fails without one.
    */
   private static final AudioChannelDao createAudioPolicy(Scope scope, ParametersHolder params) {
      return new AudioChannelDao((AppDatabase)scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
   }

   private static final BluetoothScoManager createBluetoothScoManager(Scope scope, ParametersHolder params) {
      return new BluetoothScoManager(ModuleExtKt.androidContext(scope));
   }

   private static final AudioChannelManager createAudioChannelManager(Scope scope, ParametersHolder params) {
      // All three are defined in this same module, so resolving them creates their singletons if
      // they do not exist yet.
      AudioChannelDao audioPolicy = (AudioChannelDao)scope.get(Reflection.getOrCreateKotlinClass(AudioChannelDao.class), null, null);
      AudioDeviceRepository repository = (AudioDeviceRepository)scope.get(Reflection.getOrCreateKotlinClass(AudioDeviceRepository.class), null, null);
      BluetoothScoManager bluetoothScoManager = (BluetoothScoManager)scope.get(Reflection.getOrCreateKotlinClass(BluetoothScoManager.class), null, null);
      StringQualifier overrideQualifier = new StringQualifier("hardwareKindOverride");
      // getOrNull returns null when no Integer is bound under the override qualifier, which makes
      // the override optional.
      return new AudioChannelManager(audioPolicy, repository, bluetoothScoManager, (Integer)scope.getOrNull(Reflection.getOrCreateKotlinClass(Integer.class), overrideQualifier, null));
   }

   private static final InputControlManager createInputControlManager(Scope scope, ParametersHolder params) {
      StringQualifier enabledQualifier = new StringQualifier("inputEnabled");
      // This get is required: it fails if no Boolean is bound under this qualifier. The result is
      // then unboxed to a primitive.
      boolean inputEnabled = (Boolean)scope.get(Reflection.getOrCreateKotlinClass(Boolean.class), enabledQualifier, null);
      // InputSettings is optional and is passed as null when absent. The value returned is the
      // InputControlManagerImpl implementation.
      return new InputControlManagerImpl(inputEnabled, (AudioChannelManager)scope.get(Reflection.getOrCreateKotlinClass(AudioChannelManager.class), null, null), (InputSettings)scope.getOrNull(Reflection.getOrCreateKotlinClass(InputSettings.class), null, null));
   }
}
