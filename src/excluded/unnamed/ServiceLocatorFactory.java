/*
 * Supplies a dependency for a main fragment on demand. Kind 0 looks up an InAppReviewLauncher and
 * kind 1 a DeepLinkResolver from the fragment's Koin scope, and any other kind returns the
 * fragment itself.
 */
package unnamed;

import com.syvitro.kfandroid.main.AbstractMainFragment;
import com.syvitro.kfandroid.review.impl.InAppReviewLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class ServiceLocatorFactory implements Function0 {
  public final int kind;

  public final AbstractMainFragment fragment;

  public ServiceLocatorFactory(AbstractMainFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0:
        Scope resolver = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        var k = Reflection.getOrCreateKotlinClass(InAppReviewLauncher.class);
        // No qualifier and no parameters are passed, so Koin resolves the plain definition for
        // that class.
        return resolver.get(k, null, null);
      case 1:
        Scope utils = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        var k1 = Reflection.getOrCreateKotlinClass(DeepLinkResolver.class);
        return utils.get(k1, null, null);
      default: return this.fragment;
    }
  }
}
