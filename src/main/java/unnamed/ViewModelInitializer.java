package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * The lazy body of a fragment's Koin view model: the store comes from the owner the first
 * provider gives, the parameters from the second. Kind 12 is the song info view model of the
 * setlist chooser, kind 11 the quiz info view model of the quiz's setlist chooser.
 */
public final class ViewModelInitializer implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;
    public final Function0 parametersProvider;
    public final int kind;

    public ViewModelInitializer(Fragment fragment, Function0 ownerProvider, Function0 parametersProvider, int kind) {
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(QuizInfoViewModel.class), ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), this.parametersProvider);
            case 12:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SongInfoViewModel.class), ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), this.parametersProvider);
            default:
                throw new IllegalArgumentException("Unknown view model kind " + this.kind);
        }
    }
}
