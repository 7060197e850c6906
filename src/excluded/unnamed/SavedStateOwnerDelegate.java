/*
 * Presents a SavedStateSource as a registry and lifecycle host, forwarding lookup, contains,
 * entries and resolve straight to the owner. The lifecycle registry and the saved-state controller
 * are created lazily on first request and then reused. The constructor restores earlier state when
 * the owner holds a Bundle under the saved-state registry key, then registers a provider with the
 * owner under that same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwnerDelegate implements Registry, LifecycleHost {
   public final SavedStateSource owner;
   public LifecycleRegistry lifecycleRegistry;
   public BundleWriter savedStateController;

   public SavedStateOwnerDelegate(SavedStateSource owner) {
      this.owner = owner;
      Object saved = owner.resolve("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      if (saved instanceof Bundle) {
         bundle = (Bundle)saved;
      } else {
         bundle = null;
      }

      // State is restored only when a Bundle is present; any other stored value, or none, leaves
      // the controller for getSavedStateRegistry to create with a null state.
      if (bundle != null && this.savedStateController == null) {
         SwitchingInvoker invoker = new SwitchingInvoker(11, this);
         LifecycleFlag flag = new LifecycleFlag(this, invoker);
         this.savedStateController = new BundleWriter(flag);
         this.savedStateController.restoreState(bundle);
      }

      owner.lookup(new SwitchingInvoker(9, this), "androidx.savedstate.SavedStateRegistry");
   }

   @Override
   public final SavedStateResult lookup(Function0 provider, String key) {
      return this.owner.lookup(provider, key);
   }

   @Override
   public final boolean contains(Object value) {
      return this.owner.contains(value);
   }

   @Override
   public final Map entries() {
      return this.owner.entries();
   }

   @Override
   public final Object resolve(String key) {
      return this.owner.resolve(key);
   }

   @Override
   public final Lifecycle getLifecycle() {
      LifecycleRegistry registry = this.lifecycleRegistry;
      if (registry == null) {
         registry = new LifecycleRegistry(this, false);
         this.lifecycleRegistry = registry;
      }

      return registry;
   }

   @Override
   public final SavedStateRegistry getSavedStateRegistry() {
      // Creating the controller here restores from null, so a registry first requested after
      // construction starts empty.
      BundleWriter controller = this.savedStateController;
      if (controller == null) {
         LifecycleFlag flag = new LifecycleFlag(this, new SwitchingInvoker(11, this));
         controller = new BundleWriter(flag);
         this.savedStateController = controller;
         controller.restoreState(null);
      }

      return controller.registry;
   }
}
