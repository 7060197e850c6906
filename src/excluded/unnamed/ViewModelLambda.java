/*
 * Resolves or forwards values for the app's screens, picked by kind, with receiver and argument
 * cast to the types that kind expects. Most kinds resolve a view model with
 * KoinExtensionsKt.resolveViewModel: the ViewModelStore comes from an owner reached through
 * argument, while creation extras and the service locator come from receiver. Kind 0 asks the
 * activity's service locator for MainActivityDependency and kind 2 builds a serializer. Kinds 6, 7
 * and 10 and the default hand argument to a callback or action and return Unit. A kind paired with
 * the wrong objects fails with a ClassCastException.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.base.Device;
import com.syvitro.kfandroid.data.model.preference.AppearanceEnum;
import com.syvitro.kfandroid.devtools.DevToolsDialogFragment;
import com.syvitro.kfandroid.history.HistoryFragment;
import com.syvitro.kfandroid.library.CommunityFragment;
import com.syvitro.kfandroid.library.FavoriteFragment;
import com.syvitro.kfandroid.library.LibraryFragment;
import com.syvitro.kfandroid.main.AbstractMainFragment;
import com.syvitro.kfandroid.main.MainActivity;
import com.syvitro.kfandroid.player.PlayerFragment;
import com.syvitro.kfandroid.remotelogin.LoginFragment;
import com.syvitro.kfandroid.remotelogin.ManualCreateAccountFragment;
import com.syvitro.kfandroid.remotelogin.ManualLoginFragment;
import com.syvitro.kfandroid.search.SearchFragment;
import com.syvitro.kfandroid.song.CommunityReportIssueDialogFragment;
import com.syvitro.kfandroid.subscription.SubscriptionFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelLambda implements Function0 {
    public final Object argument;
    public final int kind;
    public final Object receiver;

    public ViewModelLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // This stays null unless kind 12's store owner is a DefaultExtrasOwner, and that decides
        // where kind 12 takes its extras from.
        DefaultExtrasOwner extrasOwner = null;
        // Returned by the kinds that only cause a side effect.
        Unit unit = Unit.INSTANCE;
        // Only the kind number chooses the branch, and receiver and argument carry no type tag, so
        // whoever constructs this must pair them correctly.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.receiver;
                ActivityParameters parameters = (ActivityParameters) this.argument;
                // Unlike the view-model kinds, this asks the activity's own service locator for a
                // MainActivityDependency and passes parameters as the third argument.
                ServiceLocator serviceLocator = KoinExtensionsKt.getServiceLocator(mainActivity);
                KClass clazz = Reflection.getOrCreateKotlinClass(MainActivityDependency.class);
                return serviceLocator.get(clazz, null, parameters);
            case 1:
                AbstractMainFragment abstractMainFragment = (AbstractMainFragment) this.receiver;
                AbstractMainFragmentOwner mainOwner = (AbstractMainFragmentOwner) this.argument;
                // The store comes from mainOwner.fragment, while the extras and the locator come
                // from abstractMainFragment; the two need not be the same fragment.
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.MainViewModel.class), mainOwner.fragment.getViewModelStore(), abstractMainFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(abstractMainFragment), null);
            case 2:
                // The receiver's provider, cast to Mapper, maps the KClassRef argument to a
                // KSerializer, which is then wrapped in a SerializerWrapper.
                return new SerializerWrapper((KSerializer) ((Mapper) ((SerializerFactory) this.receiver).provider).invoke((KClassRef) this.argument));
            case 3:
                CommunityFragment communityFragment = (CommunityFragment) this.receiver;
                // The FragmentOwnerLambda's receiver, also cast to CommunityFragment, supplies the
                // store; kinds 5, 11, 13, 14 and 17 follow the same pattern with their own
                // fragment types.
                CommunityFragment communityFragment2 = (CommunityFragment) ((FragmentOwnerLambda) this.argument).receiver;
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityViewModel.class), communityFragment2.getViewModelStore(), communityFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(communityFragment), null);
            case 4:
                CommunityReportIssueDialogFragment communityReportIssueDialogFragment = (CommunityReportIssueDialogFragment) this.receiver;
                // Here the store comes from the fragment held by the
                // CommunityReportRequestProvider argument.
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityReportIssueViewModel.class), ((CommunityReportRequestProvider) this.argument).fragment.getViewModelStore(), communityReportIssueDialogFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(communityReportIssueDialogFragment), null);
            case 5:
                DevToolsDialogFragment devToolsDialogFragment = (DevToolsDialogFragment) this.receiver;
                DevToolsDialogFragment devToolsDialogFragment2 = (DevToolsDialogFragment) ((FragmentOwnerLambda) this.argument).receiver;
                // Resolves DevToolsViewModel the same way as kind 3.
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.devtools.core.viewmodel.DevToolsViewModel.class), devToolsDialogFragment2.getViewModelStore(), devToolsDialogFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(devToolsDialogFragment), null);
            // Passes the Device to the receiver callback, drops the callback's result and returns
            // Unit.
            case 6:
                ((Mapper) this.receiver).invoke((Device) this.argument);
                return unit;
            // Wraps the chosen AppearanceEnum in a SetAppearanceAction and dispatches it on the
            // settings view model's actions.
            case 7:
                ((com.syvitro.kfandroid.presentation.viewmodel.settings.display.DisplaySettingsViewModel) this.receiver).actions.dispatch(new SetAppearanceAction(((AppearanceEnum) this.argument)));
                return unit;
            case 8:
                FavoriteFragment favoriteFragment = (FavoriteFragment) this.receiver;
                FavoriteFragmentOwner favoriteOwner = (FavoriteFragmentOwner) this.argument;
                // As in kind 1, the store comes from the owner's fragment field rather than from
                // favoriteFragment.
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.favorites.vm.FavoritesViewModel.class), favoriteOwner.fragment.getViewModelStore(), favoriteFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(favoriteFragment), null);
            case 9:
                HistoryFragment historyFragment = (HistoryFragment) this.receiver;
                HistoryFragmentOwner historyOwner = (HistoryFragmentOwner) this.argument;
                // Resolves HistoryViewModel with the same owner-field pattern.
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.songs.HistoryViewModel.class), historyOwner.fragment.getViewModelStore(), historyFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(historyFragment), null);
            // Forwards the SelectionItem to the receiver callback.
            case 10:
                ((Mapper) this.receiver).invoke((SelectionItem) this.argument);
                return unit;
            case 11:
                LibraryFragment libraryFragment = (LibraryFragment) this.receiver;
                LibraryFragment libraryFragment2 = (LibraryFragment) ((FragmentOwnerLambda) this.argument).receiver;
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.songs.LibraryViewModel.class), libraryFragment2.getViewModelStore(), libraryFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(libraryFragment), null);
            case 12:
                LoginFragment loginFragment = (LoginFragment) this.receiver;
                // The store owner is produced by invoking the LoginFragmentProvider at resolution
                // time instead of being read from a field.
                ViewModelStoreHolder storeOwner = (ViewModelStoreHolder) ((LoginFragmentProvider) this.argument).invoke();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                if (storeOwner instanceof DefaultExtrasOwner) {
                    extrasOwner = (DefaultExtrasOwner) storeOwner;
                }
                CreationExtras extras;
                // Extras come from the store owner when it is a DefaultExtrasOwner and from
                // loginFragment otherwise; the locator always comes from loginFragment.
                if (extrasOwner != null) {
                    extras = extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    extras = loginFragment.getDefaultViewModelCreationExtras();
                }
                // As in the other view-model kinds, the fourth and sixth arguments are null.
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.login.LoginViewModel.class), viewModelStore, extras, null, KoinExtensionsKt.getServiceLocator(loginFragment), null);
            case 13:
                ManualCreateAccountFragment manualCreateAccountFragment = (ManualCreateAccountFragment) this.receiver;
                ManualCreateAccountFragment manualCreateAccountFragment2 = (ManualCreateAccountFragment) ((FragmentOwnerLambda) this.argument).receiver;
                // Resolves CreateAccountViewModel, with the store from the FragmentOwnerLambda's
                // fragment as in kind 3.
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.login.CreateAccountViewModel.class), manualCreateAccountFragment2.getViewModelStore(), manualCreateAccountFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(manualCreateAccountFragment), null);
            case 14:
                ManualLoginFragment manualLoginFragment = (ManualLoginFragment) this.receiver;
                ManualLoginFragment manualLoginFragment2 = (ManualLoginFragment) ((FragmentOwnerLambda) this.argument).receiver;
                // Resolves ManualLoginViewModel with the same pattern as kind 13.
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.login.ManualLoginViewModel.class), manualLoginFragment2.getViewModelStore(), manualLoginFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(manualLoginFragment), null);
            case 15:
                PlayerFragment playerFragment = (PlayerFragment) this.receiver;
                PlayerFragmentOwner playerOwner = (PlayerFragmentOwner) this.argument;
                // Resolves PlayerViewModel, with the store from playerOwner.fragment.
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.player.PlayerViewModel.class), playerOwner.fragment.getViewModelStore(), playerFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(playerFragment), null);
            case 16:
                SearchFragment searchFragment = (SearchFragment) this.receiver;
                SearchFragmentOwner searchOwner = (SearchFragmentOwner) this.argument;
                // Resolves SearchViewModel, with the store from searchOwner.fragment.
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.search.SearchViewModel.class), searchOwner.fragment.getViewModelStore(), searchFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(searchFragment), null);
            case 17:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.receiver;
                SubscriptionFragment subscriptionFragment2 = (SubscriptionFragment) ((FragmentOwnerLambda) this.argument).receiver;
                // Resolves SubscriptionViewModel with the same pattern as kind 3.
                return KoinExtensionsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.subscription.SubscriptionViewModel.class), subscriptionFragment2.getViewModelStore(), subscriptionFragment.getDefaultViewModelCreationExtras(), null, KoinExtensionsKt.getServiceLocator(subscriptionFragment), null);
            // Every kind outside 0 to 17, negatives included, lands here and forwards a
            // WaitingMusicEntity to the receiver callback.
            default:
                ((Mapper) this.receiver).invoke((WaitingMusicEntity) this.argument);
                return unit;
        }
    }
}
