/*
 * One callback type serves several FavoriteFragment events. $r8$classId, fixed at construction,
 * picks the behaviour on each invoke, and every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.library.FavoriteFragment;
import com.syvitro.kfandroid.presentation.favorites.vm.FavoritesViewModel;
import com.syvitro.kfandroid.remotelogin.LoginActivity;

public final class FavoriteFragmentAction implements UnaryFunction {
    public final int $r8$classId;
    public final FavoriteFragment this$0;

    public FavoriteFragmentAction(FavoriteFragment favoriteFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = favoriteFragment;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        UnitValue unit = UnitValue.INSTANCE;
        FavoriteFragment favoriteFragment = this.this$0;
        switch (i) {
            case 0:
                Context requireContext = favoriteFragment.requireContext();
                ItemClickHandler.handleClick(obj, requireContext, null);
                return unit;
            case 1:
                // The queue manager is taken from the fragment's delegate at call time, not at
                // construction.
                ItemClickHandler.enqueueItem(obj, (QueueManager) favoriteFragment.queueManager$delegate.getValue());
                return unit;
            case 2:
                AccountState loginState = (AccountState) obj;
                // Only the login-required state opens LoginActivity, with the extra first_login
                // set to false; any other account state is ignored.
                if (loginState instanceof LoginRequiredState) {
                    Intent intent =
                        new Intent(favoriteFragment.requireActivity(), (Class<?>) LoginActivity.class);
                    intent.putExtra("first_login", false);
                    favoriteFragment.startActivity(intent);
                }
                return unit;
            case 3:
                UiEvent obj2 = (UiEvent) obj;
                FavoritesViewModel fvm = favoriteFragment.getViewModel();
                // Only MessageEvent instances reach the view model and other UI events are
                // dropped. obj must be a UiEvent, or the cast throws ClassCastException.
                if (obj2 instanceof MessageEvent) {
                    fvm.handleEvent(obj2);
                }
                return unit;
            default:
                // Any other $r8$classId value gets the same handling as case 3.
                UiEvent obj3 = (UiEvent) obj;
                FavoritesViewModel v = favoriteFragment.getViewModel();
                if (obj3 instanceof MessageEvent) {
                    v.handleEvent(obj3);
                }
                return unit;
        }
    }
}
