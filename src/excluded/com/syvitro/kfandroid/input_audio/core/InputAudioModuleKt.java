package com.syvitro.kfandroid.input_audio.core;

import com.syvitro.kfandroid.input_audio.core.manager.AudioChannelManager;
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager;
import com.syvitro.kfandroid.input_audio.core.manager.BluetoothScoManager;
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManagerImpl;
import com.syvitro.kfandroid.input_audio.core.repository.AudioDeviceRepository;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

import unnamed.AudioPolicy;
import unnamed.Module;
import unnamed.BeanDefinition;
import unnamed.InputSettings;
import unnamed.DefinitionLambda;
import unnamed.AttributeToken;
import unnamed.StringQualifier;
import unnamed.ParametersHolder;
import unnamed.SingleInstanceFactory;
import unnamed.SettingsStore;
import unnamed.DependencyScope;
import unnamed.LifecycleState;

/**
 * Koin module wiring the input-audio singletons and the two named qualifiers they read.
 */
public final class InputAudioModuleKt {
   /**
    * Qualifier name for an optional Integer hardware-kind override passed to AudioChannelManager.
    */
   public static final String hardwareKindOverrideNaming = "hardwareKindOverride";
   /**
    * Qualifier name for the required Boolean that enables input control.
    */
   public static final String inputEnabledNaming = "inputEnabled";
   private static final Module inputAudioModule;

   /**
    * Bridge methods letting the definition lambdas reach the private factories below.
    */
   public static NativeAudioEngine access$createNativeAudioEngine(DependencyScope scope, ParametersHolder params) {
      return createNativeAudioEngine(scope, params);
   }

   public static AudioDeviceRepository access$createAudioDeviceRepository(DependencyScope scope, ParametersHolder params) {
      return createAudioDeviceRepository(scope, params);
   }

   public static AudioPolicy access$createAudioPolicy(DependencyScope scope, ParametersHolder params) {
      return createAudioPolicy(scope, params);
   }

   public static BluetoothScoManager access$createBluetoothScoManager(DependencyScope scope, ParametersHolder params) {
      return createBluetoothScoManager(scope, params);
   }

   public static AudioChannelManager access$createAudioChannelManager(DependencyScope scope, ParametersHolder params) {
      return createAudioChannelManager(scope, params);
   }

   public static InputControlManager access$createInputControlManager(DependencyScope scope, ParametersHolder params) {
      return createInputControlManager(scope, params);
   }

   static {
      Module module = new Module();
      DefinitionLambda definition = new DefinitionLambda(18, (byte) 0);
      Kind kind = Kind.Singleton;
      EmptyList secondaryTypes = EmptyList.a;
      StringQualifier rootQualifier = LifecycleState.rootQualifier;
      BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAudioEngine.class), null, definition, kind, secondaryTypes);
      // The index passed to DefinitionLambda selects which factory it calls; keep those indices in
      // step with this registration order.
      module.add(new SingleInstanceFactory(beanDefinition, 0));
      definition = new DefinitionLambda(19, (byte) 0);
      beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AudioDeviceRepository.class), null, definition, kind, secondaryTypes);
      module.add(new SingleInstanceFactory(beanDefinition, 0));
      definition = new DefinitionLambda(20, (byte) 0);
      beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AudioPolicy.class), null, definition, kind, secondaryTypes);
      module.add(new SingleInstanceFactory(beanDefinition, 0));
      definition = new DefinitionLambda(21, (byte) 0);
      beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BluetoothScoManager.class), null, definition, kind, secondaryTypes);
      module.add(new SingleInstanceFactory(beanDefinition, 0));
      definition = new DefinitionLambda(22, (byte) 0);
      beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AudioChannelManager.class), null, definition, kind, secondaryTypes);
      module.add(new SingleInstanceFactory(beanDefinition, 0));
      definition = new DefinitionLambda(23, (byte) 0);
      beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InputControlManager.class), null, definition, kind, secondaryTypes);
      module.add(new SingleInstanceFactory(beanDefinition, 0));
      inputAudioModule = module;
   }

   public static final Module getInputAudioModule() {
      return inputAudioModule;
   }

   /**
    * Takes no dependencies, so it may be resolved first.
    */
   private static final NativeAudioEngine createNativeAudioEngine(DependencyScope scope, ParametersHolder params) {
      return new NativeAudioEngine();
   }

   private static final AudioDeviceRepository createAudioDeviceRepository(DependencyScope scope, ParametersHolder params) {
      return new AudioDeviceRepository(AttributeToken.contextOf(scope));
   }

   /**
    * Needs a SettingsStore binding supplied by some other module; resolution fails without one.
    */
   private static final AudioPolicy createAudioPolicy(DependencyScope scope, ParametersHolder params) {
      return new AudioPolicy((SettingsStore)scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null));
   }

   private static final BluetoothScoManager createBluetoothScoManager(DependencyScope scope, ParametersHolder params) {
      return new BluetoothScoManager(AttributeToken.contextOf(scope));
   }

   /**
    * Depends on three singletons from this module; getOrNull makes the override optional, passing
    * null when unbound.
    */
   private static final AudioChannelManager createAudioChannelManager(DependencyScope scope, ParametersHolder params) {
      AudioPolicy audioPolicy = (AudioPolicy)scope.get(Reflection.getOrCreateKotlinClass(AudioPolicy.class), null, null);
      AudioDeviceRepository repository = (AudioDeviceRepository)scope.get(Reflection.getOrCreateKotlinClass(AudioDeviceRepository.class), null, null);
      BluetoothScoManager bluetoothScoManager = (BluetoothScoManager)scope.get(Reflection.getOrCreateKotlinClass(BluetoothScoManager.class), null, null);
      // Must match hardwareKindOverrideNaming exactly, or the override is never found.
      StringQualifier overrideQualifier = new StringQualifier("hardwareKindOverride");
      return new AudioChannelManager(audioPolicy, repository, bluetoothScoManager, (Integer)scope.getOrNull(Reflection.getOrCreateKotlinClass(Integer.class), overrideQualifier));
   }

   /**
    * The inputEnabled Boolean is required and will throw if unbound, while InputSettings may be
    * absent and arrives as null.
    */
   private static final InputControlManager createInputControlManager(DependencyScope scope, ParametersHolder params) {
      StringQualifier enabledQualifier = new StringQualifier("inputEnabled");
      // Unboxing here means a bound but null Boolean would raise a NullPointerException.
      boolean inputEnabled = (Boolean)scope.get(Reflection.getOrCreateKotlinClass(Boolean.class), enabledQualifier, null);
      return new InputControlManagerImpl(inputEnabled, (AudioChannelManager)scope.get(Reflection.getOrCreateKotlinClass(AudioChannelManager.class), null, null), (InputSettings)scope.getOrNull(Reflection.getOrCreateKotlinClass(InputSettings.class), null));
   }
}
